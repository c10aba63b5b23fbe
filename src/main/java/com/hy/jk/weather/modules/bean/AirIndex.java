package com.hy.jk.weather.modules.bean;

/**
 * One air quality figure (PM2.5, O3, ...) as the air page shows it: value, colour, title, text and
 * unit.
 */
public class AirIndex {
    private double value;
    private int color;
    private String subTitle;
    private String detail;
    private String unit;

    public void setValue(double value) {
        this.value = value;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
