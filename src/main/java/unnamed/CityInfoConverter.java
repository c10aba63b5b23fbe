package unnamed;

import app.weather.model.PushCityInfo;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * A followed city as the desk push pages keep it; the located city carries the last located
 * position.
 */
public class CityInfoConverter {
    private static final CityInfoConverter INSTANCE = new CityInfoConverter();

    public static CityInfoConverter getInstance() {
        return INSTANCE;
    }

    public PushCityInfo convert(AttentionCityEntity entity) {
        PushCityInfo city = new PushCityInfo();
        if (entity == null) {
            return city;
        }
        city.areaCode = entity.getAreaCode();
        city.cityName = entity.getCityName();
        city.isPosition = entity.isPositionCity() ? 1 : 0;
        if (entity.isPositionCity()) {
            city.longitude = LocationUtils.getLongitude();
            city.latitude = LocationUtils.getLatitude();
        }
        return city;
    }
}
