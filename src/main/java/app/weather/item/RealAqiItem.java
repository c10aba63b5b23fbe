/*
 * List item wrapping one real-time AQI bean, shown with view type 9.
 */
package app.weather.item;

import com.hy.jk.weather.main.bean.item.CommItemBean;
import com.hy.jk.weather.modules.bean.RealAqiBean;

/**********************************************************************************
 * 类描述： 实时空气质量指数数据管理类
 * <p>
 * <p>
 * <p>**************************************************************************************
 */
public class RealAqiItem extends CommItemBean {

    /**
     * Public field, set directly by whoever builds this item.
     */
    public RealAqiBean realtimeBean;

    public RealAqiItem() {

    }


    @Override
    public int getViewType() {
        return 9;
    }
}
