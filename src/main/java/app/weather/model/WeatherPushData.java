/*
 * Serializable push payload that bundles a type string, a trigger time, a close-button flag and
 * one reference per weather model, including today and tomorrow.
 */
package app.weather.model;

import java.io.Serializable;

public class WeatherPushData implements Serializable {

    public String pushType;

    public AlertInfo alert;

    public NewsInfo news;

    public RealWeatherInfo realTime;

    public MinutelyInfo minutely;

    public String triggerTime;

    public CustomTopInfo customTopBean;

    public DayWeatherInfo today;

    public DayWeatherInfo tomorrow;

    public boolean showCloseButton;
}
