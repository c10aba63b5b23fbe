package com.hy.jk.weather.main.bean;

import java.io.Serializable;

/**
 * A day's temperature range and average ("temp" block of a forecast day).
 */
public class TemperatureEntity implements Serializable {
    private float min;
    private float max;
    private float avg;

    public float getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = (float) min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = (float) max;
    }

    public float getAvg() {
        return avg;
    }
}
