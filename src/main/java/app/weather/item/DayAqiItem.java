/*
 * List item holding a list of daily AQI entries, shown with view type 11.
 */
package app.weather.item;

import com.hy.jk.weather.main.bean.item.CommItemBean;
import com.hy.jk.weather.modules.bean.DayAqiBean;

import java.util.List;

/**********************************************************************************
 * 类描述： 每日空气质量数据管理类
 * <p>
 * <p>
 * <p>**************************************************************************************
 */
public class DayAqiItem extends CommItemBean {
    /**
     * The list holds DayAqiBean entries.
     */
    public List<DayAqiBean> mDays16ItemBean;


    public DayAqiItem() {

    }

    @Override
    public int getViewType() {
        return 11;
    }
}
