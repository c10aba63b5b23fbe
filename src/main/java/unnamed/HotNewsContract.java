package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The hot news tabs: the view is told of the home page's tab changes; the tabs load their own
 * lists, so the model has nothing to load.
 */
public interface HotNewsContract {
    interface View extends IView {
        void onTabChanged(int newTab, int oldTab);
    }

    interface Model extends IModel {
    }
}
