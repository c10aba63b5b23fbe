package unnamed;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.RealAqiBean;

/**
 * The air quality page's top card: the real-time AQI.
 */
public class AirQualityItem extends CommItemBean {
    public RealAqiBean realtimeBean;

    @Override
    public int getViewType() {
        // The air quality page's cards are 8 to 13.
        return 9;
    }
}
