package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The web page's window: hardware accelerated for the page, resized above the keyboard.
 */
public class WindowUtils {
    public static void configure(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
