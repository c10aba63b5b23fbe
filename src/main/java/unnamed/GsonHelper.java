package unnamed;

import java.util.List;

/**
 * JsonUtils2's Gson forms as an instance.
 */
public class GsonHelper {
    private static final GsonHelper INSTANCE = new GsonHelper();

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return JsonUtils2.toJson(object);
    }

    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return JsonUtils2.fromJsonList(json, clazz);
    }
}
