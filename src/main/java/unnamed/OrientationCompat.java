package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Android 8.0 throws when a translucent or floating page locks its orientation; such pages drop
 * the lock before onCreate.
 */
public class OrientationCompat {

    public static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray ta = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent,
                android.R.attr.windowIsFloating, android.R.attr.windowSwipeToDismiss});
        boolean result = ta.getBoolean(0, false) || ta.getBoolean(1, false)
                || (!ta.hasValue(0) && ta.getBoolean(2, false));
        ta.recycle();
        return result;
    }

    /** Sets the page's requested orientation to unspecified; false when it cannot be reached. */
    public static boolean fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
