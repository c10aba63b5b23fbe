package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.lockscreen.widget.SlideHorLockView;

/**
 * Drags the lock screen's slider to the right. Let go past the threshold, it unlocks; either way
 * the slider bounces back to its place.
 */
public class TouchListener implements View.OnTouchListener {
    private static final int BACK_DURATION = 300;
    private final SlideHorLockView lockView;

    public TouchListener(SlideHorLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                SlideHorLockView.setDragging(lockView, true);
                SlideHorLockView.setDownX(lockView, (int) event.getRawX());
                SlideHorLockView.setDownY(lockView, (int) event.getRawY());
                SlideHorLockView.setSlideOffset(lockView, 0);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (SlideHorLockView.isDragging(lockView)) {
                    int offset = Math.max(0, (int) event.getRawX() - SlideHorLockView.getDownX(lockView));
                    SlideHorLockView.setSlideOffset(lockView, offset);
                    v.setTranslationX(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!SlideHorLockView.isDragging(lockView)) {
                    return false;
                }
                SlideHorLockView.setDragging(lockView, false);
                int offset = SlideHorLockView.getSlideOffset(lockView);
                if (offset >= lockView.thresholdPx && SlideHorLockView.getLockListener(lockView) != null) {
                    SlideHorLockView.getLockListener(lockView).onUnlock();
                }
                SlideHorLockView.startSlideAnimation(lockView, v, offset, 0, BACK_DURATION);
                return true;
            default:
                return false;
        }
    }
}
