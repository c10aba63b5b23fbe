package unnamed;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

/**
 * Steps of one LocationManager run: the permission check, then the locating.
 */
public interface LocationCallback {
    void onPermissionSuccess();

    void onPermissionFailure();

    void onPermissionFailureWithAskNeverAgain();

    void onCancelPermission();

    void onLocationStart();

    void onLocationSuccess(LocationCityInfo cityInfo);

    void onLocationFailure(String desc);
}
