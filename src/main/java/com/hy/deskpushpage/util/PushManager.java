/*
 * Process-wide holder for push state. It keeps the application context, registers one
 * PushSceneChecker with ScheduleManager on init, downloads the scenario config, and caches it as
 * JSON under push_config_key for the checker to read. It also stores city info under push_city.
 * The checker reads the sceneShowing flag on every tick and skips checks while it is true, so
 * whoever shows a scene must set it and later clear it.
 */
package com.hy.deskpushpage.util;

import android.content.Context;

import app.weather.model.PushCityInfo;
import app2.AppSingleton;
import com.google.gson.Gson;
import com.hy.deskpushpage.http.ScenarioRepository;
import com.hy.deskpushpage.response.ResponseWrapper;
import config.ConfigBean;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

public class PushManager {
    private static volatile PushManager instance;

    private boolean loaded; // 是否拉取过配置
    /**
     * Static, unlike the other fields, and checked in init, so only the first init call with a
     * non-null context takes effect and the checker is registered once.
     */
    private static boolean initialized;
    private Context appContext; // 上下文
    private PushSceneChecker checker;//检测场景

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    /**
     * Volatile so that a value written on one thread is visible to the checker reading it on
     * another.
     */
    private volatile boolean sceneShowing = false;


    private void initChecker() {
        checker = new PushSceneChecker();
        ScheduleManager.getInstance().registerListener(checker);
    }

    public void init(Context appContext) {
        if (appContext != null && !initialized) {
            this.appContext = appContext.getApplicationContext();

            initialized = true;

            initChecker();
        }
    }

    // Method to check if a scene is currently showing
    public boolean isSceneShowing() {
        Logger.log("ttttttttttttttttttttttttttttttttttttttttt   get :" + sceneShowing);
        return sceneShowing;
    }

    // Method to check if the configuration has been loaded
    public boolean isLoaded() {
        return loaded;
    }

    // Fetches the push configuration and caches it
    public void fetchPushConfig() {
        // Subscription and delivery both run on the io scheduler. A failed request or a
        // non-success code leaves the previously cached config and schedule times unchanged.
        new ScenarioRepository().fetchAppScenarioConfig().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<ResponseWrapper<ConfigBean>>() {
            @Override
            public void accept(ResponseWrapper<ConfigBean> configBeanResponseWrapper) throws Exception {
                if (configBeanResponseWrapper.isSuccess()) {
                    ConfigBean configBean = configBeanResponseWrapper.getData();
                    if (configBean != null) {
                        AppSingleton.getInstance().putString("push_config_key", new Gson().toJson(configBean));
                        ScheduleManager.getInstance().setDelayTime(configBean.version);
                        ScheduleManager.getInstance().setIntervalTime(configBean.pageSize);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }


    /**
     * 场景的位置信息缓存
     */
    public void saveCity(@NonNull PushCityInfo cityInfo) {
        // Stores the city info as JSON under push_city, replacing any earlier value on each call.
        AppSingleton.getInstance().putString("push_city", new Gson().toJson(cityInfo));
    }

    public Context getContext() {
        return appContext;
    }


    public void setSceneShowing(boolean sceneShowing) {
        this.sceneShowing = sceneShowing;
    }

    public void setSceneShowingWithSource(boolean sceneShowing, String from) {
        this.sceneShowing = sceneShowing;
        Logger.log("ttttttttttttttttttttttttttttttttttttttttt   set :" + sceneShowing+"    source:"+from);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
