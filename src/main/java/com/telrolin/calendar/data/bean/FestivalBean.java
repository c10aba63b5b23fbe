package com.telrolin.calendar.data.bean;

/**
 * The festivals of a day: the traditional festival (chuantong) and the solar term (solarTerm24).
 */
public class FestivalBean {
    private String chuantong;
    private String solarTerm24;

    public String getChuantong() {
        return chuantong;
    }

    public String getSolarTerm24() {
        return solarTerm24;
    }
}
