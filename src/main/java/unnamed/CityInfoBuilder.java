package unnamed;

import app.weather.model.PushCityInfo;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * The located city as the desk push pages keep it: its area code and name, and where it was
 * located.
 */
public class CityInfoBuilder {
    private static final CityInfoBuilder INSTANCE = new CityInfoBuilder();

    public static CityInfoBuilder getInstance() {
        return INSTANCE;
    }

    public PushCityInfo build(LocationCityInfo info, AttentionCityEntity entity) {
        PushCityInfo city = new PushCityInfo();
        city.areaCode = entity.getAreaCode();
        city.cityName = entity.getCityName();
        city.isPosition = 1;
        city.longitude = info.getLongitude();
        city.latitude = info.getLatitude();
        return city;
    }
}
