/*
 * Drives the home weather screen: it asks the model for grouped weather data through RxJava, turns
 * the response into an ordered list of card item beans and hands that list to the view's
 * onResponseData. When a request or its parsing fails, it rebuilds the same list from locally
 * cached JSON instead. A location fix goes through dealLocationSuccess, requestAreaCode and
 * parseAreaCode to insertOrReplacePositionAttentionCity, which reconciles the position city in the
 * attention-city table, and then through uploadPositionCity. Side requests cover minute-level
 * rain, flipper news, the video banner, history-today data and text-to-audio. Shared state is the
 * reused video banner item, one Gson instance, the loading dialog helper and the static
 * RequestTry.REQUEST_WEATHER_COUNT.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.constant.RequestTry;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.LivingListEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HistoryTodayItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.bean.item.MiddleNewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.events.LocationCityChangeEvent;
import com.pelvivel.jk.weather.modules.events.LocationCompleteEvent;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEntity;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEvent;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.deskpushpage.response.GZipUtils;
import com.quatatec.deskpushpage.util.JalneNiaUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResult;
import unnamed.CityInfoBuilder;
import unnamed.CollectionUtils2;
import unnamed.CryptoUtils;
import unnamed.DateUtils;
import unnamed.Days16Callback;
import unnamed.Days16TrackHelper;
import unnamed.DefaultCityUtils;
import unnamed.DefaultCityWeather;
import com.comm.common_sdk.utils.DeviceIdUtils;
import unnamed.Hours72Callback;
import unnamed.JsonUtils;
import unnamed.LivingSelectionUtils;
import unnamed.LoadingDialogHelper;
import unnamed.LocationManager;
import unnamed.LocationUploadStore;
import unnamed.LogUtils;
import unnamed.PreferenceHelper;
import unnamed.RealTimeCacheUtils;
import unnamed.SharedPrefsUtils;
import unnamed.TimeUtils;
import unnamed.ToastUtils;
import unnamed.VideoCacheManager;
import unnamed.WarningCache;
import unnamed.WeatherCacheUtils;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import unnamed.WeatherDataMonitor;
import unnamed.LocationUtils;

/**
 * <pre>
 *     desc   : 主界面天气相关信息
 * </pre>
 */
@FragmentScope
public class WeatherPresenter extends BasePresenter<WeatherContract.IWeatherModel,
        WeatherContract.IWeatherView> {
    /**
     * Passed to each ErrorHandleSubscriber below; onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Injected in the fragment scope and released in onDestroy, like the two fields after it.
     */
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * Shared by requestHistoryToday, which uses it to parse, and uploadPositionCity, which uses it
     * to serialize the request map.
     */
    public Gson gson = new Gson();
    /**
     * One banner item is reused by every list build, so the area code and videos that
     * requestVideoData or readCacheWeatherVideoList last stored in it show up in the next list.
     */
    public WeatherVideoBannerItemBean videoBannerItemBean = new WeatherVideoBannerItemBean();
    /**
     * Shown by textToAudio before its request starts and dismissed in both its onNext and its
     * onError.
     */
    public LoadingDialogHelper mLoadingView = new LoadingDialogHelper();

    @Inject
    public WeatherPresenter(WeatherContract.IWeatherModel model, WeatherContract
            .IWeatherView rootView) {
        // Model and view arrive through constructor injection; BasePresenter keeps them as mModel
        // and mRootView.
        super(model, rootView);
    }

    /**
     * 生活指数只保留4的整数倍个，不足4个时清空
     */
    private List<LivingEntity> dealWithLivingData(List<LivingEntity> list) {
        if (list != null) {
            if (list.size() > 3) {
                if (list.size() % 4 != 0) {
                    // Integer division rounds down, so 10 items give 10 / 4 * 4 = 8 and the last
                    // two are dropped. The result is a subList view over the list passed in.
                    list = list.subList(0, list.size() / 4 * 4);
                }
            } else {
                // Sizes 0 to 3 clear the list passed in, in place, rather than replacing it. A
                // null list is returned unchanged.
                list.clear();
            }
        }
        return list;
    }

    /**
     * Prefers the server's sixteenDay block: it serializes the block, passes it to
     * WeatherDataMonitor.check16Days and stores it under the area code. Without that block it
     * reads the JSON last stored for the area. Either way JsonUtils.parseDays16 turns the JSON
     * into lists delivered through the callback, and the temperature is passed along with it.
     * Nothing runs while the view or its activity is null.
     */
    private void do16Days(WeatherBean bean, String areaCode, String temperature, Days16Callback callback) {
        if (mRootView != null && mRootView.getActivity() != null) {
            Days16Bean sixteenDay = bean.sixteenDay;
            String json;
            if (sixteenDay != null) {
                json = JsonUtils.toJson(sixteenDay);
                WeatherDataMonitor.check16Days(json);
                WeatherCacheUtils.save16Days(areaCode, JsonUtils.toJson(bean.sixteenDay));
            } else {
                // A response without a 16-day block still fills the card from the earlier stored
                // copy, so the card keeps showing the previous forecast.
                json = WeatherCacheUtils.get16Days(areaCode);
            }
            JsonUtils.parseDays16(mRootView.getActivity(), json, callback, temperature);
        }
    }

    /**
     * Cache-only variant used by the fallback and refresh paths. It passes an empty temperature
     * because no live value is at hand.
     */
    private void do16DaysCache(String areaCode, Days16Callback callback) {
        if (mRootView == null) {
            return;
        }
        String json = WeatherCacheUtils.get16Days(areaCode);
        JsonUtils.parseDays16(mRootView.getActivity(), json, callback, "");
    }

    /**
     * Builds the 72-hour JSON from the response when it is present, otherwise from storage, then
     * lets JsonUtils.parseHours72Json split it into the 72-hour and 24-hour lists given to the
     * callback.
     */
    private void do72Hours(WeatherBean bean, RealTimeWeatherBean realTime, String areaCode, Hours72Callback callback) {
        if (mRootView == null) {
            return;
        }
        String json;
        if (bean.seventyTwoHours != null) {
            // Wrapping the hours in a fresh Hours72Bean makes the saved JSON the same Hours72Bean
            // shape that do72HoursCache later reads back.
            Hours72Bean hours72Bean = new Hours72Bean();
            hours72Bean.hours = bean.seventyTwoHours;
            json = JsonUtils.toJson(hours72Bean);
            WeatherDataMonitor.check72Hours(json);
            LocationUtils.saveHours72Json(areaCode, json);
        } else {
            // String concatenation turns a null area code into the key "null" instead of throwing.
            json = LocationUtils.getHours72Json("" + areaCode);
        }
        JsonUtils.parseHours72Json(mRootView.getActivity(), json, callback);
    }

    private void do72HoursCache(String areaCode, RealTimeWeatherBean realTime, Hours72Callback callback) {
        if (mRootView == null) {
            return;
        }
        // Uses the same concatenated key as do72Hours, so a cache read matches what was saved.
        String json = LocationUtils.getHours72Json("" + areaCode);
        JsonUtils.parseHours72Json(mRootView.getActivity(), json, callback);
    }

    /**
     * Returns null when the alert list is missing or empty. The network card therefore gets a null
     * warnList, while the cache paths set an empty list.
     */
    private ArrayList<WarnWeatherPushEntity> doAlertWarning(WeatherBean bean, String areaCode) {
        List<WarnWeatherPushEntity> alertInfo = bean.alertInfo;
        if (alertInfo == null) {
            return null;
        }
        if (alertInfo.isEmpty()) {
            return null;
        }
        // Only non-empty alert lists are stored, so a response with no alerts leaves the last
        // stored alerts in WarningCache untouched.
        WarningCache.save(areaCode, JsonUtils.toJson(bean.alertInfo));
        // The cast holds only while the runtime list object is an ArrayList.
        return (ArrayList<WarnWeatherPushEntity>) bean.alertInfo;
    }

    /**
     * Fallback after a failed weather request. It builds the same card sequence as
     * parseWeatherData, but only from cached real-time, hourly, daily and living data. Unlike
     * initCacheData it still emits the list when no cached real-time data exists; the home card
     * then just has no realTime.
     */
    private void doCacheData(String areaCode, String cityName) {
        if (mRootView == null) {
            return;
        }
        Activity activity = mRootView.getActivity();
        List<CommItemBean> list = new ArrayList<>();
        HomeItemBean homeItem = new HomeItemBean();
        // When a cached real-time entry is found, the header gets it before the list is built, so
        // the top of the screen updates first.
        RealTimeWeatherBean realTime = RealTimeCacheUtils.getRealTime(activity, areaCode, cityName);
        if (realTime != null) {
            realTime.cityName = cityName;
            homeItem.realTime = realTime;
            if (mRootView != null) {
                mRootView.initRealTimeData(realTime);
            }
        }
        homeItem.areaCode = areaCode;
        homeItem.cityName = cityName;
        homeItem.warnList = new ArrayList<>();
        Hours72ItemBean hours72Item = new Hours72ItemBean();
        hours72Item.areaCode = areaCode;
        // The callbacks write into item objects that the list already references, so whatever the
        // parse delivers is reached through the list as well.
        do72HoursCache(areaCode, realTime, new Hours72Callback() {
            @Override
            public void onHours72(ArrayList<Hours72Bean.HoursEntity> hour72Data) {
                if (hours72Item != null) {
                    hours72Item.hour72Data = hour72Data;
                }
            }

            @Override
            public void onHours24(ArrayList<Hours72Bean.HoursEntity> hour24Data) {
                if (hours72Item != null) {
                    hours72Item.hour24Data = hour24Data;
                }
            }
        });
        Days16ItemBean days16Item = new Days16ItemBean();
        System.out.println("----------------------------Days16ItemHolder  request  doCacheData");
        days16Item.areaCode = areaCode;
        days16Item.cityName = cityName;
        do16DaysCache(areaCode, new Days16Callback() {
            @Override
            public void onDays16(ArrayList<Days16Bean.DaysEntity> day16List) {
                if (days16Item != null) {
                    days16Item.day16List = day16List;
                }
            }

            @Override
            public void onDays2(ArrayList<Days16Bean.DaysEntity> day2List) {
                // The two-day summary goes onto the home card rather than the 16-day card.
                if (homeItem != null) {
                    homeItem.day2List = day2List;
                }
            }
        });
        LivingItemBean livingItem = new LivingItemBean();
        // Cached living JSON is parsed into dated groups, flattened by JsonUtils.parseLiving, then
        // trimmed to a multiple of four entries.
        livingItem.livingList = dealWithLivingData(JsonUtils.parseLiving(activity, JsonUtils.fromJsonList(WeatherCacheUtils.getLiving(areaCode), LivingListEntity.class)));
        MiddleNewsItemBean middleNewsItem = new MiddleNewsItemBean();
        NewsItemBean newsItem = new NewsItemBean();
        AdsHalfItemBean ads24HItem = new AdsHalfItemBean();
        // Each ad item is keyed by its adSource string, and each one sits directly after the
        // 24-hour, 16-day or living card in the order built below.
        ads24HItem.adSource = "home02_24H";
        AdsHalfItemBean ads15DayItem = new AdsHalfItemBean();
        ads15DayItem.adSource = "home02_15day";
        AdsHalfItemBean adsLifeIndexItem = new AdsHalfItemBean();
        adsLifeIndexItem.adSource = "home02_lifeindex";
        // Card order is fixed by these insertions, and parseWeatherData and initCacheData use the
        // same order: home, middle news, hours, ad, days, ad, living, ad, then the optional video
        // banner and news cards.
        list.add(homeItem);
        list.add(middleNewsItem);
        list.add(hours72Item);
        list.add(ads24HItem);
        list.add(days16Item);
        list.add(ads15DayItem);
        list.add(livingItem);
        list.add(adsLifeIndexItem);
        // The video banner is added only when isChina() returns true.
        if (videoBannerItemBean.isChina()) {
            list.add(videoBannerItemBean);
        }
        // The news card depends on the remote switch read from AppConfigMgr.
        if (AppConfigMgr.getSwitchNewsHome()) {
            list.add(newsItem);
        }
        if (mRootView != null) {
            // false marks the list as cache-built; parseWeatherData passes true for network data.
            mRootView.onResponseData(list, false);
        }
    }

    /**
     * Error fallback for requestRealTimeData. It refreshes only the header, and when nothing is
     * cached the view is left untouched.
     */
    private void doCacheRealTime(String areaCode, String cityName) {
        if (mRootView == null) {
            return;
        }
        RealTimeWeatherBean realTime = RealTimeCacheUtils.getRealTime(mRootView.getActivity(), areaCode, cityName);
        if (realTime != null) {
            mRootView.initRealTimeData(realTime);
        }
    }

    /**
     * Static, so it can be called without a presenter. It returns null when the context or bean is
     * null or the living list is empty. The raw list is stored before parsing, so the cache paths
     * can later parse the same JSON the same way.
     */
    public static List<LivingEntity> doLiving(Context context, WeatherBean bean, String areaCode) {
        if (context != null && bean != null) {
            List<LivingListEntity> living = bean.living;
            if (living != null && living.size() != 0) {
                WeatherCacheUtils.saveLiving(areaCode, JsonUtils.toJson(bean.living));
                return JsonUtils.parseLiving(context, bean.living);
            }
        }
        return null;
    }

    /**
     * Sends the response's real-time block through JSON into JsonUtils.parseRealTimeWeather,
     * stamps the result with the area, city and publish time, and writes its JSON both to
     * RealTimeCacheUtils and SharedPrefsUtils. Without a real-time block it returns the cached
     * entry, which can be null; requestRealTimeData treats null as a failure.
     */
    private RealTimeWeatherBean doRealTimeData(WeatherBean bean, String areaCode, String cityName) {
        if (mRootView == null) {
            return null;
        }
        RealTimeWeatherBean realTime = bean.realTime;
        if (realTime != null) {
            String json = JsonUtils.toJson(realTime);
            RealTimeWeatherBean realTimeBean = JsonUtils.parseRealTimeWeather(mRootView.getActivity(), json);
            // The monitor gets both the parsed bean and the JSON it came from.
            WeatherDataMonitor.checkRealTime(realTimeBean, json);
            if (realTimeBean != null) {
                realTimeBean.areaCode = areaCode;
                realTimeBean.cityName = cityName;
                realTimeBean.publishTime = getPublishTime();
            }
            String realTimeJson = JsonUtils.toJson(realTimeBean);
            RealTimeCacheUtils.put(areaCode, realTimeJson);
            SharedPrefsUtils.saveWeatherJson(areaCode, realTimeJson);
            return realTimeBean;
        }
        return RealTimeCacheUtils.getRealTime(mRootView.getActivity(), areaCode, cityName);
    }

    /**
     * Starts from the first group and replaces it with any group whose date gives a day offset
     * strictly between -1 and 0; if several match, the last one wins. For example, offsets -0.4
     * and -0.9 match, while 0.0 and -1.0 do not. The chosen entries are then filtered by the
     * user's selection. A null or empty list gives null.
     */
    private List<LivingEntity> getCurrentDayLiveData(@Nullable List<LivingListEntity> list) {
        if (list != null && !list.isEmpty()) {
            List<LivingEntity> data = list.get(0).getData();
            for (LivingListEntity entity : list) {
                if (entity != null && entity.getDate() != null) {
                    double dayOffset = TimeUtils.dayOffset(DateUtils.parse(entity.getDate(), "yyyy-MM-dd"));
                    if (dayOffset < 0.0 && dayOffset + 1.0 > 0.0) {
                        data = entity.getData();
                    }
                }
            }
            return getUserSelectedLiveData(data);
        }
        return null;
    }

    /**
     * Formats the current time as hours and minutes followed by a fixed suffix character, for
     * example 09:05 and then the suffix. SimpleDateFormat uses the default locale.
     */
    private String getPublishTime() {
        Date date = new Date();
        return new SimpleDateFormat("HH:mm\u5206").format(new Date(date.getTime()));
    }

    private List<LivingEntity> getUserSelectedLiveData(@Nullable List<LivingEntity> list) {
        List<LivingEntity> selected = LivingSelectionUtils.getSelected();
        // With no saved selection LivingSelectionUtils chooses the defaults from the list;
        // otherwise the list is filtered down to the selected entries.
        return CollectionUtils2.isEmpty(selected) ? LivingSelectionUtils.getDefault(list)
                : LivingSelectionUtils.filter(list, selected);
    }

    /**
     * Decides how a new position city is stored, based on three lookups: whether its area code is
     * already stored, the current position city and the default city. It then calls one combined
     * AttentionCityHelper operation. Update variants receive the stored existingCity and insert
     * variants receive the new entity. Only the paths that reach the end report the default-city
     * tag and post LocationCompleteEvent on the greenrobot EventBus; the two early returns skip
     * both.
     */
    private void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity entity) {
        LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity()");
        if (entity == null) {
            return;
        }
        AttentionCityEntity existingCity = AttentionCityHelper.queryAttentionCityByAreaCode(entity.getAreaCode());
        AttentionCityEntity oldPositionCity = AttentionCityHelper.selectLocationedAttentionCity();
        AttentionCityEntity defaultCity = AttentionCityHelper.selectDefaultedAttentionCity();
        // true selects the update variants below, false the insert variants.
        boolean alreadyAdded;
        if (existingCity == null) {
            LogUtils.d(TAG,
                    TAG
                    + "->insertOrReplacePositionAttentionCity():\u65b0\u5b9a\u4f4d\u57ce\u5e02\u539f\u5148\u6ca1\u6709\u88ab\u6dfb\u52a0\u8fc7\uff0c\u540e\u7eed\u662f\u63d2\u5165\u64cd\u4f5c");
            alreadyAdded = false;
        } else {
            LogUtils.d(TAG,
                    TAG
                    + "->insertOrReplacePositionAttentionCity():\u65b0\u5b9a\u4f4d\u57ce\u5e02\u539f\u5148\u5df2\u7ecf\u88ab\u6dfb\u52a0\u8fc7\uff0c\u540e\u7eed\u662f\u66f4\u65b0\u64cd\u4f5c");
            alreadyAdded = true;
        }
        if (oldPositionCity != null) {
            LogUtils.d(TAG, TAG + "->insertOrReplacePositionAttentionCity():\u65e7\u7684\u5b9a\u4f4d\u57ce\u5e02\u5b58\u5728");
            // An old position city with an empty area code falls through to the delete-then-insert
            // call at the end of this branch, whether or not the new city is already stored.
            if (!TextUtils.isEmpty(oldPositionCity.getAreaCode())) {
                if (oldPositionCity.getAreaCode().equals(entity.getAreaCode())) {
                    // Same area code and already the default means nothing changes, and no event
                    // is posted.
                    if (1 == oldPositionCity.getIsDefault()) {
                        LogUtils.d(TAG,
                                TAG
                                + "->insertOrReplacePositionAttentionCity():\u65e7\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0e\u65b0\u7684\u5b9a\u4f4d\u57ce\u5e02\u76f8\u7b49,\u65e7\u7684\u5b9a\u4f4d\u57ce\u5e02\u5df2\u7ecf\u662f\u9ed8\u8ba4\u57ce\u5e02\uff0c\u65e0\u987b\u5904\u7406");
                        return;
                    }
                    // A default chosen by hand is kept, so the repeated position city is not
                    // promoted.
                    if (DefaultCityUtils.isManualDefault()) {
                        LogUtils.d(TAG,
                                TAG
                                + "->insertOrReplacePositionAttentionCity():\u65e7\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0e\u65b0\u7684\u5b9a\u4f4d\u57ce\u5e02\u76f8\u7b49,\u65e7\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0d\u662f\u9ed8\u8ba4\u57ce\u5e02\uff0c\u7528\u6237\u624b\u52a8\u8bbe\u7f6e\u8fc7\u9ed8\u8ba4\u57ce\u5e02\uff0c\u65e0\u987b\u5904\u7406");
                        return;
                    }
                    // Otherwise the unchanged position city becomes the default in place of the
                    // current default city.
                    AttentionCityHelper.directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(defaultCity, oldPositionCity);
                } else {
                    LogUtils.d(TAG,
                            TAG
                            + "->insertOrReplacePositionAttentionCity():\u65e7\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0e\u65b0\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0d\u76f8\u7b49");
                    if (1 == oldPositionCity.getIsDefault()) {
                        LogUtils.d(TAG,
                                TAG
                                + "->insertOrReplacePositionAttentionCity():\u65e7\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0e\u65b0\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0d\u76f8\u7b49\uff0c\u662f\u9ed8\u8ba4\u57ce\u5e02");
                        // When the old position city is the default, delete variants run only if
                        // getDefaultCityFrom() is not 1 and getInsertFrom() is 0; every other case
                        // uses update variants. parseAreaCode creates position entities with
                        // insertFrom 0.
                        if (1 == oldPositionCity.getDefaultCityFrom()) {
                            if (alreadyAdded) {
                                AttentionCityHelper.directUpdatePositionDefaultThenUpdatePositionAttentionCity(oldPositionCity,
                                        existingCity);
                            } else {
                                AttentionCityHelper.directUpdatePositionDefaultThenInsertPositionAttentionCity(oldPositionCity,
                                        entity);
                            }
                        } else if (oldPositionCity.getInsertFrom() == 0) {
                            if (alreadyAdded) {
                                AttentionCityHelper.directDeletePositionDefaultThenUpdatePositionAttentionCity(oldPositionCity,
                                        existingCity);
                            } else {
                                AttentionCityHelper.directDeletePositionDefaultThenInsertPositionAttentionCity(oldPositionCity,
                                        entity);
                            }
                        } else if (alreadyAdded) {
                            AttentionCityHelper.directUpdatePositionDefaultThenUpdatePositionAttentionCity(oldPositionCity,
                                    existingCity);
                        } else {
                            AttentionCityHelper.directUpdatePositionDefaultThenInsertPositionAttentionCity(oldPositionCity,
                                    entity);
                        }
                    } else if (oldPositionCity.getInsertFrom() == 0) {
                        LogUtils.d(TAG,
                                TAG
                                + "->insertOrReplacePositionAttentionCity():\u65e7\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0e\u65b0\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0d\u76f8\u7b49\uff0c\u81ea\u52a8\u5b9a\u4f4d\u5b8c\u6210\u6dfb\u52a0");
                        if (alreadyAdded) {
                            AttentionCityHelper.directDeletePositionThenUpdatePositionDefaultAttentionCity(oldPositionCity,
                                    existingCity, defaultCity);
                        } else {
                            AttentionCityHelper.directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(oldPositionCity,
                                    entity, defaultCity);
                        }
                    } else if (alreadyAdded) {
                        AttentionCityHelper.directUpdatePositionThenUpdatePositionDefaultAttentionCity(oldPositionCity, existingCity,
                                defaultCity);
                    } else {
                        AttentionCityHelper.directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(oldPositionCity,
                                entity, defaultCity);
                    }
                }
            } else {
                AttentionCityHelper.directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(oldPositionCity, entity,
                        defaultCity);
            }
        } else {
            // With no earlier position city the new one is updated or inserted directly, and the
            // default city is passed along.
            LogUtils.d(TAG,
                    TAG
                    + "->insertOrReplacePositionAttentionCity():\u65e7\u7684\u5b9a\u4f4d\u57ce\u5e02\u4e0d\u5b58\u5728");
            if (alreadyAdded) {
                AttentionCityHelper.noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(existingCity, defaultCity);
            } else {
                AttentionCityHelper.insertNewPositionUpdateDefaultAttentionCity(entity, defaultCity);
            }
        }
        AttentionCityHelper.reportDefaultCityTag();
        EventBus.getDefault().post(new LocationCompleteEvent());
    }

    /**
     * Turns a resolved area code and a location fix into a position-city entity, stores it and
     * tells the view. The side effects run in order: province, city and district preferences,
     * JalneNiaUtils.saveCityInfo, the city-change event, table reconciliation, the stored location
     * area code, an optional upload, then updateLocationSuccess.
     */
    private void parseAreaCode(LocationCityInfo info, AreaCodeResponse response) {
        if (mRootView == null) {
            return;
        }
        PreferenceHelper.getInstance().put("ydinfo_province", info.getProvince());
        PreferenceHelper.getInstance().put("ydinfo_city", info.getCity());
        PreferenceHelper.getInstance().put("ydinfo_district", info.getDistrict());
        AttentionCityEntity entity = new AttentionCityEntity();
        if (response != null) {
            entity.setAreaCode(response.areaCode);
            entity.setParentAreaCode(response.parentAreaCode);
            // Entities built here are marked as position cities, with city type 4 and insertFrom
            // 0; insertOrReplacePositionAttentionCity branches on that insertFrom value.
            entity.setCityType(4);
            PreferenceHelper.getInstance().put("ydinfo_areacode", response.areaCode);
        }
        entity.setInsertFrom(0);
        entity.setIsPosition(1);
        entity.setDistrict(info.getDistrict());
        entity.setCity(info.getCity());
        // The district doubles as the display city name.
        entity.setCityName(info.getDistrict());
        // The detail address prefers the AOI name, then the POI name, then the street; for example
        // an empty AOI with a POI present uses the POI.
        entity.setDetailAddress(!TextUtils.isEmpty(info.getAoiName()) ? info.getAoiName()
                : !TextUtils.isEmpty(info.getPoiName()) ? info.getPoiName() : info.getStreet());
        JalneNiaUtils.getInstance().saveCityInfo(CityInfoBuilder.getInstance().build(info, entity));
        if (response != null) {
            // This event goes through the org.simple EventBus, a different bus from the greenrobot
            // one that insertOrReplacePositionAttentionCity posts to.
            org.simple.eventbus.EventBus.getDefault()
                    .post(new LocationCityChangeEvent(response.areaCode, info.getCity()));
        }
        insertOrReplacePositionAttentionCity(entity);
        // Runs after reconciliation and stores the entity's area code, which stays unset if the
        // response was null.
        PreferenceHelper.getInstance().put("Location_AreaCode_Key", entity.getAreaCode());
        // Builds the position text with the same AOI, POI, street preference as the detail
        // address, prefixed by the district.
        String position = !TextUtils.isEmpty(info.getAoiName()) ? info.getDistrict() + info.getAoiName()
                : !TextUtils.isEmpty(info.getPoiName()) ? info.getDistrict() + info.getPoiName()
                : info.getDistrict() + info.getStreet();
        // An empty parent area code from LocationManager skips the upload entirely, even when
        // nothing was uploaded today.
        String parentAreaCode = LocationManager.getInstance().getParentAreaCode();
        // 城市变化或今天尚未上传时上报定位城市
        if (!TextUtils.isEmpty(parentAreaCode) && (!TextUtils.equals(parentAreaCode, entity.getParentAreaCode())
                || !TimeUtils.isToday(LocationUploadStore.getLastUploadTime()))) {
            uploadPositionCity(entity, info.getLatitude(), info.getLongitude(), position);
            // The time is stored when the upload is started, whatever the request's outcome.
            LocationUploadStore.saveUploadTime();
        }
        mRootView.updateLocationSuccess(entity);
    }

    /**
     * Network success path. It builds the same card list as the cache paths, but from the
     * response, and stores fresh hourly, daily, living and alert data on the way. Header data
     * comes from RealTimeCacheUtils, not from this response, so it reflects the last stored
     * real-time entry.
     */
    private void parseWeatherData(WeatherBean bean, String areaCode, String cityName) {
        Activity activity = mRootView != null ? mRootView.getActivity() : null;
        List<CommItemBean> list = new ArrayList<>();
        HomeItemBean homeItem = new HomeItemBean();
        // requestFlipperNews only runs for home items with this flag set.
        homeItem.isNetData = true;
        RealTimeWeatherBean realTime = RealTimeCacheUtils.getRealTime(activity, areaCode, cityName);
        String temperature = "";
        if (realTime != null) {
            AttentionCityEntity entity = AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
            // For the default city the stored default weather is refreshed, together with the
            // position-city flag.
            if (entity != null && entity.isDefaultCity()) {
                realTime.setIsLoactionCity(entity.isPositionCity());
                DefaultCityWeather.update(realTime);
            }
            // Concatenation with an empty string turns the cached temperature into text for the
            // 16-day parser; it stays empty when nothing is cached.
            temperature = "" + realTime.getTemperature();
        }
        // Computed before doAlertWarning overwrites the cache, so it compares this response's
        // alerts with the previous ones; it is true only when alerts are present and their JSON
        // matches what was stored.
        boolean sameAlert = bean.alertInfo != null
                ? WarningCache.get(areaCode).equals(JsonUtils.toJson(bean.alertInfo)) : false;
        ArrayList<WarnWeatherPushEntity> warnList = doAlertWarning(bean, areaCode);
        homeItem.areaCode = areaCode;
        homeItem.cityName = cityName;
        homeItem.warnList = warnList;
        homeItem.realTime = realTime;
        homeItem.invalidate = sameAlert;
        Hours72ItemBean hours72Item = new Hours72ItemBean();
        hours72Item.areaCode = areaCode;
        do72Hours(bean, realTime, areaCode, new Hours72Callback() {
            @Override
            public void onHours72(ArrayList<Hours72Bean.HoursEntity> hour72Data) {
                if (hours72Item != null) {
                    hours72Item.hour72Data = hour72Data;
                }
            }

            @Override
            public void onHours24(ArrayList<Hours72Bean.HoursEntity> hour24Data) {
                if (hours72Item != null) {
                    hours72Item.hour24Data = hour24Data;
                }
            }
        });
        Days16ItemBean days16Item = new Days16ItemBean();
        days16Item.areaCode = areaCode;
        days16Item.cityName = cityName;
        do16Days(bean, areaCode, temperature, new Days16Callback() {
            @Override
            public void onDays16(ArrayList<Days16Bean.DaysEntity> day16List) {
                // A null list leaves the card's list unset and skips the tracking report.
                if (day16List != null) {
                    days16Item.day16List = day16List;
                    if (mRootView.getActivity() != null) {
                        // Reports how many days arrived for this area code.
                        Days16TrackHelper.get(mRootView.getActivity()).report(days16Item.day16List.size(), areaCode);
                    }
                }
            }

            @Override
            public void onDays2(ArrayList<Days16Bean.DaysEntity> day2List) {
                if (homeItem != null) {
                    homeItem.day2List = day2List;
                }
            }
        });
        LivingItemBean livingItem = new LivingItemBean();
        // doLiving also stores the raw living list; a null result stays null through the trimming.
        livingItem.livingList = dealWithLivingData(doLiving(mRootView.getActivity(), bean, areaCode));
        MiddleNewsItemBean middleNewsItem = new MiddleNewsItemBean();
        NewsItemBean newsItem = new NewsItemBean();
        AdsHalfItemBean ads24HItem = new AdsHalfItemBean();
        ads24HItem.adSource = "home02_24H";
        AdsHalfItemBean ads15DayItem = new AdsHalfItemBean();
        ads15DayItem.adSource = "home02_15day";
        AdsHalfItemBean adsLifeIndexItem = new AdsHalfItemBean();
        adsLifeIndexItem.adSource = "home02_lifeindex";
        list.add(homeItem);
        list.add(middleNewsItem);
        list.add(hours72Item);
        list.add(ads24HItem);
        list.add(days16Item);
        list.add(ads15DayItem);
        list.add(livingItem);
        list.add(adsLifeIndexItem);
        if (this.videoBannerItemBean.isChina()) {
            // refresh is set only on this network path; the cache builds add the banner without
            // setting it.
            this.videoBannerItemBean.refresh = true;
            list.add(this.videoBannerItemBean);
        }
        if (AppConfigMgr.getSwitchNewsHome()) {
            list.add(newsItem);
        }
        if (mRootView != null) {
            // true marks the list as built from network data.
            mRootView.onResponseData(list, true);
        }
    }

    /**
     * Entry point for a location fix. It records the fix time and copies the coordinates and
     * address into LocationUtils and LocationManager before resolving the area code. A null fix is
     * ignored.
     */
    public void dealLocationSuccess(LocationCityInfo info) {
        if (info == null) {
            return;
        }
        PreferenceHelper.getInstance().put("last_location_success_time", System.currentTimeMillis());
        LocationUtils.setLatitude(info.getLatitude());
        LocationUtils.setLongitude(info.getLongitude());
        LocationUtils.setAddress(info.getAddress());
        LocationManager.getInstance().setLatitude(info.getLatitude());
        LocationManager.getInstance().setLongitude(info.getLongitude());
        requestAreaCode(info);
    }

    /**
     * Reads the stored living JSON for an area and returns today's entries filtered by the user's
     * selection, without trimming them to a multiple of four. An empty cache gives null.
     */
    public List<LivingEntity> getCacheLivingData(String areaCode) {
        String json = WeatherCacheUtils.getLiving(areaCode);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return getCurrentDayLiveData(JsonUtils.fromJsonList(json, LivingListEntity.class));
    }

    /**
     * Startup variant of the cache build. It returns without emitting anything when no real-time
     * entry is cached, so the view keeps its current state. Otherwise it builds the same card
     * order and passes false.
     */
    public void initCacheData(String areaCode, String cityName) {
        if (mRootView == null) {
            return;
        }
        Activity activity = mRootView.getActivity();
        List<CommItemBean> list = new ArrayList<>();
        HomeItemBean homeItem = new HomeItemBean();
        RealTimeWeatherBean realTime = RealTimeCacheUtils.getRealTime(activity, areaCode, cityName);
        if (realTime == null) {
            return;
        }
        realTime.cityName = cityName;
        homeItem.realTime = realTime;
        if (mRootView != null) {
            mRootView.initRealTimeData(realTime);
        }
        homeItem.areaCode = areaCode;
        homeItem.cityName = cityName;
        homeItem.warnList = new ArrayList<>();
        Hours72ItemBean hours72Item = new Hours72ItemBean();
        hours72Item.areaCode = areaCode;
        do72HoursCache(areaCode, realTime, new Hours72Callback() {
            @Override
            public void onHours72(ArrayList<Hours72Bean.HoursEntity> hour72Data) {
                if (hours72Item != null) {
                    hours72Item.hour72Data = hour72Data;
                }
            }

            @Override
            public void onHours24(ArrayList<Hours72Bean.HoursEntity> hour24Data) {
                if (hours72Item != null) {
                    hours72Item.hour24Data = hour24Data;
                }
            }
        });
        Days16ItemBean days16Item = new Days16ItemBean();
        days16Item.areaCode = areaCode;
        do16DaysCache(areaCode, new Days16Callback() {
            @Override
            public void onDays16(ArrayList<Days16Bean.DaysEntity> day16List) {
                if (days16Item != null) {
                    days16Item.day16List = day16List;
                }
            }

            @Override
            public void onDays2(ArrayList<Days16Bean.DaysEntity> day2List) {
                if (homeItem != null) {
                    homeItem.day2List = day2List;
                }
            }
        });
        LivingItemBean livingItem = new LivingItemBean();
        livingItem.livingList = dealWithLivingData(JsonUtils.parseLiving(activity, JsonUtils.fromJsonList(WeatherCacheUtils.getLiving(areaCode), LivingListEntity.class)));
        MiddleNewsItemBean middleNewsItem = new MiddleNewsItemBean();
        NewsItemBean newsItem = new NewsItemBean();
        AdsHalfItemBean ads24HItem = new AdsHalfItemBean();
        ads24HItem.adSource = "home02_24H";
        AdsHalfItemBean ads15DayItem = new AdsHalfItemBean();
        ads15DayItem.adSource = "home02_15day";
        AdsHalfItemBean adsLifeIndexItem = new AdsHalfItemBean();
        adsLifeIndexItem.adSource = "home02_lifeindex";
        list.add(homeItem);
        list.add(middleNewsItem);
        list.add(hours72Item);
        list.add(ads24HItem);
        list.add(days16Item);
        list.add(ads15DayItem);
        list.add(livingItem);
        list.add(adsLifeIndexItem);
        if (videoBannerItemBean.isChina()) {
            list.add(videoBannerItemBean);
        }
        if (AppConfigMgr.getSwitchNewsHome()) {
            list.add(newsItem);
        }
        if (mRootView != null) {
            mRootView.onResponseData(list, false);
        }
    }

    @Override
    public void onDestroy() {
        // Methods that check mErrorHandler before requesting (requestFlipperNews,
        // requestMinutelyRain, uploadPositionCity) issue nothing once it is cleared here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * Fallback for requestVideoData. It reads the list that method saved under the same preference
     * key; an empty string or a null parse result leaves the banner untouched.
     */
    public void readCacheWeatherVideoList(String areaCode) {
        if (mRootView != null) {
            LogUtils.d(TAG, TAG + "->readCacheWeatherVideoList()->areaCode:" + areaCode);
            String json = PreferenceHelper.getInstance().getString("HOME_WEATHER_FORECAST_VIDEO_LIST", "");
            LogUtils.e("vidlog", "vidlog readCacheWeatherVideoList jsonData = " + json);
            if (!TextUtils.isEmpty(json)) {
                List<WeatherVideoBean> list = (List<WeatherVideoBean>) JsonUtils.fromJson(json,
                        new TypeToken<ArrayList<WeatherVideoBean>>() {}.getType());
                if (list != null) {
                    // The shared banner item is updated as well, so later list builds carry the
                    // cached videos.
                    videoBannerItemBean.setAreaCode(areaCode);
                    videoBannerItemBean.setWeatherVideoLists(list);
                    mRootView.showWeatherForecastBanner(list);
                }
            }
        }
    }

    /**
     * Builds a 16-day card from storage alone. Here the two-day list goes onto the same item,
     * since there is no home card. The returned item holds what the callbacks have written by the
     * time do16DaysCache returns; with no view attached only the area code is set.
     */
    public Days16ItemBean refreshCacheDays16(String areaCode) {
        Days16ItemBean days16Item = new Days16ItemBean();
        days16Item.areaCode = areaCode;
        do16DaysCache(areaCode, new Days16Callback() {
            @Override
            public void onDays16(ArrayList<Days16Bean.DaysEntity> day16List) {
                if (days16Item != null) {
                    days16Item.day16List = day16List;
                }
            }

            @Override
            public void onDays2(ArrayList<Days16Bean.DaysEntity> day2List) {
                if (days16Item != null) {
                    days16Item.day2List = day2List;
                }
            }
        });
        return days16Item;
    }

    /**
     * Resolves coordinates to an area code. RetryWithDelay(1, 1) resubscribes once after a delay
     * before an error reaches onError. Each failed check in onNext throws, and the catch turns it
     * into updateLocationFailure, so every failure ends in the same view call.
     */
    public void requestAreaCode(LocationCityInfo info) {
        if (mModel == null) {
            return;
        }
        LogUtils.i("wxlog", "requestAreaCode    ");
        String longitude = info.getLongitude();
        String latitude = info.getLatitude();
        mModel.getAreaCode(longitude, latitude).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ApiResult<String>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LogUtils.e("wxlog", "\u4e0b\u62c9\u5237\u65b0\u83b7\u53d6\u5f02\u5e38\uff1a" + t.toString());
                if (mRootView != null) {
                    mRootView.updateLocationFailure();
                }
            }

            @Override
            public void onNext(ApiResult<String> result) {
                try {
                    if (result == null) {
                        throw new RuntimeException("\u4e0b\u62c9\u5237\u65b0\u83b7\u53d6areaCode\u5931\u8d25");
                    }
                    if (!result.isSuccess()) {
                        throw new RuntimeException("\u4e0b\u62c9\u5237\u65b0\u83b7\u53d6areaCode\u5931\u8d25-\u670d\u52a1\u7aefcode\u5f02\u5e38");
                    }
                    String data = result.getData();
                    if (info == null || TextUtils.isEmpty(data)) {
                        throw new RuntimeException("\u4e0b\u62c9\u5237\u65b0\u83b7\u53d6areaCode\u5931\u8d25-\u670d\u52a1\u7aef\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    }
                    // The payload is decrypted before it is parsed as JSON.
                    String json = CryptoUtils.decrypt(data);
                    LogUtils.i("wxlog", "requestAreaCode  Result");
                    AreaCodeResponse response = JsonUtils.parseAreaCodeResponse(MainApp.getContext(), json);
                    if (response == null) {
                        throw new RuntimeException("\u4e0b\u62c9\u5237\u65b0\u83b7\u53d6areaCode\u5931\u8d25-\u670d\u52a1\u7aef\u89e3\u6790\u6570\u636e\u5931\u8d25");
                    }
                    // Only a fully parsed response reaches parseAreaCode.
                    parseAreaCode(info, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mRootView != null) {
                        mRootView.updateLocationFailure();
                    }
                }
            }
        });
    }

    /**
     * Requests the scrolling news only for home items built from network data. On failure it skips
     * the default handling and shows an empty FlipperNewsEntity instead.
     */
    public void requestFlipperNews(HomeItemBean bean) {
        if (bean == null || !bean.isNetData) {
            return;
        }
        if (mErrorHandler != null && mRootView != null) {
            if (mModel != null) {
                mModel.requestFlipperNews().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<ApiResult<FlipperNewsEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        FlipperNewsEntity entity = new FlipperNewsEntity();
                        mRootView.showFlipperNews(entity);
                    }

                    @Override
                    public void onNext(ApiResult<FlipperNewsEntity> result) {
                        LogUtils.i("wxlog", "\u8d44\u8baf\u8bf7\u6c42\u6210\u529f...");
                        if (mErrorHandler != null && mRootView != null) {
                            FlipperNewsEntity data = result.getData();
                            // A null payload shows nothing, and the view keeps what it had.
                            if (data != null && mRootView != null) {
                                mRootView.showFlipperNews(data);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Fetches history-today data as gzip-compressed text, decompresses it and stores it only if
     * Gson can parse it. Any exception is printed and nothing is stored.
     */
    public void requestHistoryToday() {
        mModel.requestHistoryToday().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ApiResult<String>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LogUtils.e("histlog", "\u5386\u53f2\u4e0a\u7684\u4eca\u5929\u83b7\u53d6\u5f02\u5e38\uff1a" + t.toString());
            }

            @Override
            public void onNext(ApiResult<String> result) {
                try {
                    if (result == null) {
                        throw new RuntimeException("\u83b7\u53d6\u5386\u53f2\u4e0a\u4eca\u5929\u6570\u636e\u5931\u8d25");
                    }
                    String json = GZipUtils.decompress(result.getData());
                    Type type = new TypeToken<List<HistoryTodayItemBean>>() {}.getType();
                    // 先解析校验，解析失败则不缓存
                    List<HistoryTodayItemBean> list = gson.fromJson(json, type);
                    WeatherCacheUtils.saveHistoryToday(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks for minute-level rain with no retry. isFirst is copied onto the result for the view; a
     * failed or empty result shows nothing, and request errors get the default handling.
     */
    public void requestMinutelyRain(String areaCode, String longitude, String latitude, boolean isFirst) {
        if (mErrorHandler != null && mRootView != null) {
            if (mModel != null) {
                mModel.requestMinutelyRain(areaCode, longitude, latitude).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<ApiResult<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ApiResult<WeatherBean> result) {
                        LogUtils.i("wxlog", "\u8bf7\u6c42\u5206\u949f\u7ea7\u964d\u96e8\u6210\u529f...");
                        if (mErrorHandler != null && mRootView != null && result != null
                                && result.isSuccess()) {
                            WeatherBean data = result.getData();
                            if (data != null) {
                                try {
                                    WaterEntity minutesRainInfo = data.getMinutesRainInfo();
                                    // A response without minute rain data ends here, with nothing
                                    // shown.
                                    if (minutesRainInfo == null) {
                                        return;
                                    }
                                    LogUtils.e("tttt", minutesRainInfo.toString());
                                    if (mRootView != null) {
                                        minutesRainInfo.isFirst = isFirst;
                                        mRootView.showMinutelyRain(minutesRainInfo);
                                    }
                                } catch (JsonSyntaxException e) {
                                    LogUtils.d(TAG, TAG + "->requestMinutelyRain():" + e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Uses the same grouped request as requestWeatherData but updates only the header. The city
     * name prefers the district. Every failure path, including a null result, an unsuccessful
     * code, missing data or a failed parse, falls back to doCacheRealTime.
     */
    public void requestRealTimeData(AttentionCityEntity entity, String requestParam) {
        if (mModel != null && entity != null) {
            String areaCode = entity.getAreaCode();
            String district = entity.getDistrict();
            String cityName = TextUtils.isEmpty(district) ? entity.getCityName() : district;
            mModel.requestWeatherGroupData(entity, requestParam).retryWhen(new RetryWithDelay(1, 1))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ApiResult<WeatherBean>>(mErrorHandler) {
                @Override
                public void onError(Throwable t) {
                    Log.e("wxlog", "\u8bf7\u6c42\u5929\u6c14\u6570\u636e\u63a5\u53e3\u5931\u8d25...");
                    doCacheRealTime(areaCode, cityName);
                }

                @Override
                public void onNext(ApiResult<WeatherBean> result) {
                    if (result != null && mRootView != null) {
                        if (result.isSuccess()) {
                            try {
                                WeatherBean data = result.getData();
                                if (data == null) {
                                    throw new RuntimeException("\u5b9e\u65f6\u5929\u6c14-\u83b7\u53d6\u670d\u52a1\u7aef\u6570\u636e\u5f02\u5e38");
                                }
                                // doRealTimeData also stores the parsed entry, so later cache
                                // reads return it.
                                RealTimeWeatherBean realTime = doRealTimeData(data, areaCode, cityName);
                                if (realTime == null) {
                                    throw new RuntimeException("\u5b9e\u65f6\u5929\u6c14-\u89e3\u6790\u6570\u636e\u5f02\u5e38");
                                }
                                if (mRootView != null) {
                                    mRootView.initRealTimeData(realTime);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                doCacheRealTime(areaCode, cityName);
                            }
                        } else {
                            LogUtils.e("wxlog", "\u670d\u52a1\u7aef\u8fd4\u56de\u72b6\u6001\u7801\u5f02\u5e38");
                            doCacheRealTime(areaCode, cityName);
                        }
                        return;
                    }
                    doCacheRealTime(areaCode, cityName);
                }
            });
        }
    }

    /**
     * Loads a page of forecast videos. Unlike the other requests, results are observed on
     * Schedulers.io() rather than the main thread. addDispose ties the subscription to the
     * presenter. An unsuccessful result or an error falls back to readCacheWeatherVideoList, and a
     * null result or a detached view does nothing.
     */
    public void requestVideoData(String areaCode, int page, int pageSize) {
        videoBannerItemBean.setAreaCode(areaCode);
        addDispose(mModel.requestVideoData(page, pageSize).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResult<String>>() {
            @Override
            public void accept(ApiResult<String> result) throws Exception {
                if (result != null && mRootView != null) {
                    if (result.isSuccess()) {
                        // Set only on success, so a failed load leaves the refresh flag as it was.
                        VideoCacheManager.getInstance().setNeedRefresh(false);
                        String json = CryptoUtils.decrypt(result.getData());
                        List<WeatherVideoBean> list = ArmsUtils.obtainAppComponentFromContext(MainApp.getContext()).gson()
                                .fromJson(json, new TypeToken<List<WeatherVideoBean>>() {}.getType());
                        WeatherDataMonitor.checkVideoList(list, json);
                        // A null parse is stored as an empty list, so the cache never holds a null
                        // list.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        String listJson = JsonUtils.toJson(list);
                        PreferenceHelper.getInstance().put("HOME_WEATHER_FORECAST_VIDEO_LIST", listJson);
                        LogUtils.e("vidlog", "vidlog requestVideoData save jsonData = " + listJson);
                        videoBannerItemBean.setAreaCode(areaCode);
                        videoBannerItemBean.setWeatherVideoLists(list);
                        if (mRootView != null) {
                            mRootView.showWeatherForecastBanner(list);
                        }
                    } else {
                        readCacheWeatherVideoList(areaCode);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                readCacheWeatherVideoList(areaCode);
            }
        }));
    }

    /**
     * Main weather request. On success parseWeatherData builds the cards and the failure counter
     * is reset. Transport errors, unsuccessful codes and null results call onResponseData(null,
     * false) and then doCacheData, which emits the cached list as a second call.
     */
    public void requestWeatherData(AttentionCityEntity cityEntity, String requestParam) {
        if (mModel != null && cityEntity != null) {
            String areaCode = cityEntity.getAreaCode();
            String district = cityEntity.getDistrict();
            String cityName = TextUtils.isEmpty(district) ? cityEntity.getCityName() : district;
            mModel.requestWeatherGroupData(cityEntity, requestParam).retryWhen(new RetryWithDelay(1, 1))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ApiResult<WeatherBean>>(mErrorHandler) {
                @Override
                public void onError(Throwable t) {
                    Log.e("wxlog", "\u8bf7\u6c42\u5929\u6c14\u6570\u636e\u63a5\u53e3\u5931\u8d25...");
                    if (mRootView != null) {
                        mRootView.onResponseData(null, false);
                    }
                    doCacheData(areaCode, cityName);
                }

                @Override
                public void onNext(ApiResult<WeatherBean> result) {
                    if (result != null && mRootView != null) {
                        if (result.isSuccess()) {
                            try {
                                WeatherBean data = result.getData();
                                if (data == null) {
                                    throw new RuntimeException("\u83b7\u53d6\u670d\u52a1\u7aef\u6570\u636e\u5f02\u5e38");
                                }
                                parseWeatherData(data, areaCode, cityName);
                                RequestTry.REQUEST_WEATHER_COUNT = 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // RequestTry.REQUEST_WEATHER_COUNT is static and shared by every
                                // call. The first consecutive parse failure raises it to 1 and
                                // issues the request again; a second raises it to 2, resets it to
                                // 0 and falls back to cache.
                                RequestTry.REQUEST_WEATHER_COUNT++;
                                LogUtils.e("wxlog",
                                        "\u6570\u636e\u5931\u8d25 \u91cd\u8bd5\u7b2c "
                                        + RequestTry.REQUEST_WEATHER_COUNT + " \u6b21");
                                // The analytics event carries fixed values and is sent for each
                                // parse failure, retries included.
                                AirStatisticUtils.trackEvent(new AirStatisticEvent.Builder("api_error", "error_msg",
                                        "\u9519\u8bef\u7801")
                                        .setList(AirStatisticEntity.newEntity("from_source",
                                        "\u5929\u6c14\u6570\u636e16day72hour"),
                                        AirStatisticEntity.newEntity("request_result", "4444")).build());
                                // 解析失败重试一次，仍失败则读取缓存
                                if (RequestTry.REQUEST_WEATHER_COUNT <= 1) {
                                    requestWeatherData(cityEntity, requestParam);
                                } else {
                                    RequestTry.REQUEST_WEATHER_COUNT = 0;
                                    LogUtils.e("wxlog", "\u89e3\u6790\u5929\u6c14\u6570\u636e\u5931\u8d25...");
                                    if (mRootView != null) {
                                        mRootView.onResponseData(null, false);
                                    }
                                    doCacheData(areaCode, cityName);
                                }
                            }
                        } else {
                            LogUtils.e("wxlog", "\u670d\u52a1\u7aef\u8fd4\u56de\u72b6\u6001\u7801\u5f02\u5e38");
                            if (mRootView != null) {
                                mRootView.onResponseData(null, false);
                            }
                            doCacheData(areaCode, cityName);
                        }
                        return;
                    }
                    if (mRootView != null) {
                        mRootView.onResponseData(null, false);
                    }
                    doCacheData(areaCode, cityName);
                }
            });
        }
    }

    /**
     * Sends text, area code and synthesis code as a JSON body for speech. When the view's
     * stopVoice() returns true, the method ends before any request or dialog. A successful result
     * with data only logs; failure, an unsuccessful code or empty data shows the failure toast.
     */
    public void textToAudio(String text, String areaCode, String speechSynthesisCode) {
        if (this.mRootView == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("text", text);
            object.put("areaCode", areaCode);
            object.put("speechSynthesisCode", speechSynthesisCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mRootView != null && mRootView.stopVoice()) {
            return;
        }
        // The body is sent as UTF-8 JSON through OkHttp's RequestBody.create.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        mLoadingView.show(mRootView.getActivity(), "\u6b63\u5728\u52a0\u8f7d\u8bed\u97f3...");
        mModel.textToAudio(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ApiResult<String>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LogUtils.i("wxlog", "\u4e0a\u4f20\u5185\u5bb9\u5931\u8d25");
                mLoadingView.dismiss();
                ToastUtils.show("\u8bed\u97f3\u64ad\u653e\u5931\u8d25~", 17);
            }

            @Override
            public void onNext(ApiResult<String> result) {
                mLoadingView.dismiss();
                if (result.isSuccess() && mRootView != null) {
                    String data = result.getData();
                    LogUtils.i("wxlog", "\u4e0a\u4f20\u5185\u5bb9\uff1a" + data);
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.show("\u8bed\u97f3\u64ad\u653e\u5931\u8d25~", 17);
                    }
                } else {
                    ToastUtils.show("\u8bed\u97f3\u64ad\u653e\u5931\u8d25~", 17);
                }
            }
        });
    }

    /**
     * Posts the device UUID, coordinates, area code and position text as JSON. Nothing is sent
     * unless model, view and error handler are all present. The subscription is bound to the
     * view's lifecycle, the response is ignored and errors get the default handling.
     */
    public void uploadPositionCity(@NonNull AttentionCityEntity entity, @NonNull String latitude, @NonNull String longitude,
            @NonNull String position) {
        LogUtils.d(TAG, "uploadPositionCity");
        if (entity == null) {
            return;
        }
        if (mModel != null && mRootView != null && mErrorHandler != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", DeviceIdUtils.getUuid(MainApp.getContext()));
            map.put("latitude", latitude);
            map.put("longitude", longitude);
            map.put("areaCode", entity.getAreaCode());
            map.put("position", position);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(map));
            mModel.uploadPositionCity(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<ApiResult<String>>(mErrorHandler) {
                @Override
                public void onNext(ApiResult<String> result) {}
            });
        }
    }
}
