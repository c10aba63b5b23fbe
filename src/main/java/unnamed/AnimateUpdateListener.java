package unnamed;

import android.animation.ValueAnimator;

import com.pelvivel.jk.weather.lockscreen.widget.SlideHorLockView;

/**
 * Moves the lock screen's slider along the slide animation.
 */
public class AnimateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SlideHorLockView lockView;

    public AnimateUpdateListener(SlideHorLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (lockView.lockLayout != null) {
            lockView.lockLayout.setTranslationX((Integer) animation.getAnimatedValue());
        }
    }
}
