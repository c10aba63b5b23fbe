/*
 * Loads the share screen's content and turns it into per-day ShareBean pages for the view.
 * getShareContent shows a loading dialog and runs the model request on the IO scheduler. It
 * delivers the result on the main thread, bound to the view's lifecycle, and hands the view a list
 * from assembleShareData on both success and failure. assembleShareData combines the response's
 * images and reminders with cached real-time and sixteen-day weather from WeatherStorage. On
 * failure it is passed null, so bundled default images are used instead.
 */
package com.pelvivel.jk.weather.modules.share.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ApiResult;
import unnamed.AreaCodeUtils;
import unnamed.CommonUtils;
import unnamed.Days16Callback;
import unnamed.LifeIndexCache;
import unnamed.LoadingHelper;
import unnamed.ShareContract;
import unnamed.WeatherStorage;

@ActivityScope
public class WeatherSharePresenter extends BasePresenter<ShareContract.Model, ShareContract.ShareView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;
    /**
     * Created here rather than injected. getShareContent shows it, and both subscriber callbacks
     * dismiss it.
     */
    public LoadingHelper mLoadingView = new LoadingHelper();

    @Inject
    public WeatherSharePresenter(ShareContract.Model model, ShareContract.ShareView rootView) {
        super(model, rootView);
    }

    /**
     * The areaCode is not sent with the request; only assembleShareData uses it, to pick cached
     * weather for that area.
     */
    public void getShareContent(final String areaCode) {
        // Returns before showing the dialog, so no loading view is opened when there is no view to
        // receive the result.
        if (mRootView == null)
            return;
        // The cast requires the view to be an Activity, as WeatherShareActivity is.
        mLoadingView.show((Activity) mRootView, "");
        mModel.getShareContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ApiResult<ShareBeanResponse>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the failure first. The screen is then still
                        // filled from local data with a null response, which yields the
                        // default-image pages.
                        super.onError(t);
                        mRootView.initShareContent(assembleShareData(null, areaCode));
                        mLoadingView.dismiss();
                    }

                    @Override
                    public void onNext(ApiResult<ShareBeanResponse> response) {
                        try {
                            if (mRootView != null) {
                                // An unsuccessful response leaves the view untouched; the dialog
                                // is still dismissed below.
                                if (response.isSuccess()) {
                                    ShareBeanResponse data = response.getData();
                                    mRootView.initShareContent(assembleShareData(data, areaCode));
                                }
                            }
                            mLoadingView.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mLoadingView.dismiss();
                        }
                    }

                });
    }

    /**
     * Builds one ShareBean per cached sixteen-day entry. The list is filled inside the
     * Days16Callback and returned as it is, so it holds entries only once onDaysExtra has run. An
     * empty days16 key or an onError call leaves it empty, and initShareContent ignores an empty
     * list.
     */
    private List<ShareBean> assembleShareData(final ShareBeanResponse response, String areaCode) {
        // Real-time weather is looked up by city code, while the sixteen-day key below comes from
        // the full area code.
        final String cityCode = AreaCodeUtils.toCityCode(areaCode);
        final RealTimeWeatherBean realTimeWeather = WeatherStorage.getRealTimeWeather((Activity) mRootView, cityCode);
        // Passed to getDays16Weather; it stays empty when no real-time weather is cached.
        String temperatureStr = "";
        if (realTimeWeather != null) {
            temperatureStr = String.valueOf(realTimeWeather.getTemperature());
        }
        final List<ShareBean> datas = new ArrayList<ShareBean>();
        String days16Key = LifeIndexCache.getDays16Key(areaCode);
        if (!CommonUtils.isEmpty(days16Key)) {
            WeatherStorage.getDays16Weather(mApplication, days16Key, new Days16Callback() {
                @Override
                public void onDaysExtra(ArrayList<Days16Bean.DaysEntity> data) {
                    for (int i = 0; i < data.size(); i++) {
                        Days16Bean.DaysEntity entity = data.get(i);
                        ShareBean bean = new ShareBean();
                        // Without a response, every bean gets the same two bundled drawables and
                        // null URLs, which the activity reads as two static pages.
                        if (response == null) {
                            List<Integer> imageDrawables = new ArrayList<Integer>();
                            imageDrawables.add(R.mipmap.zx_image_share_default_one);
                            imageDrawables.add(R.mipmap.zx_image_share_default_two);
                            bean.setImageDrawables(imageDrawables);
                        } else {
                            // Every bean shares the response's image URL and reminder lists; they
                            // are not per-day values.
                            bean.setImgUrls(response.getImgUrls());
                            bean.setReminders(response.getReminders());
                        }
                        // The first entry shows the live readings. For example, with three entries
                        // and real-time data present, entry 0 takes the real-time AQI and
                        // description, while entries 1 and 2 use their own daily AQI and day
                        // description. With no real-time data, all three use daily values.
                        if (i == 0 && realTimeWeather != null) {
                            bean.setAqi(String.valueOf(realTimeWeather.getAirQualityValue()));
                            bean.setWeatherType(realTimeWeather.getWeatherDesc());
                        } else {
                            bean.setAqi(String.valueOf(entity.getAqi()));
                            bean.setWeatherType(entity.getDayDesc());
                        }
                        bean.setWeatherDate(entity.getMmddDate());
                        bean.setTemperatureScope(entity.getTemperatureScope());
                        datas.add(bean);
                    }
                }

                @Override
                public void onError(ArrayList<Days16Bean.DaysEntity> data) {

                }
            }, temperatureStr);
        }
        return datas;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
