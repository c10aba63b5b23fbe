package com.quatatec.deskpushpage.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 应用退到后台时开始的定时器：延时 delay 分钟后，每 period 分钟在工作线程回调一次监听，回到前台时停止
 */
public class TimerScheduleUtils {
    private static volatile TimerScheduleUtils mInstance;

    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mFuture;
    private TimerScheduleListener mListener;
    private int mDelayMinute;
    private int mPeriodMinute = 1;

    public static TimerScheduleUtils getInstance() {
        if (mInstance == null) {
            synchronized (TimerScheduleUtils.class) {
                if (mInstance == null) {
                    mInstance = new TimerScheduleUtils();
                }
            }
        }
        return mInstance;
    }

    public void setListener(TimerScheduleListener listener) {
        mListener = listener;
    }

    public void setDelayTimer(int minute) {
        mDelayMinute = Math.max(0, minute);
    }

    public void setPeriodMinute(int minute) {
        if (minute > 0) {
            mPeriodMinute = minute;
        }
    }

    public synchronized void startTimer() {
        stopTimer();
        final TimerScheduleListener listener = mListener;
        if (listener == null) {
            return;
        }
        listener.onTimerInit();
        mFuture = mExecutor.scheduleAtFixedRate(() -> {
            try {
                listener.onTimerScheduleListener();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, mDelayMinute, mPeriodMinute, TimeUnit.MINUTES);
    }

    public synchronized void stopTimer() {
        if (mFuture != null) {
            mFuture.cancel(false);
            mFuture = null;
        }
    }
}
