package app.weather.main.core.modules.realtime.mvp.presenter;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;

import java.util.List;

/**
 * The result of the real-time page's Baidu ad request, reported as the request's statistics
 * result.
 */
public class BaiduAdListener implements CommAdsListener {
    public final RealTimeWeatherPresenter presenter;
    public final StatisticEvent event;
    public final String slotId;

    public BaiduAdListener(RealTimeWeatherPresenter presenter, StatisticEvent event, String slotId) {
        this.presenter = presenter;
        this.event = event;
        this.slotId = slotId;
    }

    @Override
    public <T> void onSuccess(List<T> ads) {
        LogUtils.d("dkk", "realtime baidu ad " + slotId + ": " + (ads == null ? 0 : ads.size()));
        StatisticUtils.adRequestResult(event, StatisticUtils.SUCCESS);
    }

    @Override
    public void onError(int code, String msg) {
        StatisticUtils.adRequestResult(event, StatisticUtils.getErrorInfo(String.valueOf(code), msg));
    }
}
