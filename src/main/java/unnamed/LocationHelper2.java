package unnamed;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

import app.location.LocationListener;

/**
 * Locates ahead of the home page (from the start page, when the permission is held) and keeps
 * the result for the home page to use instead of locating again.
 */
public class LocationHelper2 {
    private static final LocationHelper2 INSTANCE = new LocationHelper2();
    private LocationCityInfo locationCityInfo;
    private boolean preloadLocation;

    public static LocationHelper2 getInstance() {
        return INSTANCE;
    }

    public void startLocation(boolean preload) {
        preloadLocation = preload;
        com.hy.jk.weather.location.LocationManager locator = new com.hy.jk.weather.location.LocationManager();
        locator.setCallback(new LocationListener() {
            @Override
            public void onLocationSuccess(com.hy.jk.weather.db.entity.LocationCityInfo info) {
                Gson gson = new Gson();
                locationCityInfo = gson.fromJson(gson.toJson(info), LocationCityInfo.class);
            }

            @Override
            public void onLocationFailed(String err) {
                locationCityInfo = null;
            }
        });
        locator.startLocation();
    }

    /** The preloaded location, while it has not been used yet. */
    public LocationCityInfo getLocationCityInfo() {
        return preloadLocation ? locationCityInfo : null;
    }

    public void setPreloadLocation(boolean preloadLocation) {
        this.preloadLocation = preloadLocation;
    }
}
