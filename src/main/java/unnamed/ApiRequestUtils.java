package unnamed;

import android.os.Build;

import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.AppInfoUtils;

/**
 * The device and app facts the web pages ask for.
 */
public class ApiRequestUtils {
    public static JsonObject getSystemInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("packageName", MainApp.getContext().getPackageName());
        info.addProperty("versionName", AppInfoUtils.getVersionName());
        info.addProperty("versionCode", AppInfoUtils.getVersionCode());
        info.addProperty("brand", Build.BRAND);
        info.addProperty("model", Build.MODEL);
        info.addProperty("osVersion", Build.VERSION.RELEASE);
        info.addProperty("platform", "android");
        return info;
    }
}
