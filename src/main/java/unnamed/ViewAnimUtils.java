package unnamed;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Short fade and slide animations of the pages' bars and tips.
 */
public class ViewAnimUtils {
    private static final long DURATION = 300L;

    public static void fadeIn(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void fadeOut(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION).start();
    }

    /** Fades the view in; the caller has made it visible. */
    public static void showWithAnim(View view) {
        fadeIn(view);
    }

    /** Fades the view out, then takes it out of the layout. */
    public static void hideWithAnim(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }

    /** Slides the bottom tab bar into view, or down out of it and then out of the layout; the tabs keep their selection. */
    public static void animateBottomTab(View tabBar, boolean show, NavigationController navigationController) {
        tabBar.animate().cancel();
        if (show) {
            tabBar.setVisibility(View.VISIBLE);
        }
        tabBar.animate().translationY(show ? 0f : tabBar.getHeight()).setDuration(DURATION)
                .withEndAction(() -> tabBar.setVisibility(show ? View.VISIBLE : View.GONE)).start();
    }
}
