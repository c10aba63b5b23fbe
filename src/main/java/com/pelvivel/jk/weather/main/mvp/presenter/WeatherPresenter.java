/*
 * Shows the home screen's weather for the cities the user follows and for the device's own located
 * city. For followed cities, it joins their area codes into one request, decrypts the reply and
 * merges it into the stored entities. It then sorts the merged list, saves it and hands it to the
 * view, and any failure falls back to the cached list. Location runs from
 * requestLocationPermission through a LocationHelper into dealLocationSuccess and then
 * requestAreaCode. parseAreaCode builds the position city, reconciles it with the database in
 * insertOrReplacePositionAttentionCity, may upload the position, and reports to the view. The
 * remaining methods serve remote configuration, the notification prompt and city deletion, and
 * onDestroy clears the injected fields that several methods depend on.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.base.response.AttentionResponse;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.config.listener.ConfigRequestListener;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.main.bean.AttentionEntity;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.events.LocationCityChangeEvent;
import com.pelvivel.jk.weather.modules.events.LocationCompleteEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.deskpushpage.util.JalneNiaUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import unnamed.JsonUtils;
import unnamed.DefaultCitySettings;
import unnamed.LogUtils2;
import unnamed.LocationUploadStore;
import unnamed.LocationHelper;
import unnamed.LocationUtils;
import unnamed.AppWidgetUpdater;
import unnamed.DateUtils;
import unnamed.WeatherContract2;
import unnamed.CryptoUtils;
import unnamed.PreferenceHelper;
import com.comm.common_sdk.utils.DeviceIdUtils;
import unnamed.SharedPrefsUtils;
import unnamed.LocationManager;
import unnamed.BaseResponse2;
import unnamed.UserInfoManager;
import unnamed.EntityJsonHelper;

/**
 * 首页天气数据
 */

@ActivityScope
public class WeatherPresenter extends BasePresenter<WeatherContract2.Model, WeatherContract2.View> {

    /**
     * Every ErrorHandleSubscriber below gets this handler; uploadPositionCity refuses to run while
     * it is null, which is the case after onDestroy.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Serializes the parameter map of uploadPositionCity into the JSON request body.
     */
    public Gson mGson = new Gson();

    @Inject
    public WeatherPresenter(WeatherContract2.Model model, WeatherContract2.View rootView) {
        super(model, rootView);
    }


    /**
     * Sends the device uuid, coordinates, area code and a position label to the server as one JSON
     * object. The reply is not inspected; only failures reach mErrorHandler. parseAreaCode calls
     * it with the district plus detail address as cityName.
     */
    public void uploadPositionCity(@NonNull AttentionCityEntity cityEntity, @NonNull String latitude, @NonNull String longitude, @NonNull String cityName) {
        LogUtils2.debug(TAG, "uploadPositionCity");
        if (cityEntity == null) {
            return;
        }
        // Returns early when any of these is null, for example once onDestroy has cleared
        // mErrorHandler.
        if (mModel == null
                || mRootView == null
                || mErrorHandler == null) {
            return;
        }
        //提交 经纬度 和原有信息 获取的区域码 提交后台
        Map<String, String> params = new HashMap<>();
        params.put("uuid", DeviceIdUtils.getUuid(MainApp.getContext()));
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("areaCode", cityEntity.getAreaCode());
        params.put("position", cityName);
        // The body is the Gson text of a five-entry string map, sent with a UTF-8 JSON content
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                mGson.toJson(params));
        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is tied to the view's lifecycle, so it ends with the view.
        mModel.uploadPositionCity(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<String>>(mErrorHandler) {
                    // Left empty on purpose: a successful upload needs no follow-up.
                    @Override
                    public void onNext(BaseResponse2<String> stringBaseResponse) {
                    }
                });


    }

    /**
     * Reads the sorted followed cities synchronously on the calling thread. A null or empty list
     * calls noAttentionCity, otherwise setAttentionCity. An exception from the model is only
     * logged, so the view then gets neither call.
     */
    public void getAttentionCity() {
        LogUtils2.debug("dkk", "获取关注城市 ...");
        if (mModel == null) {

            return;
        }
        try {
            List<AttentionCityEntity> attentionCityEntityList = mModel.querySortAttentionCityWeatherEntitys();
            if (attentionCityEntityList == null || attentionCityEntityList.isEmpty()) {
                if (mRootView != null) {
                    mRootView.noAttentionCity();
                }
                return;
            }
            if (mRootView != null) {
                mRootView.setAttentionCity(attentionCityEntityList);
            }

        } catch (Exception e) {
            LogUtils2.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Fallback used by requestAttentionCityInfo whenever the network path fails. It refreshes the
     * view from the model's cached, sorted list.
     */
    public void requestSortCacheAttentionCityDatas() {
        LogUtils2.info("dkk", "获取缓存关注城市");
        if (mModel == null
                || mRootView == null) {
            return;
        }
        List<AttentionCityEntity> data = mModel.getSortCacheAttentionCityDatas();
        // A null cache leaves the view as it is; an empty list is still passed on.
        if (data == null) {
            return;
        }
        for (AttentionCityEntity entity : data) {
            if (entity == null) {
                continue;
            }
            String date = entity.getWeatherDate();
            if (!TextUtils.isEmpty(date)) {
                // Only dates longer than 10 characters are cut; a 19-character timestamp keeps its
                // first 10 characters as the day part. Shorter dates leave the day field
                // unchanged.
                if (date.length() > 10) {
                    entity.setWeatherInfoYYYYMMDD(date.substring(0, 10));
                }
            }
        }
        // The entities were changed in place above, so the view receives the same objects the
        // model returned.
        mRootView.refreshAttentionCitys(data);
    }


    /**
     * Refreshes today's weather for all followed cities in one request. Nothing is sent when the
     * model holds no followed city.
     */
    public void requestAttentionCityInfo() {
        if (mModel == null) {
            return;
        }
        List<AttentionCityEntity> data = mModel.querySortAttentionCityWeatherEntitys();
        if (data == null || data.isEmpty()) {
            return;
        }
        // When the 4x2 widget data preference is empty, every widget is updated first. This
        // happens before, and regardless of, the network result.
        if (TextUtils.isEmpty(SharedPrefsUtils.getString("widget4x2_datainfo_key", ""))) {
            AppWidgetUpdater.getInstance().updateAll(mApplication);
        }
        List<String> strings = new ArrayList<>();
        Map<String, AttentionCityEntity> cityMap = new HashMap<>();
        StringBuffer sb = new StringBuffer();
        sb.setLength(0);
        // The flag puts a comma only between codes; codes 101 and 202 become the request text
        // 101,202.
        boolean firstTemp = true;
        for (AttentionCityEntity entity : data) {
            if (entity == null) {
                continue;
            }
            // Appending "" turns a null area code into the four-character text null instead of
            // throwing.
            String areaCode = entity.getAreaCode() + "";
            // An empty code ends the whole method with no request at all, rather than skipping
            // that one city.
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            if (!firstTemp) {
                sb.append(",");
            } else {
                firstTemp = false;
            }
            sb.append(areaCode);
            strings.add(areaCode);
            // cityMap lets parseAttentionCityWeathers match server entries back to stored entities
            // by area code. A repeated code keeps only its last entity in the map, but appears
            // twice in the request text.
            cityMap.put(areaCode, entity);
        }
        String attentionCityCode = sb.toString();
        if (TextUtils.isEmpty(attentionCityCode)) {
            return;
        }
        mModel.getAttentionCityInfo(attentionCityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<AttentionResponse>>(mErrorHandler) {

                    // After the handler's default error processing, the view is refreshed from the
                    // cache instead.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils2.debug(TAG, "onError: " + t.getLocalizedMessage());
                        requestSortCacheAttentionCityDatas();
                    }

                    @Override
                    public void onNext(final BaseResponse2<AttentionResponse> response) {
                        if (response == null) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }
                        if (!response.isSuccess()) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }
                        AttentionResponse result = response.getData();
                        if (result == null) {
                            requestSortCacheAttentionCityDatas();
                            return;
                        }
                        // The today field arrives encrypted and must be decrypted before JSON
                        // parsing.
                        String todayWeathers = CryptoUtils.decrypt(result.today);
                        List<AttentionEntity> attentionEntityList = JsonUtils.parseAttentionEntities(MainApp.getContext(), todayWeathers);
                        // The merged list can be null, and the view then receives null.
                        List<AttentionCityEntity> cityEntityList = parseAttentionCityWeathers(attentionEntityList, cityMap);
                        if (mRootView != null) {
                            mRootView.refreshAttentionCitys(cityEntityList);
                        }
                    }
                });
    }

    /**
     * Copies each server entry whose areaCode is a key of cityMap into that stored entity: min and
     * max temperature, date, day part of the date, sky condition, sunrise and sunset. Entries with
     * no matching key are dropped. The entities are changed in place. The result is sorted, saved
     * through the model and returned, or null when nothing was collected.
     */
    private List<AttentionCityEntity> parseAttentionCityWeathers(@Nullable List<AttentionEntity> attentionEntityList, @NonNull Map<String, AttentionCityEntity> cityMap) {
        // A LinkedHashSet is used because the same entity is added twice, once when matched and
        // again from cityMap.values(); the same instance is always equal to itself, so it appears
        // once.
        LinkedHashSet<AttentionCityEntity> cityEntityList = new LinkedHashSet<>();
        if (attentionEntityList != null && !attentionEntityList.isEmpty()) {
            for (AttentionEntity t : attentionEntityList) {
                if (t == null) {
                    continue;
                }
                AttentionCityEntity entity = cityMap.get(t.areaCode);
                if (entity == null) {
                    continue;
                }
                // Appending "" stores the values as text, so a null value becomes the text null.
                entity.setLowestTemperature(t.getTemperMin() + "");
                entity.setHighestTemperature(t.getTemperMax() + "");
                entity.setWeatherDate(t.getDate() + "");
                String date = t.getDate();
                if (!TextUtils.isEmpty(date) && date.length() > 10) {
                    entity.setWeatherInfoYYYYMMDD(date.substring(0, 10));
                }
                entity.setSkyCondition(t.getSkyConValue());
                entity.setSunRiseTime(t.getSunrise());
                entity.setSunSetTime(t.getSunset());
                cityEntityList.add(entity);
            }
        }
        try {
            // Cities the server did not answer for are added too, so they keep their previously
            // stored weather instead of disappearing from the list.
            List<AttentionCityEntity> msgCityList = new ArrayList<>(cityMap.values());
            for (AttentionCityEntity entity : msgCityList) {
                if (entity == null) {
                    continue;
                }
                cityEntityList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cityEntityList.isEmpty()) {
            return null;
        }
        List<AttentionCityEntity> result = new ArrayList<>(cityEntityList);
        if (result.isEmpty()) {
            return null;
        }
        // AttentionCityEntity's own ordering decides the order. Sorting happens before saving, so
        // the stored order matches what the view shows.
        Collections.sort(result);
        if (mModel != null) {
            mModel.saveOrUpdateAttentionCityWeather(result);
        }
        return result;
    }

    /**
     * Only tells the view that the deletion is complete; storage is not touched here.
     * requestDeleteOneAttentionCity deletes through the model before calling this.
     */
    public void deleteAttentionCity(AttentionCityEntity attentionCityEntity) {
        if (mModel == null
                || mRootView == null
                || attentionCityEntity == null) {
            return;
        }
        mRootView.deleteAttentionCityComplete(attentionCityEntity);
    }

    /**
     * Map form of deleteAttentionCity: a null or empty map does nothing, and the map goes to the
     * view unchanged.
     */
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> needRemoveCityso) {
        if (mModel == null
                || mRootView == null
                || needRemoveCityso == null
                || needRemoveCityso.isEmpty()) {
            return;
        }
        mRootView.deleteAttentionCitysComplete(needRemoveCityso);
    }

    /**
     * Stores the success time and the coordinates in both LocationUtils and LocationManager before
     * the area code lookup. Because of that order, they are kept even when the lookup fails.
     */
    public void dealLocationSuccess(LocationCityInfo locationCityInfo) {
        if (locationCityInfo == null) {
            return;
        }
        PreferenceHelper.getInstance().put("last_location_success_time", System.currentTimeMillis());
        LocationUtils.setLatitude(locationCityInfo.getLatitude());
        LocationUtils.setLongitude(locationCityInfo.getLongitude());
        LocationUtils.setAddress(locationCityInfo.getAddress());
        LocationManager.getInstance().setLatitude(locationCityInfo.getLatitude());
        LocationManager.getInstance().setLongitude(locationCityInfo.getLongitude());
        requestAreaCode(locationCityInfo);
    }


    /**
     * Turns coordinates into an area code. locationCityInfo must be non-null, because it is read
     * right away; dealLocationSuccess ensures this.
     */
    public void requestAreaCode(LocationCityInfo locationCityInfo) {
        if (mModel == null) {
            return;
        }
        String longitude = locationCityInfo.getLongitude();
        String latitude = locationCityInfo.getLatitude();
        // The model takes longitude first, then latitude.
        mModel.getAreaCode(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils2.error("dkk", "获取异常" + t.toString());
                        if (mRootView != null) {
                            mRootView.updateLocationFailure();
                        }
                    }

                    // Every failure path ends in updateLocationFailure: null response,
                    // unsuccessful flag, empty data, unparsable JSON, or an exception thrown while
                    // building and saving the city.
                    @Override
                    public void onNext(final BaseResponse2<String> response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        if (!response.isSuccess()) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        String cityCodeJson = response.getData();
                        if (locationCityInfo == null
                                || TextUtils.isEmpty(cityCodeJson)) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        // The data string is encrypted text; it is decrypted before being parsed
                        // into an AreaCodeResponse.
                        cityCodeJson = CryptoUtils.decrypt(cityCodeJson);
                        AreaCodeResponse areaCodeResponse = JsonUtils.parseAreaCodeResponse(MainApp.getContext(), cityCodeJson);
                        if (areaCodeResponse == null) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        // parseAreaCode does database work, so any exception there is reported as
                        // a location failure instead of escaping the subscriber.
                        try {
                            parseAreaCode(locationCityInfo, areaCodeResponse);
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
     * Builds the position city. Area code, parent code and city type 4 are set only when a
     * response is given; insertFrom 0 and isPosition 1 are always set. The entity is saved for
     * desktop push, an event is posted, it is reconciled with stored cities, and the view is told.
     */
    private void parseAreaCode(LocationCityInfo locationCityInfo, AreaCodeResponse areaCodeResponse) {
        if (locationCityInfo == null
                || mRootView == null) {
            return;
        }
        AttentionCityEntity cityEntity = new AttentionCityEntity();
        if (areaCodeResponse != null) {
            cityEntity.setAreaCode(areaCodeResponse.areaCode);
            cityEntity.setParentAreaCode(areaCodeResponse.parentAreaCode);
            cityEntity.setCityType(4);
        }
        cityEntity.setInsertFrom(0);
        cityEntity.setIsPosition(1);
        cityEntity.setDistrict(locationCityInfo.getDistrict());
        cityEntity.setCity(locationCityInfo.getCity());
        cityEntity.setReset(locationCityInfo.isReset());

        //城市名使用区县名
        cityEntity.setCityName(
                locationCityInfo.getDistrict()
        );
        //详细地址：依次取 AOI 名、POI 名、街道
        String smallCityName = "";
        // With AOI "A" and POI "P", the detail address is A. With both empty, the street is used,
        // which may itself be empty.
        if (!TextUtils.isEmpty(locationCityInfo.getAoiName())) {
            smallCityName = locationCityInfo.getAoiName();
        } else if (!TextUtils.isEmpty(locationCityInfo.getPoiName())) {
            smallCityName = locationCityInfo.getPoiName();
        } else {
            smallCityName = locationCityInfo.getStreet();
        }
        cityEntity.setDetailAddress(smallCityName);
        //将定位城市信息保存给桌面推送使用
        String widgetCitySource = EntityJsonHelper.getInstance().toJson(cityEntity);
        JalneNiaUtils.getInstance().saveCityInfo(widgetCitySource);

        if (areaCodeResponse != null) {
            // This event goes through org.simple.eventbus, a separate bus from the greenrobot
            // EventBus that carries LocationCompleteEvent. Subscribers of one do not see the
            // other.
            org.simple.eventbus.EventBus.getDefault().post(new LocationCityChangeEvent(areaCodeResponse.areaCode, locationCityInfo.getCity()));
        }
        // Database reconciliation runs before the area code is stored and before the view is told
        // of success.
        insertOrReplacePositionAttentionCity(cityEntity);
        if (mRootView == null) {
            return;
        }
        PreferenceHelper.getInstance().put("Location_AreaCode_Key", cityEntity.getAreaCode());
        // The position label sent to the server is the district followed by the detail address;
        // district "D" and address "A" give "DA".
        String number = locationCityInfo.getDistrict() + smallCityName;
        String parentCode = LocationManager.getInstance().getParentAreaCode();
        // Uploads only when LocationManager holds a parent code and either the new parent code
        // differs from it or the last upload was not today. With the same parent code and an
        // upload already done today, nothing is sent. An empty stored parent code never uploads.
        if (!TextUtils.isEmpty(parentCode) && (!TextUtils.equals(parentCode, cityEntity.getParentAreaCode()) || !DateUtils.isToday(LocationUploadStore.getLastUploadTime()))) {
            // 执行上报经纬度
            uploadPositionCity(cityEntity, locationCityInfo.getLatitude(), locationCityInfo.getLongitude(), number);
            // The upload time is saved as soon as the request is issued, whatever its result, so a
            // failed upload still counts for today.
            LocationUploadStore.saveUploadTime();
        }
        mRootView.updateLocationSuccess(cityEntity);
    }

    /**
     * 处理插入定位城市
     *
     * @param cityEntity 新的定位城市
     */
    private void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity cityEntity) {
        // Makes the new position city the stored located city and decides whether it becomes the
        // default city. isAdded picks between updating the row already stored for this area code
        // and inserting cityEntity. The branch taken depends on whether an old located city
        // exists, whether its area code is empty or equal to the new one, whether it is the
        // default, and how it was added.
        LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity()");
        if (cityEntity == null) {
            return;
        }
        boolean isAdded;
        AttentionCityEntity newLocatedAttentionCityEntity = AttentionCityHelper.queryAttentionCityByAreaCode(cityEntity.getAreaCode());
        if (newLocatedAttentionCityEntity == null) {
            LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先没有被添加过，后续是插入操作");
            isAdded = false;
        } else {
            LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity():新定位城市原先已经被添加过，后续是更新操作");
            isAdded = true;
        }
        // Both lookups run before any change, so every branch works with the state as it was
        // before this location.
        AttentionCityEntity oldLocatedAttentionCityEntity = AttentionCityHelper.selectLocationedAttentionCity();
        AttentionCityEntity defaultedAttentionCity = AttentionCityHelper.selectDefaultedAttentionCity();


        if (oldLocatedAttentionCityEntity == null) {
            LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市不存在");
            if (isAdded) {
                //1、旧的定位城市不存在,需要将新的定位城市添加到库里面
                AttentionCityHelper.noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(newLocatedAttentionCityEntity, defaultedAttentionCity);
            } else {
                AttentionCityHelper.insertNewPositionUpdateDefaultAttentionCity(cityEntity, defaultedAttentionCity);
            }
        } else {
            LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市存在");
            // An old located city without an area code cannot be compared, so it is deleted and
            // the new one inserted.
            if (TextUtils.isEmpty(oldLocatedAttentionCityEntity.getAreaCode())) {
                //获取的旧得定位信息是有问题的
                AttentionCityHelper.directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(oldLocatedAttentionCityEntity, cityEntity, defaultedAttentionCity);
            } else {
                // Same area code: nothing changes when the city is already default or the user set
                // a default by hand. Otherwise the located city becomes the default.
                if (oldLocatedAttentionCityEntity.getAreaCode().equals(cityEntity.getAreaCode())) {
                    if (oldLocatedAttentionCityEntity.getIsDefault() == 1) {
                        LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市相等,旧的定位城市已经是默认城市，无须处理");
                        return;
                    }
                    if (DefaultCitySettings.isSetManually()) {
                        LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市相等,旧的定位城市不是默认城市，用户手动设置过默认城市，无须处理");
                        return;
                    }
                    //2、旧的定位城市与新的定位城市相等,定位城市并不是默认城市
                    AttentionCityHelper.directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(defaultedAttentionCity, oldLocatedAttentionCityEntity);
                } else {
                    LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等");
                    if (oldLocatedAttentionCityEntity.getIsDefault() == 1) {
                        LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，是默认城市");
                        // When the old default located city came from a manual setting
                        // (defaultCityFrom 1), or was not added by auto-location (insertFrom not
                        // 0), it is kept and updated. An auto-located one (insertFrom 0) is
                        // deleted instead.
                        if (1 == oldLocatedAttentionCityEntity.getDefaultCityFrom()) {
                            //3、旧的定位城市与新的定位城市不相等 是默认城市,默认城市是手动设置
                            if (isAdded) {
                                AttentionCityHelper.directUpdatePositionDefaultThenUpdatePositionAttentionCity(oldLocatedAttentionCityEntity, newLocatedAttentionCityEntity);
                            } else {
                                AttentionCityHelper.directUpdatePositionDefaultThenInsertPositionAttentionCity(oldLocatedAttentionCityEntity, cityEntity);
                            }
                        } else if (oldLocatedAttentionCityEntity.getInsertFrom() == 0) {
                            //4、删除旧的城市,添加新的定位城市(默认)
                            if (isAdded) {
                                AttentionCityHelper.directDeletePositionDefaultThenUpdatePositionAttentionCity(oldLocatedAttentionCityEntity, newLocatedAttentionCityEntity);
                            } else {
                                AttentionCityHelper.directDeletePositionDefaultThenInsertPositionAttentionCity(oldLocatedAttentionCityEntity, cityEntity);
                            }
                        } else {
                            //将定位城市设置为默认城市
                            if (isAdded) {
                                AttentionCityHelper.directUpdatePositionDefaultThenUpdatePositionAttentionCity(oldLocatedAttentionCityEntity, newLocatedAttentionCityEntity);
                            } else {
                                AttentionCityHelper.directUpdatePositionDefaultThenInsertPositionAttentionCity(oldLocatedAttentionCityEntity, cityEntity);
                            }
                        }
                    } else {
                        // Old located city is not the default: an auto-located one (insertFrom 0)
                        // is deleted, any other is kept and updated, and the default city is
                        // passed along in both cases.
                        if (oldLocatedAttentionCityEntity.getInsertFrom() == 0) {
                            LogUtils2.debug(TAG, TAG + "->insertOrReplacePositionAttentionCity():旧的定位城市与新的定位城市不相等，自动定位完成添加");
                            //更新城市
                            if (isAdded) {
                                AttentionCityHelper.directDeletePositionThenUpdatePositionDefaultAttentionCity(oldLocatedAttentionCityEntity, newLocatedAttentionCityEntity, defaultedAttentionCity);
                            } else {
                                AttentionCityHelper.directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(oldLocatedAttentionCityEntity, cityEntity, defaultedAttentionCity);
                            }

                        } else {
                            //4、旧的定位城市与新的定位城市不相等 不是默认城市 不属于自动定位的城市
                            if (isAdded) {
                                AttentionCityHelper.directUpdatePositionThenUpdatePositionDefaultAttentionCity(oldLocatedAttentionCityEntity, newLocatedAttentionCityEntity, defaultedAttentionCity);
                            } else {
                                AttentionCityHelper.directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(oldLocatedAttentionCityEntity, cityEntity, defaultedAttentionCity);
                            }

                        }

                    }
                }
            }
        }
        if (null != cityEntity) {
            LogUtils2.info("dkk", "==================================== location city isDefault = " + cityEntity.getIsDefault());
        }
        // Reached after every branch except the two early returns above, which skip both the
        // default-city report and LocationCompleteEvent.
        AttentionCityHelper.reportDefaultCityTag();
        EventBus.getDefault().post(new LocationCompleteEvent());
    }

    /**
     * Uses the injected AppManager, so it must not be called after onDestroy has cleared that
     * field.
     */
    public Activity getTopActivity() {
        return mAppManager.getTopActivity();
    }

    /**
     * 用户已登录时弹出对话框
     */
    public void requestUserInfo() {
        // Only a logged-in user gets the dialog; mRootView must be present, because it is used
        // without a check.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            return;
        }
        DialogHelper.showUserInfoDialog(mRootView.getParentActivity());
    }

    /*
     * HomeMainActivity, the detail home, also calls the members below; its WeatherContract.View is
     * a WeatherContract2.View.
     */

    /** The app's configuration; once it is in, the screen's top-right slot and its popup. */
    public void requestConfigData(WeatherContract.View view) {
        // The callback works on the view argument, which can differ from mRootView. It still does
        // nothing once mRootView is null.
        ConfigRequest.getInstance().requestConfigData(view.getActivity(), new ConfigRequestListener() {
            @Override
            public void onConfigSuccess() {
                if (mRootView == null) {
                    return;
                }
                // The top-right operation takes priority over games. tableScreenOperate runs after
                // a successful config whichever of the two, or neither, is shown.
                if (AppConfigHelper.isOpenRightTopOperate()) {
                    view.showHomeTopRightDeploy(AppConfigHelper.getRightTopAttribute());
                } else if (AppConfigHelper.isOpenCmGames()) {
                    view.showCmGames(AppConfigHelper.getCmGamesAttribute());
                }
                view.tableScreenOperate();
            }

            // A failed config request shows nothing and leaves the screen as it is.
            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
    }

    /**
     * This version's configuration names no middle slot (AppConfigHelper has none): there is
     * none to ask for.
     */
    public void requestHomeMidDeploy() {
    }

    /** Notifications switched off: once the screen is up, offers their settings page. */
    public void checkNotificationOpenState(Activity activity, Handler handler) {
        // The dialog is posted to the handler rather than shown at once, so it runs after the
        // caller's current work on that handler's thread.
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            handler.post(() -> DialogHelper.showNotificationDialog(activity));
        }
    }

    /** Deletes the followed city of a drawer row; the screen then drops its page. */
    public void requestDeleteOneAttentionCity(AttentionCityWeatherEntity city) {
        // The drawer entity's area code is turned into text to look up the stored followed city.
        // Only when a row exists is it deleted through the model and the view notified; otherwise
        // nothing happens.
        AttentionCityEntity entity = AttentionCityHelper.queryAttentionCityByAreaCode(String.valueOf(city.getAreaCode()));
        if (mModel != null && entity != null) {
            mModel.requestDeleteOneAttentionCity(entity);
            deleteAttentionCity(entity);
        }
    }

    /**
     * Created on the first location request and reused for all later ones, together with its
     * listener.
     */
    public LocationHelper mLocationHelper;

    /** Locates the device once the permission is held; the city found goes to dealLocationSuccess. */
    public void requestLocationPermission() {
        if (mRootView == null) {
            return;
        }
        if (mLocationHelper == null) {
            // Built with the view's activity and RxPermissions from the first call; later calls
            // keep these even if the view changes.
            mLocationHelper = new LocationHelper(mRootView.getParentActivity(), mRootView.getRxPermissions());
            mLocationHelper.setLocationListener(new LocationHelper.LocationListener() {
                @Override
                public void onLocationSuccess(LocationCityInfo cityInfo) {
                    dealLocationSuccess(cityInfo);
                }

                @Override
                public void onPermissionStatus(String status) {
                    if (mRootView == null) {
                        return;
                    }
                    // Status none hides the permission warning; any other status shows it with
                    // that status.
                    if ("none".equals(status)) {
                        mRootView.hidePermissionWarning(status);
                    } else {
                        mRootView.showPermissionWarning(status);
                    }
                }
            });
        }
        // Each call starts a new location attempt; a success flows into dealLocationSuccess.
        mLocationHelper.requestLocation();
    }

    /**
     * Same as requestLocationPermission.
     */
    public void requestLocation() {
        requestLocationPermission();
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after the base cleanup. mGson and mLocationHelper are kept,
        // and methods needing the cleared fields must not run afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
