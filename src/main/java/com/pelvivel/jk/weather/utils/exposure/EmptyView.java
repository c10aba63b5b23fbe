/*
 * Checks once a second, on the main thread, whether its parent ViewGroup is exposed on screen, and
 * tells an ExposureListener each time it becomes exposed. Message 1 runs the check through
 * ExposureUtils.isViewExposed with the current window focus, updates the exposed flag and posts
 * itself again one second later. Message 2 clears the queue. Attaching to a window or a change of
 * window focus restarts the loop, and detaching stops it. The exposed flag makes the listener fire
 * once per change from unexposed to exposed, not on every tick.
 */
package com.pelvivel.jk.weather.utils.exposure;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import unnamed.ExposureHandler;
import unnamed.ExposureListener;
import unnamed.ExposureUtils;

/**
 * 曝光监测工具。
 */
public class EmptyView extends View implements ExposureHandler.Callback {
    /**
     * Result of the last check, kept so that onExposed is not called again while the parent stays
     * exposed.
     */
    public boolean exposed = false;
    public final Handler handler;
    public ExposureListener listener;
    /**
     * Latest window focus, passed into every exposure check. It stays false until the first focus
     * change arrives.
     */
    public boolean windowFocused = false;

    public EmptyView(Context context) {
        super(context);
        this.handler = new ExposureHandler(Looper.getMainLooper(), this);
        // Zero-size params give a view built in code no width or height. The XML constructors keep
        // whatever size the layout gives.
        ViewGroup.LayoutParams lpHint = new ViewGroup.LayoutParams(0, 0);
        this.setLayoutParams(lpHint);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.handler = new ExposureHandler(Looper.getMainLooper(), this);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.handler = new ExposureHandler(Looper.getMainLooper(), this);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.handler = new ExposureHandler(Looper.getMainLooper(), this);
    }

    private void stopChecking() {
        if (handler != null) {
            // Passing null removes every pending message and callback, which ends the one-second
            // loop.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            // 检查是否曝光
            case 1:
                try {

                    // The cast assumes the parent is a ViewGroup. If it fails, or the check
                    // throws, the exception is caught and printed and no next tick is posted, so
                    // checking stops until startChecking runs again.
                    ViewGroup parent = (ViewGroup) this.getParent();
                    final boolean viewIsExposed = ExposureUtils.isViewExposed(parent, windowFocused);
                    updateExposure(viewIsExposed);
                    //周期自循环
                    handler.sendEmptyMessageDelayed(1, 1000L);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // 停止检查
            case 2:
                stopChecking();
                break;
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startChecking();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopChecking();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.windowFocused = hasWindowFocus;
        startChecking();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setListener(ExposureListener listener) {
        this.listener = listener;
    }

    public void startChecking() {
        // Clearing first keeps a single loop running, so repeated focus changes do not stack extra
        // one-second ticks.
        stopChecking();
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * With no listener set, the exposed flag is never updated, so a listener set later still gets
     * onExposed at the next exposed tick. Example: ticks that read exposed, exposed, hidden,
     * exposed call onExposed twice.
     */
    private void updateExposure(boolean viewIsExposed) {
        if (listener != null) {
            if (viewIsExposed) {
                if (!exposed) {
                    listener.onExposed();
                }
                exposed = true;
            } else {
                exposed = false;
            }
        }
    }

}
