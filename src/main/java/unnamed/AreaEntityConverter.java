package unnamed;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * The followed city of an area: the stored one, else one made from the area.
 */
public class AreaEntityConverter {
    public static AttentionCityEntity convert(AreaEntity area) {
        AttentionCityEntity stored = AttentionCityHelper.queryAttentionCityByAreaCode(area.getAreaCode());
        if (stored != null) {
            return stored;
        }
        AttentionCityEntity entity = new AttentionCityEntity();
        entity.setAreaCode(area.getAreaCode());
        entity.setProvince(area.getProvince());
        entity.setCity(area.getCity());
        entity.setDistrict(area.getName());
        entity.setCityName(area.getName());
        return entity;
    }
}
