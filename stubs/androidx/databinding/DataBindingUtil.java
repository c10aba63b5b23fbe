// Stand-in for androidx.databinding: inflates a layout and binds it through the app's DataBinderMapper and its dependencies.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class DataBindingUtil {
    /** The app module's mapper, which lists the others (the build's generated DataBinderMapperImpl would) */
    private static final DataBinderMapper sMapper = new com.pelvivel.jk.shell.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent component, View root, int layoutId) {
        return (T) bind(sMapper, component, root, layoutId);
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = bind(dependency, component, root, layoutId);
            }
        }
        return binding;
    }
}
