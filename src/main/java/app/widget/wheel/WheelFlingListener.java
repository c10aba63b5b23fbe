/*
 * Gesture listener that turns a fling into a WheelView scroll and uses only the vertical velocity.
 */
package app.widget.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.comm.widget.timepick.wheel.view.WheelView;

// 时间滚动监听
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Horizontal velocity and both motion events are ignored; returning true tells
        // GestureDetector the fling was handled.
        wheelView.scrollByVelocity(velocityY);
        return true;
    }
}
