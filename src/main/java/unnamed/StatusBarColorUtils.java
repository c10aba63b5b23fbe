package unnamed;

import android.app.Activity;
import android.graphics.Color;

/**
 * Status bar colour and icon mode of the web, video and lock screen pages.
 */
public class StatusBarColorUtils {

    public static void setColor(Activity activity, int color, int alpha) {
        StatusBarUtils.setStatusBarColor(activity, color, alpha);
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        StatusBarUtils.setStatusBarColor(activity, color, alpha);
    }

    /** A transparent bar over the page. */
    public static void setStatusBarColor(Activity activity) {
        StatusBarUtils.setTransparentStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        StatusBarUtils.setStatusBarColor(activity, Color.TRANSPARENT, 0);
    }

    /** Light icons. */
    public static void setLightMode(Activity activity) {
        StatusBarUtils.setStatusBarDarkFont(activity, false);
    }

    /** Dark icons. */
    public static void setDarkMode(Activity activity) {
        StatusBarUtils.setStatusBarDarkFont(activity, true);
    }
}
