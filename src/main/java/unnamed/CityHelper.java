package unnamed;

import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * The app's current (default) city, which the web pages, the weather requests' shared parameters,
 * the voice broadcast and the widgets name.
 */
public class CityHelper {
    private static final CityHelper INSTANCE = new CityHelper();

    public static CityHelper getInstance() {
        return INSTANCE;
    }

    public String getAreaCode() {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        return city == null ? "" : city.getAreaCode();
    }

    public String getCityName() {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        return city == null ? "" : city.getCityName();
    }

    /** JSON: {"areaCode", "cityName"}. */
    public String getCurrentCity() {
        JsonObject city = new JsonObject();
        city.addProperty("areaCode", getAreaCode());
        city.addProperty("cityName", getCityName());
        return city.toString();
    }
}
