package unnamed;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

import java.util.List;

/**
 * The air quality page's monitoring stations card: the stations and the city's position.
 */
public class PositionItemBean extends CommItemBean {
    public List<AqiPositionBean> mAqiPositionBeanList;
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    /** the located city is the one shown */
    public boolean isSameArea;

    @Override
    public int getViewType() {
        return 12;
    }
}
