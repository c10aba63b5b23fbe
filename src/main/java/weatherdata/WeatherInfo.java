package weatherdata;

/**
 * The current weather of the user's area as the weather app knows it.
 */
public class WeatherInfo {
    /** The weather code, e.g. CLEAR_DAY. */
    public String skycon;
    public double realTemperature;
    public int maxTemperature;
    public int minTemperature;
}
