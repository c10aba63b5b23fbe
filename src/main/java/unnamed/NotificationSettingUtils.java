package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.comm.regular.utils.SettingsUtils;

/**
 * The system page of the app's notifications.
 */
public class NotificationSettingUtils {
    public static void openNotificationSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            SettingsUtils.openAppSettings(activity);
        }
    }
}
