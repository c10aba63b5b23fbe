package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

/**
 * Watches the weather answers: a part that came back empty or unreadable is logged.
 */
public class WeatherDataMonitor {
    private static final String TAG = "WeatherDataMonitor";

    private static boolean hasData(String json) {
        return !TextUtils.isEmpty(json) && !"null".equals(json) && !"{}".equals(json);
    }

    private static void check(boolean ok, String part, String json) {
        if (!ok) {
            LogUtils2.w(TAG, part + " missing or unreadable: " + json);
        }
    }

    public static void check16Days(String json) {
        check(hasData(json), "16 days", json);
    }

    public static void check72Hours(String json) {
        check(hasData(json), "72 hours", json);
    }

    public static void checkRealTime(RealTimeWeatherBean bean, String json) {
        check(bean != null, "real time", json);
    }

    public static void checkVideoList(List<WeatherVideoBean> list, String json) {
        check(list != null && !list.isEmpty(), "video list", json);
    }
}
