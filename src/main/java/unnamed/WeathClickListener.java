package unnamed;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * Clicks on the lock screen's weather item: the item itself, and its precipitation row.
 */
public interface WeathClickListener {
    void onWeathClick();

    void onRealTimeClick(RealTimeWeatherBean realTimeBean);
}
