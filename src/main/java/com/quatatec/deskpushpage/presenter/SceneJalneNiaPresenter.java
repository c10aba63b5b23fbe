package com.quatatec.deskpushpage.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.deskpushpage.http.JalneNiaModel;
import com.quatatec.deskpushpage.response.BaseResponse;

import app.weather.model.PushCityInfo;
import app.weather.model.WeatherPushData;
import retrofit2.Response;
import unnamed.LogUtils2;
import unnamed.PreferenceHelper;

/**
 * 天气、资讯场景：按 key 向接口取推送城市的素材（在定时器的线程里同步请求），素材到期前缓存
 */
public class SceneJalneNiaPresenter extends BaseJalneNiaPresenter {
    private final String mKey;

    public SceneJalneNiaPresenter(String key) {
        mKey = key;
    }

    @Override
    public boolean isCanShow() {
        String city = PreferenceHelper.getInstance().get("push_city", "");
        PushCityInfo cityBean = TextUtils.isEmpty(city) ? null : new Gson().fromJson(city, PushCityInfo.class);
        if (cityBean == null) {
            LogUtils2.log("DeskJob", "cityData 为空");
            return false;
        }
        String cacheKey = mItemBean.sceneNumber + cityBean.areaCode;
        String cache = PreferenceHelper.getInstance().get(cacheKey, "");
        if (!TextUtils.isEmpty(cache)) {
            mData = new Gson().fromJson(cache, WeatherPushData.class);
            if (System.currentTimeMillis() < deadline()) {
                return true;
            }
        }
        try {
            Response<BaseResponse<WeatherPushData>> response = new JalneNiaModel()
                    .requestSceneData(cityBean, "news".equals(mKey) ? mItemBean.channel : "", mKey).execute();
            if (response.body() != null && response.body().isSuccess()) {
                mData = response.body().getData();
                if (deadline() >= 0) {
                    PreferenceHelper.getInstance().put(cacheKey, new Gson().toJson(mData));
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils2.log("DeskJob", "请求的数据无效");
        return false;
    }

    /**
     * 本场景素材的到期时间（ms），没有素材为 -1
     */
    private long deadline() {
        if (mData == null) {
            return -1;
        }
        switch (mKey) {
            case "realTime":
                return mData.realTime == null ? -1 : mData.realTime.deadline;
            case "today":
                return mData.today == null ? -1 : mData.today.deadline;
            case "tomorrow":
                return mData.tomorrow == null ? -1 : mData.tomorrow.deadline;
            case "minutely":
                return mData.minutely == null ? -1 : mData.minutely.deadline;
            case "alert":
                return mData.alert == null ? -1 : mData.alert.deadline;
            default:
                return mData.news == null ? -1 : mData.news.deadline;
        }
    }
}
