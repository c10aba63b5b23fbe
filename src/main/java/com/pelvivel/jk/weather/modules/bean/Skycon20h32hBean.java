package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * The weather code of a day's night (20h-32h).
 */
public class Skycon20h32hBean implements Serializable {
    public String value;

    public String getValue() {
        return value;
    }
}
