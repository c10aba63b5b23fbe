package unnamed;

import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Answers a web page's location request with the last located position and city; stopLocation
 * ends any locating and answers.
 */
public class LocationPermissionHelper2 {
    public interface ResultListener {
        void onLocationResult(String longitude, String latitude, String cityName);
    }

    private final LocationManager manager;
    private ResultListener listener;

    public LocationPermissionHelper2(Context context, RxPermissions rxPermissions) {
        manager = new LocationManager(rxPermissions, null);
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public void stopLocation() {
        manager.stopLocation();
        if (listener != null) {
            LocationManager shared = LocationManager.getInstance();
            listener.onLocationResult(shared.getLongitude(), shared.getLatitude(), shared.getCityName());
        }
    }
}
