package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.lockscreen.widget.LockWeathItem;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * The lock screen weather item's precipitation row: hands the shown weather to the item's listener.
 */
public class RealTimeClickListener implements View.OnClickListener {
    private final LockWeathItem item;
    private final RealTimeWeatherBean realTimeBean;

    public RealTimeClickListener(LockWeathItem item, RealTimeWeatherBean realTimeBean) {
        this.item = item;
        this.realTimeBean = realTimeBean;
    }

    @Override
    public void onClick(View v) {
        WeathClickListener listener = LockWeathItem.getWeathOnclick(item);
        if (listener != null) {
            listener.onRealTimeClick(realTimeBean);
        }
    }
}
