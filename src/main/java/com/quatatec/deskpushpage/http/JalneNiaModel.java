package com.quatatec.deskpushpage.http;

import com.google.gson.JsonObject;
import com.quatatec.deskpushpage.bean.JalneNiaConfigBean;
import com.quatatec.deskpushpage.response.BaseResponse;

import app.weather.model.PushCityInfo;
import app.weather.model.WeatherPushData;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 桌面推送的接口：场景配置和场景素材
 */
public class JalneNiaModel {

    interface JalneNiaService {
        @GET("/weatapi/refa/app-scenario/config")
        Observable<BaseResponse<JalneNiaConfigBean>> requestPushConfigData();

        @POST("/weatapi/scenario/get")
        Call<BaseResponse<WeatherPushData>> requestSceneData(@Body RequestBody body);
    }

    public Observable<BaseResponse<JalneNiaConfigBean>> requestPushConfigData() {
        return JalneNiaHttpManager.getInstance().create(JalneNiaService.class).requestPushConfigData();
    }

    /**
     * 查询一个场景的素材，keys: today/tomorrow/minutely/alert/realTime/news；未授权定位时只带城市码
     */
    public Call<BaseResponse<WeatherPushData>> requestSceneData(PushCityInfo city, String newKey, String keys) {
        JsonObject json = new JsonObject();
        json.addProperty("areaCode", city.areaCode);
        if (city.isPosition == 1) {
            json.addProperty("longitude", city.longitude);
            json.addProperty("latitude", city.latitude);
        }
        if (newKey != null && !newKey.isEmpty()) {
            json.addProperty("newKey", newKey);
        }
        json.addProperty("keys", keys);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
        return JalneNiaHttpManager.getInstance().create(JalneNiaService.class).requestSceneData(body);
    }
}
