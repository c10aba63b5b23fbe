package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the steps of the app's start: start(name) ... end(name) logs how long the step took.
 */
public class TraceLogger {
    private static final String TAG = "TraceLogger";
    private static final Map<String, Long> STARTS = new HashMap<>();

    public static synchronized void start(String name) {
        STARTS.put(name, SystemClock.elapsedRealtime());
    }

    public static void begin(String name) {
        start(name);
    }

    public static synchronized void end(String name) {
        Long start = STARTS.remove(name);
        if (start != null) {
            Log.d(TAG, name + ": " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
