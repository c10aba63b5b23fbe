package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.view.View;

/**
 * Whether a view is in sight: its window has focus, the screen is on, and part of the view is
 * shown on screen.
 */
public class ExposureUtils {
    public static boolean isViewExposed(View view, boolean windowFocused) {
        if (view == null || !windowFocused || !view.isShown()) {
            return false;
        }
        PowerManager pm = (PowerManager) view.getContext().getSystemService(Context.POWER_SERVICE);
        if (pm != null && !pm.isInteractive()) {
            return false;
        }
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0;
    }
}
