package unnamed;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;

import java.util.List;

/**
 * The air quality page's health advice card.
 */
public class HealthItemBean extends CommItemBean {
    public List<HealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        return 10;
    }
}
