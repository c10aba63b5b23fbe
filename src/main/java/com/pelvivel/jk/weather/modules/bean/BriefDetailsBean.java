package com.pelvivel.jk.weather.modules.bean;

/**
 * One life index in short: its title, its advice text and its icon (drawable resource).
 */
public class BriefDetailsBean {
    private String desciption;
    private String details;
    private int iconDrawable;

    public BriefDetailsBean(String desciption, String details, int iconDrawable) {
        this.desciption = desciption;
        this.details = details;
        this.iconDrawable = iconDrawable;
    }

    public String getDesciption() {
        return desciption;
    }

    public String getDetails() {
        return details;
    }

    public int getIconDrawable() {
        return iconDrawable;
    }
}
