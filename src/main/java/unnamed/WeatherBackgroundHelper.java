package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.WeatherUtils;

/**
 * Backgrounds that follow the current weather: the page's picture, and the plain colour that goes
 * with it.
 */
public class WeatherBackgroundHelper {
    public static Drawable getBackground(String skycon, boolean isNight) {
        return ContextCompat.getDrawable(MainApp.getContext(), WeatherUtils.getBgByWeather(skycon, isNight));
    }

    public static Drawable getBackground(String skycon) {
        return new ColorDrawable(WeatherUtils.getColorByWeather(skycon));
    }
}
