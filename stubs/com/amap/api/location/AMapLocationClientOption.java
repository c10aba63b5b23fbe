// Stand-in for the AMap location SDK (com.amap.api.location): the device reports the position the weather.location setting gives (DeviceLocation).
package com.amap.api.location;

public class AMapLocationClientOption {

    /** Every mode gives the same position here: the setting's. */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    boolean onceLocationLatest;
    boolean needAddress = true;
    /** Milliseconds between fixes when not once. */
    long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    /** A fix is the latest one at once here, so this also means a single fix. */
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        onceLocationLatest = latest;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }
}
