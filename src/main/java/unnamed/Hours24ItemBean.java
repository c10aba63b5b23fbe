package unnamed;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;

/**
 * The air quality page's 24-hour AQI card.
 */
public class Hours24ItemBean extends CommItemBean {
    public Hours72ItemBean mHours72ItemBean;
    public long mCurrentAirQuality;

    @Override
    public int getViewType() {
        return 13;
    }
}
