package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * Keeps the default city's weather now, where the lock screen and the notification read it back
 * (WeatherCacheUtils' "temperature").
 */
public class DefaultCityWeather {
    public static void update(RealTimeWeatherBean realTime) {
        MainApp.getContext().getSharedPreferences("weather_data_cache", Context.MODE_PRIVATE).edit()
                .putString("temperature", JsonUtils2.toJson(realTime)).apply();
    }
}
