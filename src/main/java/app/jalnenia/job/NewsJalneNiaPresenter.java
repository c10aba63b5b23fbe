/*
 * Decides whether a news scene can show and loads its data. canShow reads the saved city and tries
 * a per-scene, per-city cached payload that is still within its deadline. Otherwise it queries the
 * scenario service with the push info's channel, and either success fills the top bean from the
 * push info. The loaded pushData is what openJalneNia sends, so canShow must run first.
 */
package app.jalnenia.job;

import android.text.TextUtils;

import logging.Logger;
import app.weather.model.CustomTopInfo;
import app.weather.model.NewsInfo;
import app.weather.model.PushCityInfo;
import app.weather.model.WeatherPushData;
import app2.AppSingleton;
import statistics.EventTracker;

import com.google.gson.Gson;
import com.hy.deskpushpage.http.ScenarioRepository;
import com.hy.deskpushpage.response.ResponseWrapper;
import com.hy.deskpushpage.util.DeskPageRouter;

import java.io.IOException;

import retrofit2.Response;

public class NewsJalneNiaPresenter extends BaseJalneNiaPresenter{

    private void fillTopBean(){
        CustomTopInfo customTopInfo = new CustomTopInfo();
        customTopInfo.title = pushInfo.title;
        customTopInfo.subTitle = pushInfo.subTitle;
        customTopInfo.imgId = pushInfo.imgId;
        pushData.customTopBean  =customTopInfo;
    }



    /**
     * isRequest true accepts fresh network data without a deadline check; cached data must also be
     * unexpired.
     */
    private boolean isNewsValid( boolean isRequest) {

        if (pushData == null) return false;

        NewsInfo news = pushData.news;
        return news != null && (isRequest || isDeadlineValid(news.deadline));
    }

    private boolean isDeadlineValid(long deadline){
        // The deadline is in epoch milliseconds and the comparison is strict: at now = 1000, a
        // deadline of 1000 is already expired.
        return System.currentTimeMillis() < deadline;
    }

    private boolean fetchNews(String inKey, PushCityInfo cityInfo) {

        String channel = pushInfo.channel;

        ScenarioRepository scenarioRepository = new ScenarioRepository();

        long startTime = System.currentTimeMillis();
        String pageId = DeskPageRouter.getInstance().getPageId(sceneCode);
        try {
            // execute() runs the call synchronously, so canShow blocks the calling thread until a
            // response arrives or an IOException is thrown.
            Response<ResponseWrapper<WeatherPushData>> response = scenarioRepository.postScenarioQuery(cityInfo.isPosition == 1, cityInfo.areaCode, cityInfo.longitude, cityInfo.latitude, channel,inKey).execute();
            if (response.body() != null && response.body().isSuccess()) {
                // pushData is replaced even when the payload then fails validation.
                pushData = response.body().getData();
                Logger.log("DeskJob", "请求到的素材内容：" + pushData);
                if (isNewsValid(true)) {
                    long time = System.currentTimeMillis() - startTime;
                    EventTracker.reportScenesRequest(pageId,time+"",true);

                    // Cache key is scene code plus area code, e.g. YYW_ZX_01 with area code 123
                    // gives YYW_ZX_01123, the same key canShow reads.
                    AppSingleton.getInstance().putString(sceneCode + cityInfo.areaCode, new Gson().toJson(pushData));
                    fillTopBean();
                    return true;
                } else {
                    long time = System.currentTimeMillis() - startTime;
                    EventTracker.reportScenesRequest(pageId,time+"",false);

                    Logger.log("DeskJob", "请求的数据无效");
                    return false;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on an empty or unsuccessful response body or an IOException; every exit reports
        // elapsed time, e.g. a start at 500 ms and an end at 820 ms reports "320".
        long time = System.currentTimeMillis() - startTime;
        EventTracker.reportScenesRequest(pageId,time+"",false);
        return false;
    }


    /**
     * Has a side effect: it leaves pushData loaded for openJalneNia. Cache is tried first, then
     * the network.
     */
    @Override
    public boolean canShow() {
        String cityData = AppSingleton.getInstance().getString("push_city", "");
        if (TextUtils.isEmpty(cityData)) {
            Logger.log("DeskJob", "cityData 为空");
            return false;
        }

        PushCityInfo cityBean = new Gson().fromJson(cityData, PushCityInfo.class);
        if (cityBean == null) {
            Logger.log("DeskJob", "外部参数  cityBean 为空");
            return false;
        }

        String key = sceneCode;
        //是否有缓存。
        String cacheData = AppSingleton.getInstance().getString(key + cityBean.areaCode, "");
        if (!TextUtils.isEmpty(cacheData)) {
            pushData = new Gson().fromJson(cacheData, WeatherPushData.class);
            if (isNewsValid(false)) {
                fillTopBean();
                return true;
            }
        }
        return fetchNews("news", cityBean);
    }

}
