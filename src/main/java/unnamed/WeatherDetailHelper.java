package unnamed;

import android.content.Context;

import com.hy.jk.weather.main.event.WeatherDetailRefEvent;
import com.jess.arms.integration.EventBusManager;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;

/**
 * Opens one day of the 15-day forecast: the detail tab shows that date, and the main page selects it.
 */
public class WeatherDetailHelper {
    private static final WeatherDetailHelper INSTANCE = new WeatherDetailHelper();
    private static final int DETAIL_TAB = 1;

    public static WeatherDetailHelper getInstance() {
        return INSTANCE;
    }

    /** temperature: the day's, as the detail page shows it ("0" when not known) */
    public void openDetail(Context context, String temperature, String date) {
        WeatherDetailRefEvent event = new WeatherDetailRefEvent();
        event.setTemperature(temperature);
        event.setDate(date);
        EventBusManager.getInstance().post(event);
        EventBusManager.getInstance().post(new HomeTabEvent(DETAIL_TAB));
    }
}
