package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * The weather code of a day's day time (08h-20h).
 */
public class Skycon08h20hBean implements Serializable {
    public String value;

    public String getValue() {
        return value;
    }
}
