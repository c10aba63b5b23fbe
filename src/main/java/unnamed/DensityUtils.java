package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * dp/px conversion and screen size. Callers use several names for the same conversions; each
 * name keeps the rounding its callers expect.
 */
public class DensityUtils {

    private static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** dp to px, rounded half up. */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * density(context) + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPixels(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp2pxInt(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /** dp (given as float) to whole px. */
    public static int dpToPxFloat(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp2pxRounded(Context context, float dpValue) {
        return Math.round(dpValue * density(context));
    }

    public static int dpToPxRounded(Context context, float dpValue) {
        return dp2pxRounded(context, dpValue);
    }

    /** dp to px, truncated like a pixel offset. */
    public static int dpToPxOffset(Context context, float dpValue) {
        return (int) (dpValue * density(context));
    }

    /** dp to px without rounding. */
    public static float dip2pxFloat(Context context, float dpValue) {
        return dpValue * density(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** real: the whole display, system bars included. */
    public static int getScreenWidth(Context context, boolean real) {
        return real ? realMetrics(context).widthPixels : getScreenWidth(context);
    }

    public static int getScreenHeight(Context context, boolean real) {
        return real ? realMetrics(context).heightPixels : getScreenHeight(context);
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getHeight(Context context) {
        return getScreenHeight(context);
    }

    /** Screen width of the activity's window. */
    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
