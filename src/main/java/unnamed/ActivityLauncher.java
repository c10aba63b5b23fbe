package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The default bodies of the MVP view's callbacks, for the activities and fragments that hand on
 * to them: start the intent from the view, finish an activity, no loading state.
 */
public class ActivityLauncher {

    public static void launch(Object view, Intent intent) {
        launchActivity(view, intent);
    }

    public static void launchActivity(Object view, Intent intent) {
        if (view instanceof Activity) {
            ((Activity) view).startActivity(intent);
        } else if (view instanceof Fragment) {
            ((Fragment) view).startActivity(intent);
        }
    }

    public static void killMyself(Object view) {
        if (view instanceof Activity) {
            ((Activity) view).finish();
        }
    }

    public static void showLoading(Object view) {
    }

    public static void hideLoading(Object view) {
    }
}
