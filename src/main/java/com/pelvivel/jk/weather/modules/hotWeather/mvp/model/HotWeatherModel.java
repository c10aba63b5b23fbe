/*
 * Builds the remote requests behind the hot-weather and search screens. Each request method gets a
 * Retrofit service from the repository manager and calls the matching endpoint. It wraps the
 * resulting Observable in Observable.just and flatMaps it through a mapper, then returns the
 * stream for the presenter to subscribe to. The Retrofit Observables are cold, so nothing is sent
 * until that subscription. onDestroy drops the injected Gson and Application references.
 */
package com.pelvivel.jk.weather.modules.hotWeather.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.hy.jk.weather.modules.newnews.bean.ChannelListBean;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import unnamed.HotWeatherContract;
import unnamed.HotWeatherService;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import unnamed.InformationMapper;
import unnamed.KeywordsMapper;
import unnamed.SearchApi;
import unnamed.WeatherVideoMapper;
import unnamed.YDInformationMapper;

@ActivityScope
public class HotWeatherModel extends BaseModel implements HotWeatherContract.Model{

  /**
   * Filled by Dagger member injection after the constructor has run, so neither field is set while
   * the constructor body executes.
   */
  @Inject
  public Application mApplication;
  @Inject
  public Gson mGson;

  @Inject
  public HotWeatherModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Nulls the injected references; any code that used mGson or mApplication after this would see
   * null, though no request method here reads them.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseResponse<List<WeatherVideoBean>>> getWeatherVideoData(@NonNull int pageNum, String subCode, int pageSize) {
    // Obtaining the service and calling the endpoint only builds the request; no HTTP call happens
    // until the returned chain is subscribed.
    Observable<BaseResponse<List<WeatherVideoBean>>> observable = mRepositoryManager.obtainRetrofitService(HotWeatherService.class)
            .getWeatherVideoData(pageNum, subCode,pageSize);
    // Wrapping the request in just(...) lets flatMap pass the whole request Observable to
    // WeatherVideoMapper.MAPPER, so the mapper decides what the returned stream emits; the same
    // pattern repeats in the three methods below.
    Observable<Observable<BaseResponse<List<WeatherVideoBean>>>> serviceQquareMapper = Observable.just(
            observable);
    return serviceQquareMapper.flatMap(WeatherVideoMapper.MAPPER);
  }

  @Override
  public Observable<BaseResponse<List<InformationBean>>> getInformationData(String keyword,
                                                                            @NonNull String sourceType, @NonNull int pageNum, @NonNull int pageSize) {
    Observable<BaseResponse<List<InformationBean>>> informationObservable = mRepositoryManager.obtainRetrofitService(HotWeatherService.class)
            .getInformationData(keyword, sourceType, pageNum, pageSize);
    Observable<Observable<BaseResponse<List<InformationBean>>>> informationMapper = Observable.just(
            informationObservable);
    return informationMapper.flatMap(InformationMapper.MAPPER);
  }

  @Override
  public Observable<BaseResponse<NewChannelListBean>> getTabAndSearchKeywords(@NonNull int countyId) {
    Observable<BaseResponse<NewChannelListBean>> informationObservable = mRepositoryManager.obtainRetrofitService(HotWeatherService.class)
            .getTabAndSearchKeywords(countyId);
    Observable<Observable<BaseResponse<NewChannelListBean>>> tabListMapper = Observable.just(
            informationObservable);
    return tabListMapper.flatMap(KeywordsMapper.MAPPER);
  }

  @Override
  public Observable<ChannelListBean> getYDInformationData(String channelId, String keyWord, String pageNum, String pageSize) {
    // Unlike the other three methods, this one goes through SearchApi rather than
    // HotWeatherService, and it passes page number and size as strings.
    Observable<ChannelListBean> channelListBeanObservable = mRepositoryManager.obtainRetrofitService(SearchApi.class)
            .getYDInformationData(channelId,keyWord,pageNum, pageSize);
    Observable<Observable<ChannelListBean>> listBeanObservable = Observable.just(channelListBeanObservable);
    return listBeanObservable.flatMap(YDInformationMapper.MAPPER);
  }

}
