package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lansania.base.BaseLockView;

/**
 * The end of the lock screen's scroll animation: the feed may stick again, and a scroll to the
 * sticky position (toSticky) switches to the sticky title.
 */
public class AnimEndListener extends AnimatorListenerAdapter {
    private final BaseLockView view;
    private final boolean toSticky;

    public AnimEndListener(BaseLockView view, boolean toSticky) {
        this.view = view;
        this.toSticky = toSticky;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (toSticky) {
            view.updateTitle(true, true);
        }
        view.canXiding = true;
    }
}
