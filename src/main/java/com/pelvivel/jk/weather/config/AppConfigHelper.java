package com.pelvivel.jk.weather.config;

import android.text.TextUtils;

import com.comm.common_res.config.bean.ConfigEntity;
import com.google.gson.Gson;
import com.pelvivel.jk.weather.config.bean.AdInfoBean;
import com.pelvivel.jk.weather.config.bean.CmGameBean;
import com.pelvivel.jk.weather.constant.Constants;

import java.util.List;

import com.comm.common_res.config.cache.ConfigCache;
import app.util3.TextCodec;
import unnamed.PreferenceHelper;

/**
 * The operation and ad slots of the app config. Each slot is a {@link ConfigEntity} named by its
 * switcherName in the "operateConfig" list of the cached config (Base64 of gzip, as the server
 * sends it); a slot that is missing is off.
 */
public class AppConfigHelper {
    public static final String RIGHT_TOP = "home_right_top_operate";
    public static final String VOICE_UP = "home_voice_up_operate";
    public static final String LEFT_DOWN = "home_left_down_ad";
    public static final String CM_GAMES = "home_cm_games";
    public static final String TYPHOON = "home_typhoon_operate";
    public static final String TAB_SCREEN = "home_tab_screen_operate";
    public static final String HOME_INTERACTION = "home_interaction_ad";
    public static final String LIVE_WEATHER = "live_weather_ad";
    public static final String DAY15_DETAIL = "day15_detail_ad";
    public static final String LOCK = "lock_screen";

    private static class OperateConfig {
        List<ConfigEntity> operateConfig;
    }

    private static ConfigEntity get(String name) {
        try {
            String json = TextCodec.decodeBase64Gzip(ConfigCache.getInstance().getConfigData());
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            OperateConfig config = new Gson().fromJson(json, OperateConfig.class);
            if (config != null && config.operateConfig != null) {
                for (ConfigEntity entity : config.operateConfig) {
                    if (entity != null && name.equals(entity.switcherName)) {
                        return entity;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isOpen(String name) {
        ConfigEntity entity = get(name);
        return entity != null && entity.isOpen;
    }

    private static ConfigEntity.AttributeMapBean attribute(String name) {
        ConfigEntity entity = get(name);
        return entity == null ? null : entity.attributeMap;
    }

    private static String blockDays(String name) {
        ConfigEntity.AttributeMapBean attribute = attribute(name);
        return attribute == null ? "0" : attribute.new_user_block_days;
    }

    private static String source(String name) {
        ConfigEntity.AttributeMapBean attribute = attribute(name);
        return attribute == null ? "" : attribute.advertising_source;
    }

    public static boolean isOpenRightTopOperate() {
        return isOpen(RIGHT_TOP);
    }

    public static ConfigEntity.AttributeMapBean getRightTopAttribute() {
        return attribute(RIGHT_TOP);
    }

    public static String getDayBlockForRightTopOperate() {
        return blockDays(RIGHT_TOP);
    }

    public static boolean isOpenVoiceUpOperate() {
        return isOpen(VOICE_UP);
    }

    public static ConfigEntity.AttributeMapBean getVoiceUpAttribute() {
        return attribute(VOICE_UP);
    }

    public static String getDayBlockForVoiceUpOperate() {
        return blockDays(VOICE_UP);
    }

    public static boolean isOpenMainLeftDownAd() {
        return isOpen(LEFT_DOWN);
    }

    public static ConfigEntity.AttributeMapBean getMainLeftDownAttribute() {
        return attribute(LEFT_DOWN);
    }

    public static String getMainLeftDownEntityAdSource() {
        return source(LEFT_DOWN);
    }

    public static String getDayBlockForLeftDownAd() {
        return blockDays(LEFT_DOWN);
    }

    public static boolean isOpenCmGames() {
        return isOpen(CM_GAMES);
    }

    public static ConfigEntity.AttributeMapBean getCmGamesAttribute() {
        return attribute(CM_GAMES);
    }

    public static String getDayBlockForCmGames() {
        return blockDays(CM_GAMES);
    }

    /** Where the games entry goes: its position is the slot name. */
    public static CmGameBean getCmGamesInfo(ConfigEntity.AttributeMapBean attribute) {
        if (attribute == null) {
            return null;
        }
        CmGameBean bean = new CmGameBean();
        bean.cm_games_position = attribute.name;
        return bean;
    }

    public static boolean isOpenTyphoonOperate() {
        return isOpen(TYPHOON);
    }

    public static String getTyphoonUrl() {
        ConfigEntity.AttributeMapBean attribute = attribute(TYPHOON);
        return attribute == null ? "" : attribute.url;
    }

    public static boolean isOpenTabScreenOperate() {
        return isOpen(TAB_SCREEN);
    }

    public static ConfigEntity.AttributeMapBean getTabScreenAttribute() {
        return attribute(TAB_SCREEN);
    }

    public static String getDayBlockForTabScreenOperate() {
        return blockDays(TAB_SCREEN);
    }

    public static String getDayLimitForHomeInteractionOpe() {
        ConfigEntity.AttributeMapBean attribute = attribute(TAB_SCREEN);
        return attribute == null ? "0" : attribute.day_show_limit;
    }

    public static boolean isOpenHomeInteractionAd() {
        return isOpen(HOME_INTERACTION);
    }

    public static String getDayBlockForHomeInteractionAd() {
        return blockDays(HOME_INTERACTION);
    }

    public static String getDayLimitForHomeInteractionAd() {
        ConfigEntity.AttributeMapBean attribute = attribute(HOME_INTERACTION);
        return attribute == null ? "0" : attribute.day_show_limit;
    }

    public static String getHomeInteractionAdSource() {
        return source(HOME_INTERACTION);
    }

    public static String getHomeInteractionAdStyle() {
        ConfigEntity.AttributeMapBean attribute = attribute(HOME_INTERACTION);
        return attribute == null ? "" : attribute.advertising_style;
    }

    public static boolean isOpenLiveWeatherAd() {
        return isOpen(LIVE_WEATHER);
    }

    public static ConfigEntity.AttributeMapBean getLiveWeatherAttribute() {
        return attribute(LIVE_WEATHER);
    }

    public static String getSecondViewAdSource() {
        return source(LIVE_WEATHER);
    }

    public static boolean isOpenDay15DetailAd() {
        return isOpen(DAY15_DETAIL);
    }

    public static ConfigEntity.AttributeMapBean getDay15DetailAdAttribute() {
        return attribute(DAY15_DETAIL);
    }

    public static String getDay15DetailAdSource() {
        return source(DAY15_DETAIL);
    }

    /** Whether the slot's ad list should be read again ("1"). */
    public static boolean adIsUpdate(ConfigEntity.AttributeMapBean attribute) {
        return attribute != null && "1".equals(attribute.ad_is_update);
    }

    /** The slot's ad (app id and position id) from its ad list. */
    public static AdInfoBean getAdInfo(ConfigEntity.AttributeMapBean attribute) {
        if (attribute == null || TextUtils.isEmpty(attribute.ad_list)) {
            return null;
        }
        try {
            return new Gson().fromJson(attribute.ad_list, AdInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Shown once the app was installed at least blockDays days ago. */
    public static boolean isShowAdByBlockDays(String blockDays) {
        long installTime = PreferenceHelper.getInstance().getLong(Constants.FIRST_INSTALL_TIME, System.currentTimeMillis());
        long days = (System.currentTimeMillis() - installTime) / (24L * 60 * 60 * 1000);
        return days >= parse(blockDays);
    }

    /** Shown while today's count is below the daily limit. */
    public static boolean isShowAdByLimitDays(String limit, int count) {
        return count < parse(limit);
    }

    /** How long (minutes) an ad of the lock screen stays valid. */
    public static int getAdOverdueTime() {
        ConfigEntity.AttributeMapBean attribute = attribute(LOCK);
        return attribute == null ? 0 : parse(attribute.downTime);
    }

    /** The lock screen's background style. */
    public static String lockShowType() {
        ConfigEntity.AttributeMapBean attribute = attribute(LOCK);
        return attribute == null ? "" : attribute.render;
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
