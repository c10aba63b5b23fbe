package com.hy.deskpushpage.util;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The desk push timer: after the delay (seconds) it ticks every interval (seconds, 5 by default)
 * on the main thread and calls each registered listener. It starts with the first listener; a new
 * delay or interval restarts it.
 */
public class ScheduleManager {
    private static final ScheduleManager INSTANCE = new ScheduleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TimerScheduleListener> listeners = new CopyOnWriteArrayList<>();
    private int delaySeconds = 0;
    private int intervalSeconds = 5;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (TimerScheduleListener listener : listeners) {
                listener.onTimerTick();
            }
            handler.postDelayed(this, intervalSeconds * 1000L);
        }
    };

    public static ScheduleManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(TimerScheduleListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            restart();
        }
    }

    public void setDelayTime(int seconds) {
        delaySeconds = Math.max(0, seconds);
        restart();
    }

    public void setIntervalTime(int seconds) {
        if (seconds > 0) {
            intervalSeconds = seconds;
            restart();
        }
    }

    private void restart() {
        handler.removeCallbacks(tick);
        if (!listeners.isEmpty()) {
            handler.postDelayed(tick, delaySeconds * 1000L);
        }
    }
}
