package unnamed;

import com.google.gson.JsonObject;

/**
 * The app facts the web page's js bridge asks for: ApiRequestUtils' system info.
 */
public class AppInfoProvider {
    public static JsonObject getAppInfo() {
        return ApiRequestUtils.getSystemInfo();
    }
}
