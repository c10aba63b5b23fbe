package app.airquality;

/**
 * The weather a spoken report is assembled from.
 */
public class SpeechWeatherInfo {
    private final String areaCode;
    private final boolean night;
    private final String skycon;
    private final String minTemper;
    private final String maxTemper;
    private final String windDirection;
    private final String windLevel;
    private final String aqi;

    public SpeechWeatherInfo(String areaCode, boolean night, String skycon, String minTemper, String maxTemper,
                             String windDirection, String windLevel, String aqi) {
        this.areaCode = areaCode;
        this.night = night;
        this.skycon = skycon;
        this.minTemper = minTemper;
        this.maxTemper = maxTemper;
        this.windDirection = windDirection;
        this.windLevel = windLevel;
        this.aqi = aqi;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public boolean isNight() {
        return night;
    }

    public String getSkycon() {
        return skycon;
    }

    public String getMinTemper() {
        return minTemper;
    }

    public String getMaxTemper() {
        return maxTemper;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public String getAqi() {
        return aqi;
    }
}
