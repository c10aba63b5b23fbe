/*
 * Drives the real-time weather screen: getRealTimeWeather runs the model's request on an IO thread
 * and hands the results to a subscriber, and parseRealTimeWeather turns a JSON string into a
 * RealTimeWeatherBean with display strings, background, icon and colour before passing it to the
 * view. Each ad method records a request statistic, then starts a load whose listener receives
 * this presenter, that same event and the slot id. Injected fields are nulled in onDestroy, so
 * calls made after teardown see them cleared.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.app.Application;
import android.content.Context;

import app.weather.main.core.modules.realtime.mvp.presenter.BaiduAdListener;
import app.weather.main.core.modules.realtime.mvp.presenter.RealTimeWeatherSubscriber;
import app.weather.main.core.modules.realtime.mvp.presenter.YlhAdListener;

import com.jess.arms.base.BaseApplication;
import com.agile.frame.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.agile.frame.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.helper.BDAdsHelper;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;
import com.pelvivel.jk.weather.utils.DebugLogUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RealTimeWeatherPresenter extends BasePresenter<RealTimeWeatherContract.Model, RealTimeWeatherContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;


    @Inject
    public RealTimeWeatherPresenter(RealTimeWeatherContract.Model model, RealTimeWeatherContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 解析实时天气数据
     */
    public final void parseRealTimeWeather(Context context, String realTimeWeatherResult) {
        LogUtils.w("dkk", "解析实时天气数据：" + realTimeWeatherResult);
        try {
            // Uses the app component's Gson rather than the injected fields; any exception from
            // parsing or from the derivations below lands in the catch, and the view then gets no
            // data.
            RealTimeWeatherBean realTimeWeather = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(realTimeWeatherResult, RealTimeWeatherBean.class);
            if (realTimeWeather != null) {
                // Humidity arrives as a fraction and is shown as a whole percentage, e.g. 0.634
                // becomes 63.4, rounds to 63 and is stored as "63".
                realTimeWeather.setHumidityDesc("" + (int) Math.round(realTimeWeather.getHumidity() * 100.0));
                if (realTimeWeather.getLife_index() != null && realTimeWeather.getLife_index().getUltraviolet() != null) {
                    realTimeWeather.setUltravioletDesc(realTimeWeather.getLife_index().getUltraviolet().getDesc());
                }
                if (realTimeWeather.getWind() != null) {
                    realTimeWeather.setWindSpeedDesc(WeatherUtils.getwindSpeed(realTimeWeather.getWind().getSpeed()));
                    realTimeWeather.setWindDirectionDesc(WeatherUtils.getWindDirection(realTimeWeather.getWind().getDirection()));
                }
                if (realTimeWeather.getAir_quality() != null && realTimeWeather.getAir_quality().getAqi() != null) {
                    // When the air-quality proposal equals the app's proposal string resource, the
                    // AQI description is built from -1.0 instead of the China AQI value.
                    if (BaseApplication.getContext().getString(R.string.proposal).equals(realTimeWeather.getAir_quality().getProposal())) {
                        realTimeWeather.setApiDesc(WeatherUtils.getWeatherAqi(Double.valueOf(-1.0)));
                    } else {
                        realTimeWeather.setApiDesc(WeatherUtils.getWeatherAqi(Double.valueOf(realTimeWeather.getAir_quality().getAqi().getChn())));
                    }
                }
                realTimeWeather.setWeatherDesc(WeatherUtils.getWeather(realTimeWeather.getSkycon()));
                DebugLogUtils.look("realTime=" + realTimeWeather.getTemperature());
                // Night is decided once from the sunrise and sunset data and reused for both the
                // background and the icon, so the two always match.
                boolean isNight = WeatherUtils.judgeNightBySunRiseSet(realTimeWeather.getAstro());
                realTimeWeather.isNight = isNight;
                realTimeWeather.setWeatherBg(WeatherUtils.getBgByWeather(realTimeWeather.getSkycon(), isNight));
                int[] imgIds = WeatherUtils.getWeatherImgID(realTimeWeather.getSkycon(), isNight);
                // setWeatherImage is skipped unless the lookup returns at least one entry whose
                // first id is positive.
                if (imgIds != null && imgIds.length >= 1 && imgIds[0] > 0) {
                    realTimeWeather.setWeatherImage(imgIds[0]);
                }
                realTimeWeather.setWeatherBgColor(WeatherUtils.getColorByWeather(realTimeWeather.getSkycon()));
                mRootView.initRealTimeWeather(realTimeWeather);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try/catch, so loading is hidden even when parsing throws or yields null.
        mRootView.hideLoading();
    }


    /**
     * 查询实时天气
     */
    public void getRealTimeWeather(Context context, WeatherCity weatherCity) {
        // A null city returns at once, with no request and without hiding the loading indicator.
        if (weatherCity == null) return;
        mModel.getRealTimeWeather(weatherCity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RealTimeWeatherSubscriber(this, mErrorHandler, context, weatherCity));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求百度
     */
    public void requestBaiduAd(Context context, String slotId) {
        StatisticEvent bdEvent = StatisticUtils.getStatisticEvent("realtime_page",
                slotId, "realtime_sunrise", "baidu");
        // The request statistic is sent before the ad call, and the same event object is handed to
        // the listener.
        StatisticUtils.adRequest(bdEvent);
        BDAdsHelper.requestAd(context, slotId, new BaiduAdListener(this, bdEvent, slotId));
    }

    /**
     * 请求优量汇
     */
    public void requestYlhAd(Context context, String slotId, String tt) {
        StatisticEvent mYlhEvent = StatisticUtils.getStatisticEvent("realtime_page",
                slotId, "realtime_sunrise", "ylh");
        StatisticUtils.adRequest(mYlhEvent);
        NativeUnifiedAD mAdManager = new NativeUnifiedAD(context, GlobalConstant.YouLiangHui_ADS_appId, slotId, new YlhAdListener(this, mYlhEvent, tt, slotId));
        // Asks the loader for a single native ad for this slot.
        mAdManager.loadData(1);
    }
}
