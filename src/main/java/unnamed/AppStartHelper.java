package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * When the home page's first data is under way: logs the start-up time since the application's
 * set-up began.
 */
public class AppStartHelper {
    public static final AppStartHelper INSTANCE = new AppStartHelper();

    public void init(Context context) {
        LogUtils2.i("startup", "home ready after " + (SystemClock.elapsedRealtime() - StartupInitializer.startTime) + " ms");
    }
}
