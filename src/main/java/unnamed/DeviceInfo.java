package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The overlay ("float window") permission the desk pages need on Android 8.0: checkFloatPermission
 * tells whether it is still missing, requestFloatPermission opens its settings page.
 */
public class DeviceInfo {
    public static boolean checkFloatPermission(Context context) {
        return !Settings.canDrawOverlays(context);
    }

    public static void requestFloatPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
