package unnamed;

import android.content.Context;

/**
 * Reports how many of the 16 days a city's forecast brought, as a custom statistics event.
 */
public class Days16TrackHelper {
    private static final Days16TrackHelper INSTANCE = new Days16TrackHelper();

    public static Days16TrackHelper get(Context context) {
        return INSTANCE;
    }

    public void report(int dayCount, String areaCode) {
        EventTracker.trackEvent("days16_count", areaCode + ":" + dayCount);
    }
}
