package unnamed;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;

/**
 * An ad card of the air quality page; adSource names its slot.
 */
public class AdItemBean extends CommItemBean {
    public boolean isShowAd = true;
    public String adSource;

    @Override
    public int getViewType() {
        return 8;
    }
}
