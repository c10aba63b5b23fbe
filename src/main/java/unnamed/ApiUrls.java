package unnamed;

/**
 * The base URLs of the app's servers, by the names the app's set-up uses.
 */
public class ApiUrls extends com.hy.jk.weather.modules.debugtool.utils.ApiUrls {
    public static String getWeatherUrl() {
        return getWeatherApiUrl();
    }

    /** The mock domain is served by the weather server. */
    public static String getMockUrl() {
        return getWeatherApiUrl();
    }

    public static String getUserUrl() {
        return getUserCenterUrl();
    }

    public static String getNewsUrl() {
        return getWeimiUrl();
    }
}
