package weatherdata;

/**
 * The user's current area as the weather app knows it: its code and city name, and the
 * coordinates when they come from GPS.
 */
public class LocationData {
    public String areaCode;
    public String cityName;
    public String lat;
    public String lon;
    /** Whether lat and lon are a GPS fix. */
    public boolean isGps;

    public String getAreaCode() {
        return areaCode;
    }
}
