package unnamed;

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
        params.put("areaCode", CityHelper.getInstance().getAreaCode());
        params.put("lon", LocationUtils.getLongitude());
        params.put("lat", LocationUtils.getLatitude());
        return params;
    }
}
