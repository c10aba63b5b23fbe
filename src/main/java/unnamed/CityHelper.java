package unnamed;

import com.google.gson.JsonObject;

/**
 * The city the web pages ask about: the app's current (default) city.
 */
public class CityHelper {
    private static final CityHelper INSTANCE = new CityHelper();

    public static CityHelper getInstance() {
        return INSTANCE;
    }

    public String getAreaCode() {
        return AreaCodeManager.getInstance().getAreaCode();
    }

    public String getCityName() {
        return AreaCodeManager.getInstance().getCityName();
    }

    /** JSON: {"areaCode", "cityName"}. */
    public String getCurrentCity() {
        JsonObject city = new JsonObject();
        city.addProperty("areaCode", getAreaCode());
        city.addProperty("cityName", getCityName());
        return city.toString();
    }
}
