package com.pelvivel.jk.weather.modules.bean;

/**
 * The city's air quality now: AQI with its level text and advice, the six pollutants, and when
 * it was published.
 */
public class RealAqiBean {
    /** The city's name when the answer gives one. */
    public String cityName;
    private double airAqi;
    private String airAqiDesc;
    private String airAqiDetail;
    private double airPm25;
    private double airPm10;
    private double airSo2;
    private double airNo2;
    private double airCo;
    private double airO3;
    private String releaseTime;

    public double getAirAqi() {
        return airAqi;
    }

    public String getAirAqiDesc() {
        return airAqiDesc;
    }

    public String getAirAqiDetail() {
        return airAqiDetail;
    }

    public double getAirPm25() {
        return airPm25;
    }

    public double getAirPm10() {
        return airPm10;
    }

    public double getAirSo2() {
        return airSo2;
    }

    public double getAirNo2() {
        return airNo2;
    }

    public double getAirCo() {
        return airCo;
    }

    public double getAirO3() {
        return airO3;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
