/*
 * List item for current air quality, shown with view type 13.
 */
package app.weather.item;

import com.hy.jk.weather.main.bean.item.CommItemBean;
import com.hy.jk.weather.main.bean.item.Hours72ItemBean;

/**********************************************************************************
 * 类描述： 实时空气质量数据管理类
 * <p>
 * <p>
 * <p>**************************************************************************************
 */
public class AirQualityItem extends CommItemBean {
    /**
     * Current air-quality value as a long, alongside the 72-hour data it is shown with.
     */
    public long mCurrentAirQuality;
    public Hours72ItemBean mHours72ItemBean;

    public AirQualityItem() {

    }

    @Override
    public int getViewType() {
        return 13;
    }


}
