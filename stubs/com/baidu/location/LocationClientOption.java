// Stand-in for the Baidu location SDK (com.baidu.location): the device reports the position the weather.location setting gives (com.amap.api.location.DeviceLocation).
package com.baidu.location;

public class LocationClientOption {

    /** Every mode gives the same position here: the setting's. */
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public String coorType = "gcj02";
    /** Milliseconds between fixes; under 1000 means a single fix. */
    public int scanSpan;
    public boolean isNeedAddress;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int millis) {
        scanSpan = millis;
    }

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    /** The rest shape only what a real device senses: describe, POIs, direction, GPS, altitude, cache. */
    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setIsNeedAltitude(boolean need) {
    }
}
