package com.pelvivel.jk.weather.main.bean;

import java.io.Serializable;

/**
 * A day's air quality: the average index and the advice text.
 */
public class AqiEntity implements Serializable {
    public double avg;
    public String advice;
}
