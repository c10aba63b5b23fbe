package unnamed;

import android.view.View;

/**
 * The selected news tab's background: a short pop as it is chosen.
 */
public class TabAnimationHelper {
    public static void playAnimation(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(200L).start();
    }
}
