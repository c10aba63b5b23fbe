package app.window;

import android.view.MotionEvent;

/**
 * What an ad container reports of its window: attach and detach, visibility, focus and touches.
 */
public interface WindowEventListener {
    void onAttachToWindow();

    void onDetachFromWindow();

    void onWindowVisibilityChanged(int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onDispatchTouchEvent(MotionEvent ev);
}
