package unnamed;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * The query parameters the weather requests share: the default city and the last located
 * position.
 */
public class CommonParams {
    public static final Companion Companion = new Companion();
    private static final CommonParams INSTANCE = new CommonParams();

    public static class Companion {
        public CommonParams getInstance() {
            return INSTANCE;
        }
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        params.put("areaCode", city == null ? "" : city.getAreaCode());
        params.put("lon", LocationUtils.getLongitude());
        params.put("lat", LocationUtils.getLatitude());
        return params;
    }
}
