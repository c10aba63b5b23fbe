package com.pelvivel.jk.weather.modules.bean;

/**
 * One air monitoring station near the city: its name, distance text, AQI and quality text, and
 * where it is (latitude and longitude as text).
 */
public class AqiPositionBean implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private String station;
    private String distance;
    private double aqi;
    private String quality;
    private String lat;
    private String lon;

    public String getStation() {
        return station;
    }

    public String getDistance() {
        return distance;
    }

    public double getAqi() {
        return aqi;
    }

    public String getQuality() {
        return quality;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
