/*
 * Runs a repeating countdown on Android's CountDownTimer, with durations and intervals given in
 * seconds and converted to milliseconds. When a run ends, the timer restarts itself and then
 * notifies the listener, so it keeps looping until stop is called. One TimeListener receives the
 * remaining milliseconds on each tick and a call at the end of each lap. The ticking flag is set
 * by the first tick and cleared by stop; while it is set, start2 does nothing, whereas restart
 * always begins a fresh run.
 */
package com.hy.jk.weather.helper;

import android.os.CountDownTimer;

public class CountdownHelper {

    public static final int MAX_DURATION = 300;

    public static final int DEFAULT_DURATION = 30;

    public static final int DEFAULT_INTERVAL = 1;

    private boolean ticking = false;

    private CountDownTimer timer = null;

    private TimeListener listener = null;

    public CountdownHelper() {
        this(DEFAULT_DURATION, DEFAULT_INTERVAL);
    }

    public CountdownHelper(int duration) {
        this(duration, DEFAULT_INTERVAL);
    }
    /**
     * A duration of zero or less falls back to durationDefault rather than DEFAULT_DURATION; for
     * example (0, 1, 60) gives a 60000 ms lap with 1000 ms ticks.
     */
    public CountdownHelper(int duration, int interval, int durationDefault) {
        if (duration <= 0) {
            duration = durationDefault;
        }
        timer = new CountDownTimer(duration * 1000, interval * 1000) {
            @Override public void onTick(long millisUntilFinished) {
                ticking = true;

                if (listener != null) {
                    listener.onTimeTick(millisUntilFinished);
                }
            }

            @Override public void onFinish() {
                // Cancel followed by start rewinds the same timer to its full duration, which is
                // what makes it loop; the listener hears the finish only after the next lap has
                // already started.
                timer.cancel();
                timer.start();

                if (listener != null) {
                    listener.onTimeFinish();
                }
            }
        };
    }
    public CountdownHelper(int duration, int interval) {
        if (duration <= 0) {
            duration = DEFAULT_DURATION;
        }
        timer = new CountDownTimer(duration * 1000, interval * 1000) {
            @Override public void onTick(long millisUntilFinished) {
                ticking = true;

                if (listener != null) {
                    listener.onTimeTick(millisUntilFinished);
                }
            }

            @Override public void onFinish() {
                timer.cancel();
                timer.start();

                if (listener != null) {
                    listener.onTimeFinish();
                }
            }
        };
    }

    public synchronized void stop() {
        ticking = false;
        if (timer != null) {
            timer.cancel();
        }
    }

    public synchronized void restart() {
        if (timer != null) {
            timer.cancel();
            timer.start();
        }
    }

    public synchronized void start2() {
        if (ticking) {
            return;
        }
        if (timer != null) {
            timer.start();
        }
    }

    public void setListener(TimeListener l) {
        this.listener = l;
    }

    public interface TimeListener {

        void onTimeTick(long millisUntilFinished);

        void onTimeFinish();
    }
}
