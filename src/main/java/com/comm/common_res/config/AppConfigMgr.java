/*
 * Static facade that exposes remote configuration as typed flags and settings. Each switch getter
 * turns an integer field into a boolean that is true only for 1. Each global getter returns a
 * GlobalEntity field as stored. Both kinds read through lazy loaders: when AppConfig holds
 * nothing, they parse the cached config string into a ConfigResponse, store both sections in
 * AppConfig, and use a fresh default entity if that fails. The charge switch alone reads a
 * preference value instead of the parsed config.
 */
package com.comm.common_res.config;

import android.text.TextUtils;

import com.comm.common_res.config.bean.GlobalEntity;
import com.comm.common_res.config.bean.SwitchEntity;
import com.comm.common_res.config.cache.ConfigCache;
import com.comm.xn.libary.utils.SpUtils;
import com.google.gson.Gson;

import app.util3.TextCodec;

public class AppConfigMgr {

    /**
     * Switch getters all follow one rule: only the integer 1 means on, so 0, 2 or -1 all read as
     * false.
     */
    public static boolean getSwitchTabHealth() {
        return 1 == getSwitchEntity().getSwitchTabHealth();
    }

    public static boolean getSwitchTabHotNews() {
        return 1 == getSwitchEntity().getSwitchTabHotNews();
    }

    public static boolean getSwitchTabHealthy() {
        return 1 == getSwitchEntity().getSwitchTabHealthy();
    }

    public static boolean getSwitchTabUserCenter() {
        return 1 == getSwitchEntity().getSwitchTabUserCenter();
    }

    public static boolean getSwitchLock() {
        return 1 == getSwitchEntity().getSwitchLock();
    }

    public static boolean getSwitchUserSign() {
        return 1 == getSwitchEntity().getSwitchUserSign();
    }

    /**
     * Reads the "charge_switch_flag" preference with default 0, so it is off until some other code
     * stores 1 there. It never triggers a config parse.
     */
    public static boolean getSwitchCharge() {
        return 1 == SpUtils.getInstance().getInt("charge_switch_flag", 0);
    }

    public static boolean getSwitchGromore() {
        return 1 == getSwitchEntity().getSwitchGromore();
    }

    public static boolean getSwitchFish() {
        return 1 == getSwitchEntity().getSwitchFish();
    }

    public static boolean getSwitchTyphoon() {
        return 1 == getSwitchEntity().getSwitchTyphoon();
    }

    public static boolean getSwitchExamine() {
        return 1 == getSwitchEntity().getSwitchExamine();
    }

    public static boolean getSwitchKeepalive() {
        return 1 == getSwitchEntity().getSwitchKeepalive();
    }

    public static boolean getSwitchSuspendedPermission() {
        return 1 == getSwitchEntity().getSwitchSuspendedPermission();
    }

    public static boolean getSwitchCalendar() {
        return 1 == getSwitchEntity().getSwitchCalendar();
    }

    public static boolean getSwitchCalendarYiji() {
        return 1 == getSwitchEntity().getSwitchCalendarYiji();
    }

    public static boolean getSwitchHomenewsStart() {
        return 1 == getSwitchEntity().getSwitchHomenewsStart();
    }

    public static boolean getSwitchNewsAirQuality() {
        return 1 == getSwitchEntity().getSwitchNewsAirQuality();
    }

    public static boolean getSwitchNewsCalendar() {
        return 1 == getSwitchEntity().getSwitchNewsCalendar();
    }

    public static boolean getSwitchNewsEveryday() {
        return 1 == getSwitchEntity().getSwitchNewsEveryday();
    }

    public static boolean getSwitchNewsFish() {
        return 1 == getSwitchEntity().getSwitchNewsFish();
    }

    public static boolean getSwitchNewsMeteorology() {
        return 1 == getSwitchEntity().getSwitchNewsMeteorology();
    }

    public static boolean getSwitchNewsFifteenDay() {
        return 1 == getSwitchEntity().getSwitchNewsFifteenDay();
    }

    public static boolean getSwitchNewsHome() {
        return 1 == getSwitchEntity().getSwitchNewsHome();
    }

    public static boolean getSwitchNewsLifeIndex() {
        return 1 == getSwitchEntity().getSwitchNewsLifeIndex();
    }

    public static boolean getSwitchNewsAgriculture() {
        return 1 == getSwitchEntity().getSwitchNewsAgriculture();
    }


    /**
     * Global getters return the raw field. When the config could not be loaded they return the
     * defaults of a new GlobalEntity: null for strings and 0 for numbers.
     */
    public static String getAppEmail() {
        return getGlobalEntity().getAppEmail();
    }

    public static String getQqGroupKey() {
        return getGlobalEntity().getQqGroupKey();
    }

    public static int getLockType() {
        return getGlobalEntity().getLockType();
    }

    public static int getNewsType() {
        return getGlobalEntity().getNewsType();
    }

    public static String getQqGroupNumber() {
        return getGlobalEntity().getQqGroupNumber();
    }

    public static String getWeichatPublicAccount() {
        return getGlobalEntity().getWeichatPublicAccount();
    }

    public static String getWeatherDataSource() {
        return getGlobalEntity().getWeatherDataSource();
    }

    public static String getWeatherWebsite() {
        return getGlobalEntity().getWeatherWebsite();
    }

    public static int getAdRefeshTime() {
        return getGlobalEntity().getAdRefeshTime();
    }

    public static int getConfigRefeshTime() {
        return getGlobalEntity().getConfigRefeshTime();
    }

    public static int getWeatherRefeshTime() {
        return getGlobalEntity().getWeatherRefeshTime();
    }

    public static int getSuspendedDialogIntervalDay() {
        return getGlobalEntity().getSuspendedDialogIntervalDay();
    }

    public static int getLocationDialogIntervalDay() {
        return getGlobalEntity().getLocationDialogIntervalDay();
    }

    public static int getStartPermissionNum() {
        return getGlobalEntity().getStartPermissionNum();
    }

    public static int getAdExpireTime() {
        return getGlobalEntity().getAdExpireTime();
    }

    public static int getVersionCode() {
        return getGlobalEntity().getVersionCode();
    }

    public static int getPushPopTime(){
        return getGlobalEntity().getPushPopTime();
    }


    public static int getStartHotTime(){
        int default_start_hot_time = 60;
        // A stored 90 is returned as 90, while 0 or -5 gives 60. getGlobalEntity is called twice,
        // so with no config loaded, both calls attempt a parse.
        return getGlobalEntity().getStartHotTime() > 0 ? getGlobalEntity().getStartHotTime() : default_start_hot_time;
    }

    /**
     * The fallback entity is not stored in AppConfig, so while the config stays unloadable, every
     * switch read repeats the parse attempt.
     */
    private static SwitchEntity getSwitchEntity() {
        SwitchEntity entity = AppConfig.getInstance().getSwitchEntity();
        if (entity == null) {
            try {
                // One successful parse fills both sections, so the global loader will not parse
                // again unless the "global" section came back null.
                parseConfigData();
                entity = AppConfig.getInstance().getSwitchEntity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the parse threw or the parsed config had no "switch" section. Callers
            // always get a non-null entity.
            if (entity == null) {
                entity = new SwitchEntity();
            }
        }
        return entity;
    }

    /**
     * Mirrors getSwitchEntity for the "global" section, with the same parse and fallback rules.
     */
    private static GlobalEntity getGlobalEntity() {
        GlobalEntity entity = AppConfig.getInstance().getGlobalEntity();
        if (entity == null) {
            try {
                parseConfigData();
                entity = AppConfig.getInstance().getGlobalEntity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (entity == null) {
                entity = new GlobalEntity();
            }
        }
        return entity;
    }

    /**
     * Callers catch every exception it throws, so any failure leaves AppConfig unchanged and the
     * caller falls back to defaults.
     */
    private static void parseConfigData() throws Exception {
        Gson gson = new Gson();
        String jsonData = ConfigCache.getInstance().getConfigData();
        // An empty or null decode result is treated as failure before Gson sees it.
        String json = TextCodec.decodeBase64Gzip(jsonData);
        if (TextUtils.isEmpty(json)) {
            throw new Exception("解密配置失败");
        }
        ConfigResponse cfg;
        try {
            // Gson errors are printed and rethrown as a generic exception, so the caller's
            // fallback still applies.
            cfg = gson.fromJson(json, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("解析配置失败");
        }
        // Gson returns null for some inputs, such as an empty JSON document, rather than throwing.
        if (cfg == null) {
            throw new Exception("解析配置失败");
        }
        // The raw cached string is written back before the entities are set, so the cache holds
        // the same value that was just parsed.
        ConfigCache.getInstance().saveConfigData(jsonData);
        // The two sections are set independently. A null section here is stored as null, and its
        // loader will retry parsing on the next read.
        AppConfig.getInstance().setGlobalEntity(cfg.globalEntity);
        AppConfig.getInstance().setSwitchEntity(cfg.switchEntity);
    }
}
