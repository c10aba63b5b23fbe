package com.hy.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * One health advice of the air quality answer: its name, a short text and the full text.
 */
public class HealthAdviceBean implements Serializable {
    private String name;
    private String brief;
    private String details;

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetails() {
        return details;
    }
}
