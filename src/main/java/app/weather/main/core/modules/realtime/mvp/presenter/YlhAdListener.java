package app.weather.main.core.modules.realtime.mvp.presenter;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * The result of the real-time page's YLH ad request, reported as the request's statistics result.
 */
public class YlhAdListener implements NativeADUnifiedListener {
    public final RealTimeWeatherPresenter presenter;
    public final StatisticEvent event;
    public final String tt;
    public final String slotId;

    public YlhAdListener(RealTimeWeatherPresenter presenter, StatisticEvent event, String tt, String slotId) {
        this.presenter = presenter;
        this.event = event;
        this.tt = tt;
        this.slotId = slotId;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        LogUtils.d("dkk", "realtime ylh ad " + slotId + ": " + (ads == null ? 0 : ads.size()));
        StatisticUtils.adRequestResult(event, StatisticUtils.SUCCESS);
    }

    @Override
    public void onNoAD(AdError error) {
        StatisticUtils.adRequestResult(event, StatisticUtils.getErrorInfo(String.valueOf(error.getErrorCode()), error.getErrorMsg()));
    }
}
