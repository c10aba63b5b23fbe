/*
 * AppConfig is one shared holder for the app's configuration: start configs, prediction entries,
 * home top-right entries and an open-config bean with many per-slot entries. Each getter first
 * returns its field, and fills a null field from a JSON string cached under "Config_Data", which
 * Gson parses into a ConfigBean. Setters overwrite the fields directly. All the per-slot entity
 * getters go through getOpenConfigBean, so they share its lazy load.
 */
package com.quatatec.adengine.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.adengine.bean.ConfigEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheUtils;

public class AppConfig {
    /**
     * These fields are public, so writes here skip the setters. A null value means "not loaded
     * yet", and the matching getter then reads the cache again.
     */
    public List<ConfigBean.StartConfigBean> startConfigList;

    public List<ConfigEntity.AttributeMapBean> homeTopRightDeploy;
    public ConfigBean.OpenConfigBean openConfigBean;
    public List<ConfigEntity.AttributeMapBean> prediction;

    /**
     * The holder class is only initialized on the first getInstance call, so INSTANCE is built
     * lazily and exactly once under the JVM's class-initialization locking.
     */
    private static class AppHolder {
        public static AppConfig INSTANCE = new AppConfig();
    }

    /**
     * Passing null here resets the field, so the next getPredictionList call reloads it from the
     * cache.
     */
    public void setPredictionList(List<ConfigEntity.AttributeMapBean> beans) {
        prediction = beans;
    }

    public void setOpenConfigBean(ConfigBean.OpenConfigBean config) {
        openConfigBean = config;
    }

    private AppConfig() {
    }


    public void setStartConfigList(List<ConfigBean.StartConfigBean> startConfigList) {
        this.startConfigList = startConfigList;
    }

    public void setHomeTopRightList(List<ConfigEntity.AttributeMapBean> homeTopRightDeploy) {
        this.homeTopRightDeploy = homeTopRightDeploy;
    }

    public static AppConfig getInstance() {
        return AppHolder.INSTANCE;
    }


    /**
     * Each call parses the cached string again; nothing here keeps the result. It returns null
     * when the key is absent or its value is null or zero-length. Malformed JSON makes Gson throw
     * instead.
     */
    public ConfigBean getConfigBean() {
        String data = CacheUtils.getInstance().getString("Config_Data", "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return new Gson().fromJson(data, ConfigBean.class);
    }

    /**
     * The result is never null. With no cached config, a new empty bean is returned but not
     * stored, so the next call reads the cache again. With a config whose openConfig is null, an
     * empty bean is stored and later calls stop reading the cache.
     */
    public ConfigBean.OpenConfigBean getOpenConfigBean() {
        if (openConfigBean == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null) {
                return new ConfigBean.OpenConfigBean();
            } else {
                openConfigBean = configBean.openConfig;
                if (openConfigBean == null) {
                    openConfigBean = new ConfigBean.OpenConfigBean();
                }
            }
        }
        return openConfigBean;
    }

    /**
     * If the parsed config's prediction is null, the field stays null and null is returned. The
     * empty list returned when there is no cached config is not kept, so items added to it are
     * lost.
     */
    public List<ConfigEntity.AttributeMapBean> getPredictionList() {
        if (prediction == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null) {
                return new ArrayList<>();
            } else {
                prediction = configBean.prediction;
            }
        }
        return prediction;
    }

    /**
     * This follows the same rules as getPredictionList: it may return null, and an empty fallback
     * list is not stored.
     */
    public List<ConfigBean.StartConfigBean> getStartConfigList() {
        if (startConfigList == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null) {
                return new ArrayList<>();
            } else {
                startConfigList = configBean.startConfig;
            }
        }
        return startConfigList;
    }

    /**
     * Each slot getter returns one field of the open-config bean. Only the bean is guaranteed
     * non-null; the field itself is returned as the bean holds it.
     */
    public ConfigEntity getInfomaitonsEntity() {
        return getOpenConfigBean().ad_infomaitons;
    }


    public ConfigEntity getWeatherForecastEntity() {
        return getOpenConfigBean().ad_weather_forecast_above;
    }

    public ConfigEntity getLiveWeatherEntity() {
        return getOpenConfigBean().ad_live_weather;
    }

    public ConfigEntity getDay15DetailEntity() {
        return getOpenConfigBean().ad_day15_detail;
    }

    public ConfigEntity getAqiLifeEntity() {
        return getOpenConfigBean().ad_aqi_life;
    }

    public ConfigEntity getCmGamesEntity() {
        return getOpenConfigBean().cm_games;
    }

    public ConfigEntity getMainLeftDownEntity() {
        return getOpenConfigBean().ad_main_left_down;
    }

    public ConfigEntity getHour24Day15Entity() {
        return getOpenConfigBean().ad_hour24_day15;
    }

    public ConfigEntity getDeskInteractionEntity() {
        return getOpenConfigBean().ad_desktop_interaction;
    }

    public ConfigEntity getHomeInteractionEntity() {
        return getOpenConfigBean().ad_home_interaction;
    }

    public ConfigEntity getSplashEntity() {
        return getOpenConfigBean().ad_splash;
    }

    public ConfigEntity getSplashHotEntity() {
        return getOpenConfigBean().ad_splash_hot;
    }

    public ConfigEntity getOperateHomeRightTopEntity() {
        return getOpenConfigBean().operate_home_right_top;
    }

    public ConfigEntity getOperateCalenderEntity() {
        return getOpenConfigBean().operate_calender;
    }

    public ConfigEntity getOperateFloatingWindowEntity() {
        return getOpenConfigBean().operate_floating_window_newversion;
    }

    public ConfigEntity getOperateLeftdownEntity() {
        return getOpenConfigBean().operate_leftdown;
    }

    public ConfigEntity getOperateDeskInteraction() {
        return getOpenConfigBean().operate_desk_interaction;
    }

    public ConfigEntity getOperateRightTopEntity() {
        return getOpenConfigBean().operate_right_top_newversion;
    }

    public ConfigEntity getOperateTabScreenEntity() {
        return getOpenConfigBean().operate_tab_screen;
    }

    public ConfigEntity getOperateVoiceUpEntity() {
        return getOpenConfigBean().operate_voice_up;
    }

    public ConfigEntity getOperateTyphoonEntity() {
        return getOpenConfigBean().operate_typhoon;
    }

    public ConfigEntity getOperateAqiLifeEntity() {
        return getOpenConfigBean().operate_aqi_life;
    }

    /**
     * The five numbered getters read ad_info1 through ad_info5 in order. Each may trigger a cache
     * parse while no open-config bean is stored.
     */
    public ConfigEntity getInfoOneEntity() {
        return getOpenConfigBean().ad_info1;
    }

    public ConfigEntity getInfoTwoEntity() {
        return getOpenConfigBean().ad_info2;
    }

    public ConfigEntity getInfoThreeEntity() {
        return getOpenConfigBean().ad_info3;
    }

    public ConfigEntity getInfoFourEntity() {
        return getOpenConfigBean().ad_info4;
    }

    public ConfigEntity getInfoFiveEntity() {
        return getOpenConfigBean().ad_info5;
    }
}
