package com.comm.common_res.config;

import android.text.TextUtils;

import com.comm.common_res.config.bean.GlobalEntity;
import com.comm.common_res.config.bean.SwitchEntity;
import com.comm.common_res.config.cache.ConfigCache;
import com.comm.xn.libary.utils.SpUtils;
import com.google.gson.Gson;

import app.util3.TextCodec;

/**
 * Static readers over the remote config. Each read takes the entities from AppConfig, reparses the
 * cached config when one is missing, and falls back to an empty entity if that fails.
 */
public class AppConfigMgr {

    public static boolean getSwitchTabHealth() {
        // Switches are ints and only exactly 1 means on. 0, 2 or a missing field (0) all read as
        // off.
        boolean enable = 1 == getSwitchEntity().getSwitchTabHealth();
        return enable;
    }

    public static boolean getSwitchTabHotNews() {
        boolean enable = 1 == getSwitchEntity().getSwitchTabHotNews();
        return enable;
    }

    public static boolean getSwitchTabHealthy() {
        boolean enable = 1 == getSwitchEntity().getSwitchTabHealthy();
        return enable;
    }

    public static boolean getSwitchTabUserCenter() {
        boolean enable = 1 == getSwitchEntity().getSwitchTabUserCenter();
        return enable;
    }

    public static boolean getSwitchLock() {
        boolean enable = 1 == getSwitchEntity().getSwitchLock();
        return enable;
    }

    public static boolean getSwitchUserSign() {
        boolean enable = 1 == getSwitchEntity().getSwitchUserSign();
        return enable;
    }

    public static boolean getSwitchCharge() {
        // This one switch comes from SpUtils key "charge_switch_flag" rather than the switch
        // entity. It defaults to 0, which is off.
        boolean enable = 1 == SpUtils.getInstance().getInt("charge_switch_flag", 0);
        return enable;
    }

    public static boolean getSwitchGromore() {
        boolean enable = 1 == getSwitchEntity().getSwitchGromore();
        return enable;
    }

    public static boolean getSwitchFish() {
        boolean enable = 1 == getSwitchEntity().getSwitchFish();
        return enable;
    }

    public static boolean getSwitchTyphoon() {
        boolean enable = 1 == getSwitchEntity().getSwitchTyphoon();
        return enable;
    }

    public static boolean getSwitchExamine() {
        boolean enable = 1 == getSwitchEntity().getSwitchExamine();
        return enable;
    }

    public static boolean getSwitchKeepalive() {
        boolean enable = 1 == getSwitchEntity().getSwitchKeepalive();
        return enable;
    }

    public static boolean getSwitchSuspendedPermission() {
        boolean enable = 1 == getSwitchEntity().getSwitchSuspendedPermission();
        return enable;
    }

    public static boolean getSwitchCalendar() {
        boolean enable = 1 == getSwitchEntity().getSwitchCalendar();
        return enable;
    }

    public static boolean getSwitchCalendarYiji() {
        boolean enable = 1 == getSwitchEntity().getSwitchCalendarYiji();
        return enable;
    }

    public static boolean getSwitchHomenewsStart() {
        boolean enable = 1 == getSwitchEntity().getSwitchHomenewsStart();
        return enable;
    }

    public static boolean getSwitchNewsAirQuality() {
        boolean enable = 1 == getSwitchEntity().getSwitchNewsAirQuality();
        return enable;
    }

    public static boolean getSwitchNewsCalendar() {
        boolean enable = 1 == getSwitchEntity().getSwitchNewsCalendar();
        return enable;
    }

    public static boolean getSwitchNewsEveryday() {
        boolean enable = 1 == getSwitchEntity().getSwitchNewsEveryday();
        return enable;
    }

    public static boolean getSwitchNewsFish() {
        boolean enable = 1 == getSwitchEntity().getSwitchNewsFish();
        return enable;
    }

    public static boolean getSwitchNewsMeteorology() {
        boolean enable = 1 == getSwitchEntity().getSwitchNewsMeteorology();
        return enable;
    }

    public static boolean getSwitchNewsFifteenDay() {
        boolean enable = 1 == getSwitchEntity().getSwitchNewsFifteenDay();
        return enable;
    }

    public static boolean getSwitchNewsHome() {
        boolean enable = 1 == getSwitchEntity().getSwitchNewsHome();
        return enable;
    }

    public static boolean getSwitchNewsLifeIndex() {
        boolean enable = 1 == getSwitchEntity().getSwitchNewsLifeIndex();
        return enable;
    }

    public static boolean getSwitchNewsAgriculture() {
        boolean enable = 1 == getSwitchEntity().getSwitchNewsAgriculture();
        return enable;
    }


    /**
     * Getters below return null strings or 0 when no config could be parsed, since the fallback
     * entity has no fields set.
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
        // Values of 0 or below fall back to 60. For example, 0 gives 60, -5 gives 60 and 30 gives
        // 30.
        int default_start_hot_time = 60;
        return getGlobalEntity().getStartHotTime() > 0 ? getGlobalEntity().getStartHotTime() : default_start_hot_time;
    }

    /**
     * Never returns null. The empty fallback entity is not stored in AppConfig, so every later
     * call parses again until a parse succeeds.
     */
    private static SwitchEntity getSwitchEntity() {
        SwitchEntity entity = AppConfig.getInstance().getSwitchEntity();
        if (entity == null) {
            try {
                parseConfigData();
                entity = AppConfig.getInstance().getSwitchEntity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (entity == null) {
                entity = new SwitchEntity();
            }
        }
        return entity;
    }

    /**
     * Same lazy reparse and fallback as getSwitchEntity. Either accessor's parse sets both
     * entities.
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
     * Decodes the cached Base64 gzip text and maps it with Gson. It throws when decoding yields
     * empty text or parsing fails or yields null. AppConfig changes only on success.
     */
    private static void parseConfigData() throws Exception {
        Gson gson = new Gson();
        String jsonData = ConfigCache.getInstance().getConfigData();
        String json = TextCodec.decodeBase64Gzip(jsonData);
        if (TextUtils.isEmpty(json)) {
            throw new Exception("解密配置失败");
        }
        ConfigResponse cfg;
        try {
            cfg = gson.fromJson(json, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("解析配置失败");
        }
        if (cfg == null) {
            throw new Exception("解析配置失败");
        }
        // The raw cached text is written back only after a successful parse.
        ConfigCache.getInstance().saveConfigData(jsonData);
        AppConfig.getInstance().setGlobalEntity(cfg.globalEntity);
        // Either entity may be null when its JSON key is absent. The accessors then return an
        // empty entity.
        AppConfig.getInstance().setSwitchEntity(cfg.switchEntity);
    }
}
