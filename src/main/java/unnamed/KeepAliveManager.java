package unnamed;

import android.app.Application;

/**
 * The keep-alive switch of the home page: it keeps whether keep-alive runs and tells the listener.
 * No process is kept alive in this build, so it runs only as long as the app does.
 */
public class KeepAliveManager {
    private static final KeepAliveManager INSTANCE = new KeepAliveManager();
    private boolean enabled;
    private boolean running;
    private KeepAliveListener listener;

    public static KeepAliveManager with(Application application) {
        return INSTANCE;
    }

    public KeepAliveManager enable(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public KeepAliveManager setListener(KeepAliveListener listener) {
        this.listener = listener;
        return this;
    }

    public void start(Application application) {
        running = enabled;
        if (listener != null) {
            if (running) {
                listener.onRuning();
            } else {
                listener.onStop();
            }
        }
    }

    public void stop(Application application) {
        running = false;
        if (listener != null) {
            listener.onStop();
        }
    }

    /** Tells a running keep-alive that the weather it shows has changed. */
    public void update(Application application) {
        if (running && listener != null) {
            listener.onRuning();
        }
    }
}
