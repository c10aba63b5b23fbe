package com.hy.calendar.repository.bean;

import java.util.List;

/**
 * The public holidays (jiejiari) and the make-up working days (buxiuri) of a year, as
 * "yyyy-MM-dd" dates, with the version of the list.
 */
public class HolidayData {
    private int versionNum;
    private List<String> jiejiari;
    private List<String> buxiuri;

    public int getVersionNum() {
        return versionNum;
    }

    public List<String> getJiejiari() {
        return jiejiari;
    }

    public List<String> getBuxiuri() {
        return buxiuri;
    }
}
