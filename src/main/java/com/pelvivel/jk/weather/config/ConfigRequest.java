/*
 * Fetches app configuration, the splash image, wallpaper settings and the logged-in user's info
 * through a lazily created AppConfigService. Each call runs on the io scheduler and delivers its
 * result on the Android main thread. Config responses arrive as encoded text that parseConfigData
 * decodes with TextCodec, turns into a ConfigResponse, saves through ConfigCache and publishes
 * into the AppConfig singleton. When the network call or parsing fails, requestConfigData falls
 * back to the last cached text. Wallpaper results go through doWallpaperConfig, which stores them
 * in AppConfig and resets preference counters when the version changes. Callers use the shared
 * instance from getInstance and learn outcomes only through listener callbacks.
 */
package com.pelvivel.jk.weather.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.ConfigResponse;
import com.comm.common_res.config.bean.ConfigBean;
import com.pelvivel.jk.weather.config.listener.ConfigRequestListener;
import com.pelvivel.jk.weather.config.listener.RequestCallback;
import com.pelvivel.jk.weather.config.listener.WallpaperListener;
import com.google.gson.Gson;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.comm.common_res.config.cache.ConfigCache;
import app.util3.TextCodec;
import unnamed.LogUtils2;
import app.model.start.StartUrlBean;
import unnamed.UserInfo;
import unnamed.DensityUtils;
import unnamed.ServiceFactory;
import unnamed.PreferenceHelper;
import unnamed.StartImageListener;
import unnamed.BaseResponse2;
import unnamed.DateUtils2;
import unnamed.PreferenceHelper;
import unnamed.UserInfoManager;

/**
 * 配置请求类
 */
public class ConfigRequest {

    public static final String TAG = "ConfigRequest";

    /**
     * Service proxy built by ServiceFactory. The field is public and non-final, so getRequest
     * rebuilds it whenever it has been set to null.
     */
    public AppConfigService request;
    /**
     * The field has no initializer, so on a fresh instance the check is always true and the
     * service is created here.
     */
    public ConfigRequest() {
        if(request == null) {
            request = ServiceFactory.create(AppConfigService.class);
        }
    }

    /**
     * One Gson instance serves both the request-body serialization in requestConfigData and the
     * config parsing in parseConfigData.
     */
    public Gson mGson = new Gson();

    public static volatile ConfigRequest configRequest;
    /**
     * Double-checked lazy singleton. The volatile field lets another thread that sees it as
     * non-null also see the fully constructed instance.
     */
    public static ConfigRequest getInstance() {
        if(configRequest == null) {
            synchronized (ConfigRequest.class) {
                if(configRequest == null) {
                    configRequest = new ConfigRequest();
                }
            }
        }
        return configRequest;
    }

    /**
     * Request methods call this instead of reading the field, so a nulled-out service is recreated
     * before the call goes out.
     */
    private AppConfigService getRequest() {
        if(request == null) {
            request = ServiceFactory.create(AppConfigService.class);
        }

        return request;
    }



    /**
     * 统一的网络请求回调数据处理
     */
    private void request(Observable response, final RequestCallback callback) {
        if (response == null) {
            return;
        }

        // A null body, other failed statuses, stream errors and an exception thrown inside
        // onSuccess all end in onFailed(-1). Only isValidate() responses get onFailed(10050).
        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse2<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse2<String> baseResponse) {
                        if (baseResponse == null) {
                            if (null != callback) {
                                callback.onFailed(-1);
                            }
                        } else if (baseResponse.isSuccess()) {
                            // If the callback's own onSuccess throws partway through, onFailed(-1)
                            // follows, so one callback can receive both calls.
                            try {
                                if (null != callback) {
                                    callback.onSuccess(baseResponse);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (null != callback) {
                                    callback.onFailed(-1);
                                }
                            }
                        } else if (baseResponse.isValidate()) {
                            if (callback != null) {
                                callback.onFailed(10050);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailed(-1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != callback) {
                            callback.onFailed(-1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    public void getStartImage(Lifecycleable lifecycleable, final StartImageListener listener) {
        // Returns with no callback at all when either value is missing, so the listener hears
        // nothing in that case.
        if (null == lifecycleable || null == request) {
            return;
        }
        Observable response = getRequest().getStartImage();

        // Only this request is bound to a lifecycle owner through RxLifecycleUtils; the other
        // requests in this class have no such binding.
        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(lifecycleable))
                .subscribe(new Observer<BaseResponse2<StartUrlBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse2<StartUrlBean> response) {
                        // onSuccess is reached only on a successful status with non-null data. A
                        // null body, failed status, null data or stream error each call
                        // onFailed().
                        if (null != response && response.isSuccess()) {
                            StartUrlBean startImage = response.getData();
                            if (startImage != null) {
                                if (listener != null) {
                                    listener.onSuccess(startImage);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onFailed();
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


    /**
     * 请求应用配置接口
     */
    public void requestConfigData(Context context, final ConfigRequestListener listener) {

            // Screen size fills three fields. For example, 1080 by 2340 gives switcherName
            // "1080x2340", screenWidth 1080 and screenHeight 2340.
            int screenWidth = DensityUtils.getScreenWidth(context);
            int screenHeight = DensityUtils.getScreenHeight(context);

            // Asks for the two sections that parseConfigData stores as the global and switch
            // entities.
            String configKey[] = {"global","switch"};

            Map<String, Object> params = new HashMap<>();
            String mScaleName = screenWidth + "x" + screenHeight;
            params.put("switcherName", mScaleName);
            params.put("screenWidth", screenWidth);
            params.put("screenHeight", screenHeight);
            params.put("imageDate", DateUtils2.today());
            params.put("configKeys",configKey);

            // Gson serializes the params map as a JSON object, and the configKeys String array
            // becomes a JSON array.
            RequestBody rb= RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), mGson.toJson(params));

            Observable response = getRequest().requestConfigData(rb);
            response.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse2<String>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse2<String> response) {
                            // A null response returns without loading the cache or notifying the
                            // listener.
                            if (response == null) {
                                return;
                            }
                            if (response.isSuccess()) {
                                String config = response.getData();
                                if (!TextUtils.isEmpty(config)) {
                                    LogUtils2.d(TAG,"全局和开关配置：" + config);
                                    try {
                                        // parseConfigData throws on undecodable or unparseable
                                        // text, so onConfigSuccess runs only after both entities
                                        // were stored.
                                        parseConfigData(config);

                                        if (null != listener) {
                                            listener.onConfigSuccess();
                                        }
                                    } catch (Exception e) {
                                        // When parsing fails here, the cache fallback runs
                                        // and the listener gets a failure callback.
                                        e.printStackTrace();
                                        doConfigCache();

                                        if (null != listener) {
                                            listener.onConfigFailed(444);
                                        }
                                    }

                                } else {
                                    // Empty data, a failed status and stream errors each load the
                                    // cached config before reporting onConfigFailed(444).
                                    // AppConfig may therefore still hold usable values when the
                                    // listener sees a failure.
                                    doConfigCache();

                                    if (null != listener) {
                                        listener.onConfigFailed(444);
                                    }
                                }
                            } else {

                                doConfigCache();

                                if (null != listener) {
                                    listener.onConfigFailed(444);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            //从缓存中获取
                            doConfigCache();

                            if (null != listener) {
                                listener.onConfigFailed(444);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                    });
    }


    /**
     * 从缓存中获取配置
     */
    private void doConfigCache() {
        // Exceptions from the cached text are swallowed, so a missing or corrupt cache leaves
        // AppConfig unchanged.
        String data = ConfigCache.getInstance().getConfigData();
        try {
            parseConfigData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 解析配置文件 给静态变量赋值 解析异常的时候抛出异常供上层方法回调错误
     */
    private void parseConfigData(String data) throws Exception{
        // Decoding and parsing happen before any state changes, so each of the three throws below
        // leaves the cache and AppConfig as they were.
        String configData = TextCodec.decodeBase64Gzip(data);
        if (TextUtils.isEmpty(configData)) {
            LogUtils2.w(TAG,"解密配置失败 数据为空...");
            throw new Exception("解密配置失败");
        }
        ConfigResponse entity;
        try {
            entity = mGson.fromJson(configData, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.w(TAG,"解析配置失败 gson转换异常...");
            throw new Exception("解析配置失败");
        }
        // Only a non-null entity reaches the cache write below. The raw encoded text is saved, not
        // the decoded JSON, which is why doConfigCache decodes it again.
        if (entity == null) {
            LogUtils2.w(TAG,"2解析配置失败...");

            throw new Exception("解析配置失败");
        }

        /**缓存成功配置成功数据**/
        ConfigCache.getInstance().saveConfigData(data);
        /**存储全局变量**/
        AppConfig.getInstance().setGlobalEntity(entity.globalEntity);
        /**存储开关配置变量**/
        AppConfig.getInstance().setSwitchEntity(entity.switchEntity);

        //开关
        try {
            // A null switchEntity or a failed write is caught and ignored, so the cache and
            // AppConfig updates above stay in place.
            PreferenceHelper.getInstance().put("charge_switch_flag", entity.switchEntity.getSwitchCharge());

        }catch (Exception e){

        }
    }



    /**
     * 保存壁纸配置 给全局变量赋值
     */
    private void doWallpaperConfig(ConfigBean.WallpaperBean entity){
        // The only caller is requestWallpaperData, which throws before calling here when the bean
        // is null.
        LogUtils2.d("dkk","->doWallpaperConfig()");
        if (entity == null) {
            return;
        }

        LogUtils2.d("dkk","请求壁纸成功...");
        /**存储Wallpaper全局变量**/
        AppConfig.getInstance().setWallpaperBean(entity);

        //判断壁纸开关版本号  如果变化  重新计算缓存
        String versionStr = PreferenceHelper.getInstance().getString("Wall_Reset_Version","0");
        // The stored version defaults to "0". Any difference, such as stored "0" against new "3",
        // resets wall_day_limit to 0 and clears wallpaper_current_date_time. A null new version
        // always counts as changed.
        String newVersion = entity.version;
        if(!versionStr.equals(newVersion)){
            //更新版本号 清除缓存
            PreferenceHelper.getInstance().put("wall_day_limit",0);
            PreferenceHelper.getInstance().put("wallpaper_current_date_time","");
        }
        // The version is written on every call, even when it has not changed.
        PreferenceHelper.getInstance().put("Wall_Reset_Version",newVersion);


    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo() {
        // Without a login, no request is made and nothing is updated.
        if(!UserInfoManager.getInstance().isLoggedIn()){
            return;
        }

        Observable response = request.requestUserInfo();

        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse2<UserInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(BaseResponse2<UserInfo> response) {
                        if(response == null) {
                            return;
                        }

                        // Code 1004 clears the stored user info before the success check, so it
                        // applies whatever isSuccess reports.
                        if(response.getCode() == 1004) {
                            UserInfoManager.getInstance().clearUserInfo();
                            return;
                        }

                        // Failed statuses, null data and stream errors are ignored. Stored user
                        // info changes only on code 1004 or on a successful non-null result.
                        if(response.isSuccess()) {
                            UserInfo userInfo = response.getData();
                            if(userInfo != null) {
                                UserInfoManager.getInstance().updateUserInfo(userInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}

                });

    }

    /**
     * 请求壁纸配置接口
     */
    public void requestWallpaperData( @Nullable final WallpaperListener listener) {
        // The listener may be null, and every callback below is guarded for that.
        Observable response = getRequest().requestWallpaperData();
        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse2<ConfigBean.WallpaperBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse2<ConfigBean.WallpaperBean> response) {
                        if (response == null) {
                            if (null != listener) {
                                listener.onFailed(-1);
                            }
                            return;
                        }
                        if (response.isSuccess()) {
                            // Null data is thrown and caught locally so it shares the onFailed(-1)
                            // path. An exception from doWallpaperConfig or from onSuccess also
                            // lands there.
                            try {
                                ConfigBean.WallpaperBean wallpaperBean = response.getData();
                                if(wallpaperBean == null){
                                    throw new Exception("请求壁纸数据返回为空");
                                }
                                doWallpaperConfig(wallpaperBean);
                                if (null != listener) {
                                    listener.onSuccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (null != listener) {
                                    listener.onFailed(-1);
                                }
                            }
                        } else if (response.isValidate()) {
                            // isValidate() is checked only after isSuccess() is false. It reports
                            // 10050, the same code the generic request handler uses.
                            LogUtils2.w(TAG,"请求壁纸配置失效...");
                            if (null != listener) {
                                listener.onFailed(10050);
                            }
                        } else {
                            if (null != listener) {
                                listener.onFailed(-1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils2.w(TAG,"请求壁纸配置失败...");
                        if (null != listener) {
                            listener.onFailed(-1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
