package com.pelvivel.jk.weather.config.bean;

/**
 * A Tuia ad as its SDK returns it (JSON): the picture to show, and the url to report its exposure
 * to.
 */
public class TuiABean {
    private String imageUrl;
    private String reportExposureUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getReportExposureUrl() {
        return reportExposureUrl;
    }
}
