package c.project.app.base.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import java.util.concurrent.TimeoutException;

/**
 * The process-wide crash handler HomeMainActivity installs: a TimeoutException of the
 * FinalizerWatchdogDaemon thread is swallowed, everything else goes to the handler it replaced.
 */
public class CrashFixHandler implements Thread.UncaughtExceptionHandler {
    public final HomeMainActivity activity;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashFixHandler(HomeMainActivity activity, Thread.UncaughtExceptionHandler defaultHandler) {
        this.activity = activity;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if ("FinalizerWatchdogDaemon".equals(t.getName()) && e instanceof TimeoutException) {
            return;
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
