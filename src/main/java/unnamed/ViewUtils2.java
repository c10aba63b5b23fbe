package unnamed;

import android.view.View;

/**
 * View state checks.
 */
public class ViewUtils2 {
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
