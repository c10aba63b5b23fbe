/*
 * Network side of the forecast video screen, building the two requests the presenter subscribes
 * to. The paged list comes from the repository manager's VideoApiService. The playback URL request
 * encodes the video key, signs it with the current time and posts it as JSON through a separate
 * Retrofit instance from XNOkHttpWrapper. Both calls return cold Observables, so nothing is sent
 * until the caller subscribes.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import unnamed.VideoApiService;
import unnamed.WeatherForecastContract;
import unnamed.BaseResponse2;
import unnamed.RequestSigner;

@ActivityScope
public class WeatherForecastModel extends BaseModel implements WeatherForecastContract.ForecastModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherForecastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse2<String>> requestVideoData(int page) {
        // The page size is fixed at 10 items; only the page number comes from the caller.
        return mRepositoryManager.obtainRetrofitService(VideoApiService.class).fetchVideoList(page, 10);
    }

    @Override
    public Observable<ResponseBody> getVideoUrl(String videoKey) {

        Map<String, Object> params = new HashMap<>();
        // One timestamp is read so the signature, the body field and the call's second argument
        // all carry the same value.
        long currentTimeMillis = System.currentTimeMillis();
        String encryptParam = RequestSigner.encodeParams(videoKey);

        params.put("access_key", "YOUR_ACCESS_KEY");
        params.put("timestamp", currentTimeMillis);
        params.put("params", encryptParam);
        // The signature covers the already encoded parameters together with the timestamp, so both
        // must be computed before the map is serialized.
        params.put("sign", RequestSigner.sign(encryptParam, currentTimeMillis));
        // The map is serialized with the injected Gson, so the body's field names are exactly the
        // map keys.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(params));
        // This request goes through XNOkHttpWrapper's Retrofit, not the repository manager used
        // for the list.
        return XNOkHttpWrapper.getInstance().getRetrofit().create(VideoApiService.class).fetchVideoUrl(requestBody, currentTimeMillis);
    }

    /**
     * 在框架中 {@link BaseModel#onDestroy()} 方法能确保在, {@link BaseModel} 不再被使用时, 可以做一些释放资源的操作
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped once the framework destroys the model; calling
        // getVideoUrl after this would fail on mGson.
        this.mGson = null;
        this.mApplication = null;
    }
}
