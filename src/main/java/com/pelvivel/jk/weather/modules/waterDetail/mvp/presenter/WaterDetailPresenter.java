/*
 * Loads the data for a weather and rainfall detail screen and hands each result to the view
 * through a callback on WaterDetailContract.View. Four request methods run independently:
 * real-time weather, minute-level rainfall and radar rainfall images go through the injected
 * model, while flipper news items go directly through a Retrofit service. The model-based requests
 * subscribe on the IO scheduler and deliver on the main thread. Where a response is unusable, they
 * pass null to the matching view method rather than skipping the call. mModel and mRootView come
 * from BasePresenter, and onDestroy clears the injected collaborators after the base teardown.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.AskNewsBean;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.BaseResponse2;
import unnamed.JsonUtils;
import unnamed.JsonUtils2;
import unnamed.LogUtils2;
import unnamed.RxTransformers;
import unnamed.TyphoonApiService;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;

@ActivityScope
public class WaterDetailPresenter extends BasePresenter<WaterDetailContract.Model, WaterDetailContract.View> {
    /**
     * Field-injected after construction. Each ErrorHandleSubscriber below is built with
     * mErrorHandler, so the error handler must be set before any request method runs.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The model and view are passed to BasePresenter, which exposes them as the mModel and
     * mRootView fields used by the request methods.
     */
    @Inject
    public WaterDetailPresenter(WaterDetailContract.Model model, WaterDetailContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped only after super.onDestroy has run the base teardown, so
        // nothing here is used once the presenter is finished.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns without any view callback if the model is gone or either coordinate is null or
     * empty. Otherwise it requests group data with the fixed count 1 and key "realTime", and
     * retries once after a one-second delay before giving up.
     */
    public void requestRealTimeData(String pLongitude, String pLatitude) {
        if (mModel == null) {
            return;
        }
        if (TextUtils.isEmpty(pLongitude) || TextUtils.isEmpty(pLatitude)) {
            return;
        }
        //开始请求实时天气数据
        mModel.requestWeatherGroupData(pLongitude,
                pLatitude, 1, "realTime")
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse2<WeatherBean> o) {
                        // The second argument to initRealTimeData tells the view whether the
                        // server answered. For example, a reply whose isSuccess is false gives
                        // (null, true), while a network failure that survives the single retry
                        // reaches onError and gives (null, false).
                        if (o == null || !o.isSuccess()) {
                            LogUtils2.d("tomlee", "服务端返回状态码异常");
                            if (mRootView != null) {
                                mRootView.initRealTimeData(null, true);
                            }
                            return;
                        }
                        // A null data object or a parse error inside doRealTimeData is caught
                        // here, so the view still gets exactly one (null, true) callback instead
                        // of the stream failing.
                        try {
                            WeatherBean obj = o.getData();
                            RealTimeWeatherBean realTimeWeatherBean = doRealTimeData(obj);
                            if (mRootView != null) {
                                mRootView.initRealTimeData(realTimeWeatherBean, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mRootView != null) {
                                mRootView.initRealTimeData(null, true);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the shared RxErrorHandler never
                        // sees this failure. The view's false flag is the only record of it.
                        LogUtils2.d("kmr", "请求天气数据接口失败...");
                        if (mRootView != null) {
                            mRootView.initRealTimeData(null, false);
                        }
                    }
                });

    }

    /**
     * Converts the realTime part by serialising it with JsonUtils2 and reparsing it with JsonUtils
     * against the current activity. It returns null when the view is already gone or the response
     * has no realTime block. A null obj throws here, and the caller's catch handles that.
     */
    private RealTimeWeatherBean doRealTimeData(WeatherBean obj) {
        if (mRootView == null) {
            return null;
        }
        RealTimeWeatherBean realTimeWeatherBean = null;
        RealTimeWeatherBean realTime = obj.realTime;
        if (realTime != null) {
            String json = JsonUtils2.toJson(realTime);
            realTimeWeatherBean = JsonUtils.parseRealTimeWeather(mRootView.getActivity(), json);
        }
        return realTimeWeatherBean;
    }

    /**
     * Builds the service from the shared XNOkHttpWrapper Retrofit instance instead of going
     * through mModel. addDispose registers the subscription with BasePresenter so it is disposed
     * together with the presenter.
     */
    public void requestFlipperNews(String pLongitude, int pLoopTime, int pShowNum,int pType) {
        addDispose(XNOkHttpWrapper.getInstance().getRetrofit().create(TyphoonApiService.class)
                .getAskNews(pLongitude, pLoopTime, pShowNum,pType)
                .compose(RxTransformers.applySchedulers())
                .subscribeWith(new ResourceSubscriber<BaseResponse2<List<AskNewsBean>>>() {
                    @Override
                    public void onNext(BaseResponse2<List<AskNewsBean>> pBaseResponse) {
                        FlipperNewsEntity flipperNewsEntity = new FlipperNewsEntity();
                        List<AskNewsBean> data = pBaseResponse.getData();
                        List<FlipperNewsEntity.DataBean> newsList = new ArrayList<FlipperNewsEntity.DataBean>();
                        // A null or empty list returns before any view call, so the flipper keeps
                        // whatever it showed before.
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        // The loop time shown is always 3. The pLoopTime argument is only sent to
                        // the server with the request.
                        flipperNewsEntity.loopTime = 3;
                        for (AskNewsBean newsbean : data) {
                            FlipperNewsEntity.DataBean dataBean = new FlipperNewsEntity.DataBean();
                            // A blank title or url leaves the DataBean default in place instead of
                            // copying an empty string.
                            if (!TextUtils.isEmpty(newsbean.getTitle())) {
                                dataBean.title = newsbean.getTitle();
                            }
                            if (!TextUtils.isEmpty(newsbean.getUrl())) {
                                dataBean.url = newsbean.getUrl();
                            }
                            //做一个新闻类型标记
                            dataBean.tag = "4";
                            // The counters and the id are copied as-is with no checks.
                            dataBean.readNum = newsbean.getReadNum();
                            dataBean.shareNum = newsbean.getShareNum();
                            dataBean.zanNum = newsbean.getZanNum();
                            dataBean.id = newsbean.getId();
                            newsList.add(dataBean);
                        }
                        flipperNewsEntity.list = newsList;
                        if (mRootView != null) {
                            mRootView.showFlipperNews(flipperNewsEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * 获取分钟级降雨数据
     */
    public void requestWaterForM(String pLongitude, String pLatitude) {
        Log.d(TAG, TAG + "->requestWaterForM()->longitude:" + pLongitude + ",latitude:" + pLatitude);
        // The subscription is bound to the view's lifecycle, so it is dropped when the view ends.
        // onError is not overridden here, so a transport failure goes only to mErrorHandler and
        // the view gets no callback.
        mModel.requestWaterForM(pLongitude, pLatitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse2<WeatherBean> o) {
                        try {
                            // Every failure path on an emitted response passes null to
                            // setMinWaterData: a bad status, missing data or a thrown exception. A
                            // successful response passes whatever getMinutesRainInfo returns,
                            // which may itself be null.
                            if (o != null && o.isSuccess()) {
                                WeatherBean data = o.getData();
                                if (data != null) {

                                    WaterEntity waterEntity = data.getMinutesRainInfo();
                                    if (mRootView != null) {
                                        mRootView.setMinWaterData(waterEntity);
                                    }
                                } else {
                                    if (mRootView != null) {
                                        mRootView.setMinWaterData(null);
                                    }
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView.setMinWaterData(null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mRootView != null) {
                                mRootView.setMinWaterData(null);
                            }
                        }
                    }
                });

    }

    /**
     * 获取雷达降雨图数据
     */
    public void requestMinutelyShowerImages(String pLongitude, String pLatitude) {
        // Follows the same lifecycle-bound pattern as requestWaterForM, but sends the
        // getMinutesImagesInfo payload to setMinutelyShowerImagesData.
        mModel.requestMinutelyShowerImages(pLongitude, pLatitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse2<WeatherBean> o) {
                        if (o != null && o.isSuccess()) {
                            try {
                                WeatherBean weatherBean = o.getData();
                                if (weatherBean != null) {

                                    if (mRootView != null) {
                                        mRootView.setMinutelyShowerImagesData(weatherBean.getMinutesImagesInfo());
                                    }
                                } else {

                                    mRootView.setMinutelyShowerImagesData(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils2.d("kmr", "雷达降雨图接口解析异常");
                                if (mRootView != null) {
                                    mRootView.setMinutelyShowerImagesData(null);
                                }
                            }
                        } else {
                            LogUtils2.d("kmr", "雷达降雨图接口请求失败");
                            if (mRootView != null) {
                                mRootView.setMinutelyShowerImagesData(null);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super lets the shared RxErrorHandler process the failure. Only a
                        // logged message is added here, and the view receives no callback on this
                        // path.
                        super.onError(t);
                        LogUtils2.d("pqt", "雷达降雨图接口异常:" + t.getMessage());
                    }
                });

    }


}
