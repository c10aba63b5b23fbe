package unnamed;

/**
 * The home page's repeating countdown (the config refresh): TimeHelper ticking every second.
 */
public class TimerHelper extends TimeHelper {

    public interface TimerCallback extends TimeListener {
    }

    public TimerHelper(int intervalSeconds) {
        super(intervalSeconds, 1);
    }

    public void setCallback(TimerCallback callback) {
        setTimeListener(callback);
    }

    public void stop() {
        cancel();
    }

    /** Counts the interval again from now. */
    public void restart() {
        cancel();
        start();
    }
}
