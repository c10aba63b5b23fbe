package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Locates the device for a page: checks the location permission (reporting "none" when it is
 * held, else "refuse" or "nerver"), then locates and hands on the city found.
 */
public class LocationHelper {
    private static final String NO_PERMISSION = "refuse";

    /** Each step is optional. */
    public interface LocationListener {
        default void onLocationSuccess(LocationCityInfo cityInfo) {
        }

        default void getLocationInfo(String longitude, String latitude, String cityName) {
        }

        /** status: "none" when the permission is held, else "refuse" (may be asked again) or "nerver" (never again). */
        default void onPermissionStatus(String status) {
        }

        default void showPermissionWarning(String reason) {
        }

        default void hidePermissionWarning(String reason) {
        }

        default void onPermissionError(String id) {
        }
    }

    /** The answers of the page's own permission dialog. */
    public interface PermissionListener {
        void onPermissionSuccess();

        void onPermissionFailure();

        void onPermissionNeverAsk();
    }

    private final LocationManager manager;
    private LocationListener listener;

    public final PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionSuccess() {
            status("none");
            startLocation();
        }

        @Override
        public void onPermissionFailure() {
            status(NO_PERMISSION);
        }

        @Override
        public void onPermissionNeverAsk() {
            status("nerver");
        }
    };

    public LocationHelper(Context context, RxPermissions rxPermissions) {
        manager = new LocationManager(rxPermissions, null);
        manager.setLocationListener(new LocationCallback() {
            @Override
            public void onPermissionSuccess() {
                permissionListener.onPermissionSuccess();
            }

            @Override
            public void onPermissionFailure() {
                status(NO_PERMISSION);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain() {
                status("nerver");
            }

            @Override
            public void onCancelPermission() {
                status(NO_PERMISSION);
            }

            @Override
            public void onLocationStart() {
            }

            @Override
            public void onLocationSuccess(LocationCityInfo cityInfo) {
                if (listener == null || cityInfo == null) {
                    return;
                }
                listener.onLocationSuccess(cityInfo);
                String city = TextUtils.isEmpty(cityInfo.getDistrict()) ? cityInfo.getCity() : cityInfo.getDistrict();
                listener.getLocationInfo(cityInfo.getLongitude(), cityInfo.getLatitude(), city);
            }

            @Override
            public void onLocationFailure(String desc) {
                LogUtils2.w("LocationHelper", "location failed: " + desc);
            }
        });
    }

    private void status(String status) {
        if (listener != null) {
            listener.onPermissionStatus(status);
        }
    }

    public void setLocationListener(LocationListener listener) {
        this.listener = listener;
    }

    /** Checks the permission, then locates. */
    public void requestLocation() {
        manager.requestLocation();
    }

    public void start() {
        requestLocation();
    }

    /** from: the page asking, for the log. */
    public void locate(Activity activity, String from) {
        requestLocation();
    }

    public void startLocation() {
        manager.startLocation();
    }

    public void destroy() {
        manager.stopLocation();
        listener = null;
    }
}
