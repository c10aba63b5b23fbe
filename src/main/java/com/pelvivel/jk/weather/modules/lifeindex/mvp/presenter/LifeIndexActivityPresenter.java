/*
 * Fetches weather data for one attention city and turns it into content for the life-index screen
 * through the view contract. requestWeatherData runs the model request on an IO thread and handles
 * the result on the main thread. On success, parseWeatherData stores the living list via doLiving
 * and sends the 16-day forecast through do16Days, whose callback calls the view's initFragments.
 * Each failure branch hides loading and has the view fall back to cached data with doCacheData.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.BaseResponse2;
import unnamed.Days16Callback;
import unnamed.JsonUtils;
import unnamed.JsonUtils2;
import unnamed.LifeIndexCache;
import unnamed.LifeIndexContract;

@ActivityScope
public class LifeIndexActivityPresenter extends BasePresenter<LifeIndexContract.LifeIndexModel, LifeIndexContract.LifeIndexView> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public LifeIndexActivityPresenter(LifeIndexContract.LifeIndexModel model, LifeIndexContract.LifeIndexView rootView) {
        super(model, rootView);
    }

    /**
     * When the response carries the forecast, its JSON is parsed and also written to
     * LifeIndexCache under areaCode, so a later response without a forecast can reuse it.
     * Otherwise the JSON last cached for that area is parsed instead. Nothing is parsed, and the
     * callback is never handed on, when the view or its activity is gone.
     */
    private void do16Days(final WeatherBean weatherBean, final String areaCode, Days16Callback callback) {
        if (mRootView != null && ((LifeIndexContract.LifeIndexView) mRootView).getActivity() != null) {
            if (weatherBean.sixteenDay != null) {
                String jsonStr = JsonUtils2.toJson(weatherBean.sixteenDay);
                JsonUtils.parseDays16(((LifeIndexContract.LifeIndexView) mRootView).getActivity(), jsonStr, callback, "");
                LifeIndexCache.writeCache(areaCode, jsonStr);
            } else {
                String jsonStr = LifeIndexCache.readCache(areaCode);
                JsonUtils.parseDays16(((LifeIndexContract.LifeIndexView) mRootView).getActivity(), jsonStr, callback, "");
            }
        }
    }

    /**
     * The living list is written to the cache keyed by areaCode before it is parsed. Null is
     * returned, and nothing is cached, when the context or bean is null or the list is null or
     * empty.
     */
    public static List<LivingEntity> doLiving(Context context, WeatherBean weatherBean, String areaCode) {
        if (context != null && weatherBean != null && weatherBean.living != null && weatherBean.living.size() != 0) {
            LifeIndexCache.saveLivingCache(areaCode, JsonUtils2.toJson(weatherBean.living));
            return JsonUtils.parseLiving(context, weatherBean.living);
        } else {
            return null;
        }
    }

    private void parseWeatherData(final WeatherBean weatherBean, final String areaCode, String cityName) {
        if (mRootView != null) {
            ((LifeIndexContract.LifeIndexView) mRootView).getActivity();
        }

        // The returned list is not used here, so what this call leaves behind is the living cache
        // entry written for areaCode.
        doLiving(((LifeIndexContract.LifeIndexView) mRootView).getActivity(), weatherBean, areaCode);

        // Parsed days go to the view with the same areaCode that the forecast cache was read from
        // or written under.
        do16Days(weatherBean, areaCode, new Days16Callback() {
            @Override
            public void onSuccess(ArrayList<Days16Bean.DaysEntity> daysList) {
                ((LifeIndexContract.LifeIndexView) mRootView).initFragments(areaCode, daysList);
            }

            @Override
            public void onEmpty(ArrayList<Days16Bean.DaysEntity> daysList) {

            }
        });
    }

    /**
     * 请求数据
     */
    public void requestWeatherData(final AttentionCityEntity cityEntity, String aceFunctionCode) {
        if (mModel == null || cityEntity == null) {
            return;
        }

        final String areaCode = cityEntity.getAreaCode();
        String district = cityEntity.getDistrict();
        // The district is preferred as the label; the city name is used only when the district is
        // null or empty.
        final String cityName = TextUtils.isEmpty(district) ? cityEntity.getCityName() : district;

        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // the view calls below happen on the UI thread.
        mModel.requestWeatherGroupData(cityEntity, aceFunctionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            ((LifeIndexContract.LifeIndexView) mRootView).hideLoading();
                            ((LifeIndexContract.LifeIndexView) mRootView).doCacheData();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse2<WeatherBean> baseResponse) {
                        // A null response is handled like a failure: loading is hidden and cached
                        // data is shown, unless the view is already detached.
                        if (baseResponse == null || mRootView == null) {
                            if (mRootView != null) {
                                ((LifeIndexContract.LifeIndexView) mRootView).hideLoading();
                                ((LifeIndexContract.LifeIndexView) mRootView).doCacheData();
                            }
                            return;
                        }

                        if (baseResponse.isSuccess()) {
                            ((LifeIndexContract.LifeIndexView) mRootView).hideLoading();

                            try {
                                WeatherBean weatherBean = baseResponse.getData();
                                if (weatherBean == null) {
                                    // Throwing here sends a missing payload into the catch below,
                                    // so it ends in the same cache fallback as a parsing error.
                                    throw new RuntimeException("获取服务端数据异常");
                                }
                                parseWeatherData(weatherBean, areaCode, cityName);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ((LifeIndexContract.LifeIndexView) mRootView).doCacheData();
                            }
                        } else if (mRootView != null) {
                            ((LifeIndexContract.LifeIndexView) mRootView).hideLoading();
                            ((LifeIndexContract.LifeIndexView) mRootView).doCacheData();
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after the base teardown, so this presenter stops holding
        // them once the activity scope ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
