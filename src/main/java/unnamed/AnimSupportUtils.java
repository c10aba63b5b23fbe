package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Whether the device runs the weather background animation: any but a low-RAM device.
 */
public class AnimSupportUtils {
    public static boolean isSupportAnim(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && !am.isLowRamDevice();
    }

    public static boolean isAnimSupported(Context context) {
        return isSupportAnim(context);
    }
}
