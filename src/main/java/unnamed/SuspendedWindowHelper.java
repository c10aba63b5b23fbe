package unnamed;

import android.app.Activity;

import com.comm.regular.utils.FloatWindowUtils;
import com.comm.regular.utils.SettingsUtils;

/**
 * The weather alert's floating window: its permission, and the settings red dot's key.
 */
public class SuspendedWindowHelper {
    /** true while the settings page shows the alert item's red dot */
    public static final String remindShowKey = "suspended_window_remind_show";

    /** Leads to the system page that grants the floating window, unless it is granted. */
    public static void guideFloatPermission(Activity activity) {
        if (!FloatWindowUtils.hasPermission(activity)) {
            SettingsUtils.openFloatWindowSettings(activity);
        }
    }
}
