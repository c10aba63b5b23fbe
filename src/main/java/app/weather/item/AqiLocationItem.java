/*
 * List item for AQI monitoring positions, with the city's coordinates as strings, shown with view
 * type 12.
 */
package app.weather.item;

import com.hy.jk.weather.main.bean.item.CommItemBean;
import com.hy.jk.weather.modules.bean.AqiPositionBean;

import java.util.List;

/**********************************************************************************
 * 类描述： 空气质量指数位置数据管理类
 * <p>
 * <p>
 * <p>**************************************************************************************
 */
public class AqiLocationItem extends CommItemBean {
    public List<AqiPositionBean> mAqiPositionBeanList;
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    /**
     * Flag kept with the positions and coordinates for whoever renders this item.
     */
    public boolean isSameArea;


    public AqiLocationItem() {


    }

    @Override
    public int getViewType() {
        return 12;
    }
}
