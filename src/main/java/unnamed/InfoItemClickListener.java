package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.hotWeather.adapter.HotWeatherAdpater;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;

/**
 * A tap on a hot news row: opens the article in the web page.
 */
public class InfoItemClickListener implements View.OnClickListener {
    private final HotWeatherAdpater adapter;
    private final InformationBean bean;

    public InfoItemClickListener(HotWeatherAdpater adapter, InformationBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean != null && !ClickUtils2.isFastClick()) {
            NavigationUtil.openWebPage(adapter.mContext, bean.title, bean.url);
        }
    }
}
