/*
 * Presenter for the forecast video screen, turning model responses into view and callback updates
 * on the main thread. requestVideoData fetches a page, decodes the encrypted payload and parses it
 * into WeatherVideoBean objects before handing the list to the view. requestVideoUrl posts a key,
 * decrypts the reply and pulls the first entry's uri out for the caller's callback. Every path,
 * whether success, parse error or network error, ends in exactly one view or callback
 * notification, with null or "" marking failure.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.presenter;

import android.app.Application;

import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.VideoUrlCallback;
import unnamed.WeatherForecastContract;
import app.crypto.AesUtils;
import unnamed.BaseResponse2;
import unnamed.CryptoUtils;
import unnamed.JsonUtils2;

@ActivityScope
public class WeatherForecastPresenter extends BasePresenter<WeatherForecastContract.ForecastModel, WeatherForecastContract.ForecastView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherForecastPresenter(WeatherForecastContract.ForecastModel model, WeatherForecastContract.ForecastView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; subscriptions still in flight only touch mRootView or
        // their own callback, both null-checked.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestVideoData(final boolean isRefresh, final int page) {
        // Network work runs on the io scheduler and results come back on the main thread, so the
        // view can be updated directly in onNext.
        mModel.requestVideoData(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse2<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse2<String> value) {
                        try {
                            // Stays null when the response is not a success, which the view then
                            // receives as a failure.
                            List<WeatherVideoBean> weatherVideoBeans = null;
                            if (value.isSuccess()) {
                                String data = value.getData();
                                try {
                                    // The data string must be decoded before it is JSON; a failure
                                    // in either step is caught here and leaves the list null.
                                    String decode = CryptoUtils.decode(data);
                                    weatherVideoBeans = JsonUtils2.fromJsonList(decode, WeatherVideoBean.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (weatherVideoBeans == null) {
                                    // A successful response that could not be decoded or parsed
                                    // becomes an empty list, so the view sees "no items" rather
                                    // than a failure.
                                    weatherVideoBeans = new ArrayList<>();
                                }
                            }
                            // The view may already be detached when the response arrives, so each
                            // notification is guarded.
                            if (mRootView != null) {
                                mRootView.onLoadDataFinish(isRefresh, weatherVideoBeans);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mRootView != null) {
                                // Unexpected errors while handling the result still notify the
                                // view with null, so its loading state can finish.
                                mRootView.onLoadDataFinish(isRefresh, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            // Network and server errors produce the same null result as a failed
                            // response, so the view handles only one failure shape.
                            mRootView.onLoadDataFinish(isRefresh, null);
                        }
                    }
                });
    }

    public void requestVideoUrl(String key, VideoUrlCallback callback) {
        mModel.getVideoUrl(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // OkHttp's ResponseBody can be read only once; the whole body is taken
                            // as a string here.
                            String jsonString = value.string();
                            JSONObject jsonObject1 = new JSONObject(jsonString);
                            // Remains "" unless retcode is the string "200", so a non-200 reply
                            // reaches the callback as an empty URL.
                            String url = "";
                            if (jsonObject1.optString("retcode").equals("200")) {
                                String data = jsonObject1.optString("data");
                                AesUtils mysDec = new AesUtils("YOUR_DECRYPT_KEY");
                                // The data field is encrypted text that decrypts to a JSON array.
                                String decrypt = mysDec.decrypt(data);
                                JSONArray array = new JSONArray(decrypt);
                                // Only the first array entry is used; an empty array throws here
                                // and ends in the catch below with "".
                                JSONObject jsonObject = array.getJSONObject(0);
                                url = jsonObject.optString("uri");

                            }
                            if (callback != null) {
                                // The key is passed back so a caller waiting on several videos can
                                // match each URL to its request.
                                callback.onVideoUrl(key, url);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onVideoUrl(key, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callback != null) {
                            // Transport errors report the same empty URL as a bad response.
                            callback.onVideoUrl(key, "");
                        }
                    }
                });
    }
}
