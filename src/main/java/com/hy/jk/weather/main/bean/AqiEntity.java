package com.hy.jk.weather.main.bean;

import java.io.Serializable;

/**
 * A day's air quality index.
 */
public class AqiEntity implements Serializable {
    public double avg;
}
