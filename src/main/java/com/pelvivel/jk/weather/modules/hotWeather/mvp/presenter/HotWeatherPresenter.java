/*
 * Starts the four requests of HotWeatherContract.Model on the IO scheduler and delivers their
 * results on the Android main thread. Each result goes to a success and an error consumer object
 * built with this presenter. Every subscription is registered through addDispose, so BasePresenter
 * keeps the Disposable. getRootView lets those consumers, or anything else holding the presenter,
 * reach the view, which is otherwise only reachable from within the presenter hierarchy.
 */
package com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.HotWeatherContract;
import unnamed.InformationErrorConsumer;
import unnamed.InformationSuccessConsumer;
import unnamed.KeywordsErrorConsumer;
import unnamed.KeywordsSuccessConsumer;
import unnamed.WeatherVideoErrorConsumer;
import unnamed.WeatherVideoSuccessConsumer;
import unnamed.YDInformationErrorConsumer;
import unnamed.YDInformationSuccessConsumer;

@ActivityScope
public class HotWeatherPresenter extends BasePresenter<HotWeatherContract.Model, HotWeatherContract.HotWeatherView> {
  @Inject
  public RxErrorHandler mErrorHandler;
  @Inject
  public AppManager mAppManager;
  @Inject
  public ImageLoader mImageLoader;
  @Inject
  public Application mApplication;
  /**
   * Set to 0 in the constructor; no method in this class reads or changes it.
   */
  public int requestCount;

  @Inject
  public HotWeatherPresenter(HotWeatherContract.Model model, HotWeatherContract.HotWeatherView rootView) {
    super(model, rootView);
    requestCount = 0;
  }
  /**
   * Public accessor for the view held by BasePresenter, for objects that only have a reference to
   * this presenter.
   */
  public HotWeatherContract.HotWeatherView getRootView() {
    return mRootView;
  }

  /**
   * Always passes true, so the view's setBottomMargin is only ever told the call came from a third
   * party through this path.
   */
  public void isAdjustBottom() {
    mRootView.setBottomMargin(true);
  }

  /**
   * Calls the base teardown first, then clears the injected references; calling a request method
   * afterwards would still need mModel and mRootView from the base class.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  public void requestWeatherVideoData(int pageNum, String subCode, int pageSize){
    // subscribeOn(io) moves the network work off the main thread, and observeOn(mainThread) lets
    // the consumers touch views; addDispose hands the Disposable to BasePresenter. The three
    // methods below follow the same order.
    addDispose(mModel.getWeatherVideoData(pageNum, subCode, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new WeatherVideoSuccessConsumer(this), new WeatherVideoErrorConsumer(this)));
  }

  public void requestInformationData(String keyword, @NonNull String sourceType,
                                     @NonNull int pageNum, @NonNull int pageSize){
    addDispose(mModel.getInformationData(keyword, sourceType, pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new InformationSuccessConsumer(this), new InformationErrorConsumer(this)));
  }

  public void requestTabAndSearchKeywords(int countyId){
    addDispose(mModel.getTabAndSearchKeywords(countyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new KeywordsSuccessConsumer(this), new KeywordsErrorConsumer(this)));
  }

  /**
   * Page number and page size arrive as strings and go to the model unchanged.
   */
  public void requestYDInformationData(String channelId, String keyWord, String pageNum, String pageSizes) {
    addDispose(mModel.getYDInformationData(channelId,keyWord,pageNum,pageSizes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new YDInformationSuccessConsumer(this), new YDInformationErrorConsumer(this)));
  }
}
