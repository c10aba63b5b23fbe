package com.hy.jk.weather.main.bean;

import java.io.Serializable;

/**
 * A day's wind: direction text and force level.
 */
public class WindEntity implements Serializable {
    public String direction;
    public String level;
}
