package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 契约类，定义 {@link IView} 和 {@link IModel}
 */
public interface JalneNiaContract {
    /**
     * Empty marker interfaces, so views and models can be typed per feature.
     */
    interface View extends IView { }

    interface Model extends IModel { }
}
