package com.pelvivel.jk.weather.main.bean;

/**
 * Asks the home page to update its weather background: animStatus 2 runs the animation, 1 pauses
 * it; isCache marks an update made from cached data.
 */
public class UpdateBgEntity {
    public int animStatus;
    public String areaCode;
    public String skycon;
    public boolean isCache;
    public boolean isPause;
}
