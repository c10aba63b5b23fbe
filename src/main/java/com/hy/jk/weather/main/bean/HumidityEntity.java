package com.hy.jk.weather.main.bean;

import java.io.Serializable;

/**
 * A day's relative humidity in percent.
 */
public class HumidityEntity implements Serializable {
    public double avg;
}
