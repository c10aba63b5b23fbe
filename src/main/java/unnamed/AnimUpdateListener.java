package unnamed;

import android.animation.ValueAnimator;

import com.lansania.base.BaseLockView;

/**
 * Scrolls the lock screen along its scroll animation.
 */
public class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final BaseLockView view;

    public AnimUpdateListener(BaseLockView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.scrollView != null) {
            view.scrollView.scrollTo(view.scrollView.getScrollX(), (Integer) animation.getAnimatedValue());
        }
    }
}
