package com.quatatec.adengine.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.quatatec.adengine.api.ConfigService;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.http.utils.AppInfoUtils;
import com.quatatec.adengine.http.utils.ChannelUtil;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.GsonUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The ad config of every position, saved as JSON under AD_SDK_CONFIG_INFO, and the self-run ads,
 * each saved under AD_SDK_CONFIG_INFO_SELF_ + its id.
 */
public class AdsConfig {
    private static final String CONFIG_INFO = "AD_SDK_CONFIG_INFO";
    private static final String CONFIG_INFO_SELF = "AD_SDK_CONFIG_INFO_SELF_";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static volatile AdsConfig sInstance;
    private final Context mContext;

    private AdsConfig(Context context) {
        mContext = context.getApplicationContext();
    }

    public static AdsConfig getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AdsConfig.class) {
                if (sInstance == null) {
                    sInstance = new AdsConfig(context);
                }
            }
        }
        return sInstance;
    }

    /** The saved config of a position, or null when there is none. */
    public ConfigBean.AdListBean getConfig(String position) {
        String json = AdMmkvUtil.getString(CONFIG_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        ConfigBean config = GsonUtils.init().fromJsonObject(json, ConfigBean.class);
        if (config == null || config.getAdList() == null) {
            return null;
        }
        for (ConfigBean.AdListBean bean : config.getAdList()) {
            if (bean != null && TextUtils.equals(position, bean.getAdPosition())) {
                return bean;
            }
        }
        return null;
    }

    /** Asks the server for the config and saves it; a failed request keeps the saved one. */
    public void requestConfig() {
        JsonObject body = new JsonObject();
        body.addProperty("packageName", mContext.getPackageName());
        body.addProperty("versionCode", AppInfoUtils.getVerCode(mContext));
        body.addProperty("channel", ChannelUtil.getChannel());
        service().getConfig(RequestBody.create(JSON, body.toString()))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        AdMmkvUtil.saveString(CONFIG_INFO, GsonUtils.init().toJson(response.getData()));
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Reports a self-run ad's exposure (type 1) or click (type 2).
     */
    public void uploadExposureData(Context context, int type, ConfigSelfBean bean) {
        if (bean == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", bean.getId());
        body.addProperty("type", type);
        body.addProperty("packageName", context.getPackageName());
        service().UploadExposure(RequestBody.create(JSON, body.toString()))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    /** Saves the self-run ads, each under its own id. */
    public static void setYunyingData(List<ConfigSelfBean> beans) {
        if (beans == null) {
            return;
        }
        for (ConfigSelfBean bean : beans) {
            if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                AdMmkvUtil.saveString(CONFIG_INFO_SELF + bean.getId().trim(), GsonUtils.init().toJson(bean));
            }
        }
    }

    private static ConfigService service() {
        return XNOkHttpWrapper.getInstance().getRetrofit().create(ConfigService.class);
    }
}
