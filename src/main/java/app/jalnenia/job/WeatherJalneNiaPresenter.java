/*
 * Decides whether a weather scene can show and loads its data. The scene code selects both the
 * request key and the payload field that must be present. canShow tries a cached payload for the
 * scene and saved city first, and queries the scenario service only when the cache is empty or
 * fails validation. The result stays in pushData for openJalneNia, so canShow must run first.
 */
package app.jalnenia.job;

import android.text.TextUtils;

import logging.Logger;
import app.weather.model.AlertInfo;
import app.weather.model.DayWeatherInfo;
import app.weather.model.MinutelyInfo;
import app.weather.model.PushCityInfo;
import app.weather.model.RealWeatherInfo;
import app.weather.model.WeatherPushData;
import app2.AppSingleton;
import statistics.EventTracker;

import com.google.gson.Gson;
import com.hy.deskpushpage.http.ScenarioRepository;
import com.hy.deskpushpage.response.ResponseWrapper;
import com.hy.deskpushpage.util.DeskPageRouter;

import java.io.IOException;

import retrofit2.Response;

public class WeatherJalneNiaPresenter extends BaseJalneNiaPresenter {

    private boolean isWeatherValid(boolean isRequest) {
        if (pushData == null) return false;

        // Each supported code checks one payload field; any other code is rejected, the same codes
        // for which getWeatherKey returns null.
        switch (sceneCode) {
            case "YYW_RL_05":
                RealWeatherInfo realTime = pushData.realTime;
                // Fresh network data (isRequest) only needs the field present; cached data also
                // needs its deadline in the future.
                if (realTime == null || !(isRequest || isDeadlineValid(realTime.deadline)))
                    return false;
                break;

            case "YYW_TQ_01":
                DayWeatherInfo today = pushData.today;
                if (today == null || !(isRequest || isDeadlineValid(today.deadline)))
                    return false;
                break;

            case "YYW_TQ_02":
                DayWeatherInfo tomorrow = pushData.tomorrow;
                if (tomorrow == null || !(isRequest || isDeadlineValid(tomorrow.deadline)))
                    return false;
                break;

            case "YYW_TQ_03":
                MinutelyInfo minutely = pushData.minutely;
                if (minutely == null || !(isRequest || isDeadlineValid(minutely.deadline)))
                    return false;
                break;

            case "YYW_TQ_05":
                AlertInfo alert = pushData.alert;
                if (alert == null || !(isRequest || isDeadlineValid(alert.deadline)))
                    return false;
                break;

            default:
                return false;
        }

        return true;
    }

    private boolean isDeadlineValid(long deadline){
        // Strict comparison of epoch milliseconds: a deadline equal to the current time counts as
        // expired.
        return System.currentTimeMillis() < deadline;
    }

    //接口请求
    private boolean fetchWeather(String inKey, PushCityInfo cityInfo) {

        ScenarioRepository scenarioRepository = new ScenarioRepository();


        long startTime = System.currentTimeMillis();
        String pageId = DeskPageRouter.getInstance().getPageId(sceneCode);
        try {
            // Runs synchronously with an empty channel, unlike the news request; the calling
            // thread blocks until it returns or throws IOException.
            Response<ResponseWrapper<WeatherPushData>> response = scenarioRepository.postScenarioQuery(cityInfo.isPosition == 1, cityInfo.areaCode, cityInfo.longitude, cityInfo.latitude, "",inKey).execute();
            if (response.body() != null && response.body().isSuccess()) {
                pushData = response.body().getData();

                Logger.log("DeskJob", "请求到的素材内容：" + pushData);

                if (isWeatherValid(true)) {
                    // Only validated payloads are cached, under scene code plus area code, e.g.
                    // YYW_TQ_01 with area code 123 becomes YYW_TQ_01123, the key canShow reads
                    // back.
                    AppSingleton.getInstance().putString(sceneCode + cityInfo.areaCode, new Gson().toJson(pushData));
                    long time = System.currentTimeMillis() - startTime;
                    EventTracker.reportScenesRequest(pageId,time+"",true);
                    return true;
                }
                else {
                    long time = System.currentTimeMillis() - startTime;
                    EventTracker.reportScenesRequest(pageId,time+"",false);
                    Logger.log("DeskJob", "请求的数据无效");
                    return false;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Covers an empty or unsuccessful response body and an IOException; every exit reports
        // elapsed time, e.g. a start at 500 ms and an end at 820 ms reports "320".
        long time = System.currentTimeMillis() - startTime;
        EventTracker.reportScenesRequest(pageId,time+"",false);
        return false;
    }

    private String getWeatherKey() {
        String key = null;
        // The returned key is passed to the request as inKey; codes without a case leave it null.
        switch (sceneCode) {
            case "YYW_TQ_01":
                key = "today";
                break;
            case "YYW_TQ_02":
                key = "tomorrow";
                break;
            case "YYW_TQ_03":
                key = "minutely";
                break;
            case "YYW_TQ_05":
                key = "alert";
                break;
            case "YYW_RL_05":
                key = "realTime";
                break;
        }
        return key;
    }


    @Override
    public boolean canShow() {
        String key = getWeatherKey();
        // Checked first so unsupported codes, which the factory sends here by default, return
        // false without reading the city or touching the network.
        if (TextUtils.isEmpty(key)) return false;

        String cityData = AppSingleton.getInstance().getString("push_city", "");
        if (TextUtils.isEmpty(cityData)) {
            Logger.log("DeskJob", "cityData 为空");
            return false;
        }

        // A city stored as the JSON literal null parses to null and is rejected here.
        PushCityInfo cityBean = new Gson().fromJson(cityData, PushCityInfo.class);
        if (cityBean == null) {
            Logger.log("DeskJob", "外部参数  cityBean 为空");
            return false;
        }
        //是否有缓存。
        String cacheData = AppSingleton.getInstance().getString(sceneCode + cityBean.areaCode, "");
        if (!TextUtils.isEmpty(cacheData)) {
            pushData = new Gson().fromJson(cacheData, WeatherPushData.class);
            if (isWeatherValid(false)) {
                return true;
            }
        }

        //如果没有，则请求网络
        return fetchWeather( key, cityBean);
    }
}
