package com.comm.common_res.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * 广告位的刷新定时器：delay 秒后每 period 秒在主线程回调一次
 */
public class TimerHelper {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAdPosition;
    private boolean mRunning;
    private int mCount;
    private Runnable mTask;

    public TimerHelper(String adPosition) {
        mAdPosition = adPosition;
    }

    public void schedule(int delaySeconds, final int periodSeconds, final TimerListener listener) {
        cancel();
        mRunning = true;
        mTask = new Runnable() {
            @Override
            public void run() {
                mCount++;
                mHandler.postDelayed(this, periodSeconds * 1000L);
                listener.onTimeout(mAdPosition);
            }
        };
        mHandler.postDelayed(mTask, delaySeconds * 1000L);
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * 广告关闭后不再刷新，直到重新 schedule
     */
    public void pause() {
        cancel();
    }

    public void cancel() {
        if (mTask != null) {
            mHandler.removeCallbacks(mTask);
            mTask = null;
        }
        mRunning = false;
    }

    @Override
    public String toString() {
        return mAdPosition + " 已刷新 " + mCount + " 次";
    }

    public interface TimerListener {
        void onTimeout(String adPosition);
    }
}
