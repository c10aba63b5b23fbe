package com.hy.jk.weather.location.baidu;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.hy.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.app.MainApp;

import app.location.LocationView;
import location.BaiduLocationService;

/**
 * Runs one Baidu location request (the fallback after Gaode) and reports to a LocationView: the
 * found address through onCityInfoLoaded, anything else through onLocationError.
 */
public class BaiduLocator {
    private LocationView callback = null;
    private BaiduLocationService service = null;

    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            service.stop();
            if (callback == null) {
                return;
            }
            if (location == null || location.getCity() == null) {
                callback.onLocationError("百度定位失败");
                return;
            }
            callback.onCityInfoLoaded(new LocationCityInfo(String.valueOf(location.getLongitude()),
                    String.valueOf(location.getLatitude()), location.getCountry(), location.getProvince(),
                    location.getCity(), location.getDistrict(), location.getStreet(), location.getLocationDescribe(),
                    "", location.getAddrStr()));
        }
    };

    public void setCallback(LocationView callback) {
        this.callback = callback;
    }

    public void requestLocation() {
        if (service == null) {
            service = new BaiduLocationService(MainApp.getContext());
            service.setOption(service.buildOption(LocationClientOption.LocationMode.Hight_Accuracy));
            service.registerListener(listener);
        }
        if (callback != null) {
            callback.onLocationStart();
        }
        service.start();
    }
}
