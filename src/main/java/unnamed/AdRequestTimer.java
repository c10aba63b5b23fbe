package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks on the main thread: the first tick delaySeconds after start or resume, then one every
 * periodSeconds until stopped. The tick count goes on across stop and resume.
 */
public class AdRequestTimer {
    public interface Listener {
        void onTick(int count);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delayMillis;
    private final long periodMillis;
    private Listener listener;
    private int count;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTick(count++);
            }
            handler.postDelayed(this, periodMillis);
        }
    };

    public AdRequestTimer(int delaySeconds, int periodSeconds) {
        this.delayMillis = delaySeconds * 1000L;
        this.periodMillis = periodSeconds * 1000L;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        count = 0;
        resume();
    }

    public void resume() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, delayMillis);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
