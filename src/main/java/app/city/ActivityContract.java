/*
 * Groups the MVP model and view interfaces for an activity screen. The view adds only access to
 * its Activity.
 */
package app.city;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public class ActivityContract {


    public interface ActivityModel extends IModel {
    }


    public interface ActivityView extends IView {
        /**
         * 获取上下文
         */
        Activity getActivity();

    }

}
