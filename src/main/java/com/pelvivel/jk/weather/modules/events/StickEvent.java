package com.pelvivel.jk.weather.modules.events;

/**
 * The weather page of areaCode is stuck to the top (stick) or not.
 */
public class StickEvent {
    public String areaCode;
    public boolean stick;

    public StickEvent(String areaCode, boolean stick) {
        this.areaCode = areaCode;
        this.stick = stick;
    }
}
