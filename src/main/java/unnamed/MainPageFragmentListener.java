package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.pelvivel.jk.weather.main.adapter.BaseFragmentPagerAdapter;

/**
 * Told when the main page's first tab has loaded: the app's start ends there.
 */
public class MainPageFragmentListener implements BaseFragmentPagerAdapter.OnFirstFragmentLoadFinish {
    public static final MainPageFragmentListener INSTANCE = new MainPageFragmentListener();

    @Override
    public void onFirstFragmentLoadFinish() {
        Log.d("TraceLogger", "first page loaded: " + (SystemClock.elapsedRealtime() - StartupInitializer.startTime) + "ms");
    }
}
