package unnamed;

import android.Manifest;

import com.google.gson.Gson;
import com.hy.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.location.LocationListener;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The located city shared by the pages (getInstance), and the locating run by the position
 * city's page (one manager per page, with its permission client).
 */
public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager(null, null);

    private static AttentionCityEntity locationCity;
    private static String latitude = "";
    private static String longitude = "";

    private final RxPermissions rxPermissions;
    private LocationCallback listener;
    private com.hy.jk.weather.location.LocationManager locator;

    public LocationManager(RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        this.rxPermissions = rxPermissions;
    }

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public void setLocationListener(LocationCallback listener) {
        this.listener = listener;
    }

    /** Locating needs a location permission: reports whether it is held. */
    public void requestLocation() {
        if (listener == null) {
            return;
        }
        if (rxPermissions == null || rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            listener.onPermissionSuccess();
        } else {
            listener.onPermissionFailure();
        }
    }

    /** Locates with the device's locators and reports the city found. */
    public void startLocation() {
        if (listener != null) {
            listener.onLocationStart();
        }
        stopLocation();
        locator = new com.hy.jk.weather.location.LocationManager();
        locator.setCallback(new LocationListener() {
            @Override
            public void onLocationSuccess(LocationCityInfo info) {
                com.pelvivel.jk.weather.db.entity.LocationCityInfo cityInfo = new Gson().fromJson(new Gson().toJson(info),
                        com.pelvivel.jk.weather.db.entity.LocationCityInfo.class);
                latitude = cityInfo.getLatitude();
                longitude = cityInfo.getLongitude();
                if (listener != null) {
                    listener.onLocationSuccess(cityInfo);
                }
            }

            @Override
            public void onLocationFailed(String err) {
                if (listener != null) {
                    listener.onLocationFailure(err);
                }
            }
        });
        locator.startLocation();
    }

    public void stopLocation() {
        if (locator != null) {
            locator.stopGaodeLocation();
            locator = null;
        }
    }

    public void setLocationCity(AttentionCityEntity city) {
        locationCity = city;
    }

    public String getCityName() {
        return locationCity == null ? "" : locationCity.getCityName();
    }

    public String getAreaCode() {
        return locationCity == null ? "" : locationCity.getAreaCode();
    }

    public String getLocationAreaCode() {
        return getAreaCode();
    }

    public String getParentAreaCode() {
        return getAreaCode();
    }

    /** The city shown first: the saved current city. */
    public String getDefaultAreaCode() {
        return SharedPrefsUtils.getAreaCode();
    }

    public String getLocationDetail() {
        return locationCity == null ? "" : locationCity.getDetailAddress();
    }

    public String getDistrict() {
        return locationCity == null ? "" : locationCity.getDistrict();
    }

    public String getCity() {
        return getCityName();
    }

    public String getProvince() {
        return "";
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        LocationManager.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        LocationManager.longitude = longitude;
    }
}
