package unnamed;

/**
 * Told by the 15-day card when the user goes to a day's detail.
 */
public interface WeatherDetailCallback {
}
