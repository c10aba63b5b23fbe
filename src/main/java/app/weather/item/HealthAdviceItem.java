/*
 * List item holding health advice entries, shown with view type 10.
 */
package app.weather.item;

import com.hy.jk.weather.main.bean.item.CommItemBean;
import com.hy.jk.weather.modules.bean.HealthAdviceBean;

import java.util.List;

/**********************************************************************************
 * 类描述： 健康建议数据管理类
 * <p>
 * <p>
 * <p>**************************************************************************************
 */
public class HealthAdviceItem extends CommItemBean {
    /**
     * Public list, set directly by whoever builds this item.
     */
    public List<HealthAdviceBean> healthAdviceBeanList;

    public HealthAdviceItem() {
    }


    @Override
    public int getViewType() {
        return 10;
    }
}
