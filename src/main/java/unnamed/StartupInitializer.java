package unnamed;

import android.os.SystemClock;

/**
 * Marks the start of the application's set-up, which the startup trace is measured from.
 */
public class StartupInitializer {
    public static long startTime;

    public static void init() {
        startTime = SystemClock.elapsedRealtime();
    }
}
