package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The 15-day card's column views: views kept per city for reuse, and inflation that answers later
 * on the main thread, so the card is drawn column by column.
 */
public class ViewCacheUtils {
    private static final ViewCacheUtils INSTANCE = new ViewCacheUtils();
    private WeakReference<Context> context = new WeakReference<>(null);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<View>> views = new HashMap<>();

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resid, ViewGroup parent, int position);
    }

    /** context: the page's, whose theme the views are inflated with */
    public static ViewCacheUtils getInstance(Context context) {
        INSTANCE.context = new WeakReference<>(context);
        return INSTANCE;
    }

    public List<View> getViews(String areaCode) {
        return views.get(areaCode);
    }

    public void removeViews(String areaCode) {
        views.remove(areaCode);
    }

    public void inflateAsync(int resid, ViewGroup parent, int position, OnInflateFinishedListener listener) {
        Context page = context.get();
        if (page != null) {
            LayoutInflater inflater = LayoutInflater.from(page);
            handler.post(() -> listener.onInflateFinished(inflater.inflate(resid, parent, false), resid, parent, position));
        }
    }
}
