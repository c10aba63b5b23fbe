package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Whether the user picked the default city by hand (AttentionCityHelper notes it in its store
 * under "manual_default"); then the located city does not take the default.
 */
public class DefaultCityUtils {
    public static boolean isManualDefault() {
        return MainApp.getContext().getSharedPreferences("attention_city_db", Context.MODE_PRIVATE).getBoolean("manual_default", false);
    }
}
