package unnamed;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;

/**
 * The air quality page's 15-day AQI card.
 */
public class Days15ItemBean extends CommItemBean {
    public Days16ItemBean mDays16ItemBean;

    @Override
    public int getViewType() {
        return 11;
    }
}
