package com.comm.common_res.config.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 远程配置里的开关（"switch"），1 为开，其他为关
 */
public class SwitchEntity {
    @SerializedName("switch_calendar")
    private int switchCalendar;

    @SerializedName("switch_calendar_yiji")
    private int switchCalendarYiji;

    @SerializedName("switch_charge")
    private int switchCharge;

    @SerializedName("switch_examine")
    private int switchExamine;

    @SerializedName("switch_fish")
    private int switchFish;

    @SerializedName("switch_gromore")
    private int switchGromore;

    @SerializedName("switch_homenews_start")
    private int switchHomenewsStart;

    @SerializedName("switch_keepalive")
    private int switchKeepalive;

    @SerializedName("switch_lock")
    private int switchLock;

    @SerializedName("switch_news_agriculture")
    private int switchNewsAgriculture;

    @SerializedName("switch_news_air_quality")
    private int switchNewsAirQuality;

    @SerializedName("switch_news_calendar")
    private int switchNewsCalendar;

    @SerializedName("switch_news_everyday")
    private int switchNewsEveryday;

    @SerializedName("switch_news_fifteen_day")
    private int switchNewsFifteenDay;

    @SerializedName("switch_news_fish")
    private int switchNewsFish;

    @SerializedName("switch_news_home")
    private int switchNewsHome;

    @SerializedName("switch_news_life_index")
    private int switchNewsLifeIndex;

    @SerializedName("switch_news_meteorology")
    private int switchNewsMeteorology;

    @SerializedName("switch_suspended_permission")
    private int switchSuspendedPermission;

    @SerializedName("switch_tab_health")
    private int switchTabHealth;

    @SerializedName("switch_tab_healthy")
    private int switchTabHealthy;

    @SerializedName("switch_tab_hot_news")
    private int switchTabHotNews;

    @SerializedName("switch_tab_user_center")
    private int switchTabUserCenter;

    @SerializedName("switch_typhoon")
    private int switchTyphoon;

    @SerializedName("switch_user_sign")
    private int switchUserSign;

    public int getSwitchCalendar() {
        return switchCalendar;
    }

    public int getSwitchCalendarYiji() {
        return switchCalendarYiji;
    }

    public int getSwitchCharge() {
        return switchCharge;
    }

    public int getSwitchExamine() {
        return switchExamine;
    }

    public int getSwitchFish() {
        return switchFish;
    }

    public int getSwitchGromore() {
        return switchGromore;
    }

    public int getSwitchHomenewsStart() {
        return switchHomenewsStart;
    }

    public int getSwitchKeepalive() {
        return switchKeepalive;
    }

    public int getSwitchLock() {
        return switchLock;
    }

    public int getSwitchNewsAgriculture() {
        return switchNewsAgriculture;
    }

    public int getSwitchNewsAirQuality() {
        return switchNewsAirQuality;
    }

    public int getSwitchNewsCalendar() {
        return switchNewsCalendar;
    }

    public int getSwitchNewsEveryday() {
        return switchNewsEveryday;
    }

    public int getSwitchNewsFifteenDay() {
        return switchNewsFifteenDay;
    }

    public int getSwitchNewsFish() {
        return switchNewsFish;
    }

    public int getSwitchNewsHome() {
        return switchNewsHome;
    }

    public int getSwitchNewsLifeIndex() {
        return switchNewsLifeIndex;
    }

    public int getSwitchNewsMeteorology() {
        return switchNewsMeteorology;
    }

    public int getSwitchSuspendedPermission() {
        return switchSuspendedPermission;
    }

    public int getSwitchTabHealth() {
        return switchTabHealth;
    }

    public int getSwitchTabHealthy() {
        return switchTabHealthy;
    }

    public int getSwitchTabHotNews() {
        return switchTabHotNews;
    }

    public int getSwitchTabUserCenter() {
        return switchTabUserCenter;
    }

    public int getSwitchTyphoon() {
        return switchTyphoon;
    }

    public int getSwitchUserSign() {
        return switchUserSign;
    }
}
