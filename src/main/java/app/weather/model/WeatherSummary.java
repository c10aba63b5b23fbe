/*
 * Plain, non-Serializable holder of five text slots and one long timestamp.
 */
package app.weather.model;

public class WeatherSummary {

    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;

    public long timestamp;
}
