package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * A health advice for the air quality: for whom (type, name) and the advice.
 */
public class HealthAdviceBean implements Serializable {
    public String type;
    public String name;
    public String brief;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }
}
