package com.quatatec.adengine.listener;

import android.view.MotionEvent;

/**
 * Window and touch events of an ad container.
 */
public interface ViewStatusListener {

    void onDispatchTouchEvent(MotionEvent motionEvent);

    void onWindowVisibilityChanged(int visibility);

    void onWindowFocusChanged(boolean hasFocus);

    void onAttachToWindow();

    void onDetachFromWindow();
}
