package unnamed;

import android.os.CountDownTimer;

/**
 * A repeating countdown on the main thread: every interval it tells the listener and starts again;
 * it ticks on the way. A page's periodic refresh.
 */
public class TimeHelper {
    private final long intervalMillis;
    private final long tickMillis;
    private TimeListener listener;
    private CountDownTimer timer;

    public interface TimeListener {
        void onTimeTick(long millisLeft);

        void onTimeFinish();
    }

    /** interval and tick in seconds; an interval of 0 or less never runs */
    public TimeHelper(long intervalSeconds, int tickSeconds) {
        this.intervalMillis = intervalSeconds * 1000;
        this.tickMillis = tickSeconds * 1000L;
    }

    public void setTimeListener(TimeListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (timer != null || intervalMillis <= 0) {
            return;
        }
        timer = new CountDownTimer(intervalMillis, tickMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTimeTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) {
                    listener.onTimeFinish();
                }
                start();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Counts the interval again from now, if running. */
    public void reset() {
        if (timer != null) {
            cancel();
            start();
        }
    }
}
