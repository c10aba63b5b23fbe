package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainActivity;

/**
 * Opens one day of the 15-day forecast of a city on the 15-day detail page.
 */
public class WeatherDetailHelper {
    private static final WeatherDetailHelper INSTANCE = new WeatherDetailHelper();

    public static WeatherDetailHelper getInstance() {
        return INSTANCE;
    }

    /**
     * areaCode: the city whose card is tapped (null: the default city); temperature: the day's, as
     * the detail page shows it ("0" when not known)
     */
    public void openDetail(Context context, String areaCode, String temperature, String date) {
        AreaCodeManager.getInstance().setAreaCode(areaCode);
        AreaCodeManager.getInstance().setSelectDate(date);
        AreaCodeManager.getInstance().setTemperature(temperature);
        WeatherDetailMainActivity.start(context, temperature, AreaCodeManager.getInstance().getAreaCode(),
                AreaCodeManager.getInstance().getCityName(), date);
    }
}
