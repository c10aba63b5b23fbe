/*
 * Ad position names used as string keys for ad slots, grouped by screen: launch, home, top push,
 * lock screen, main image, 15-day forecast, life index, day detail, air quality, second home page,
 * information feed, video, tab and desktop insert. Every field is an implicitly public static
 * final String, so its value is compiled into callers and matching is by exact, case-sensitive
 * text.
 */
package com.quatatec.statistics;

public interface AdPositionNameUtil {
    //AD广告位
    //启动
    String  ZHIXIN_START_COLD = "zhixin_start_cold";
    String  ZHIXIN_START_HOT = "zhixin_start_hot";
    //首页
    String ZHIXIN_HOME_TOP_BANNER = "zhixin_home_topbanner";
    /**
     * The value carries a trailing _324 that the constant name does not show; the same holds for
     * ZHIXIN_LAUNCHER_INSERT.
     */
    String ZHIXIN_HOME_INSERT = "zhixin_home_insert_324";
    String ZHIXIN_HOME_TITLE = "zhixin_home_title";
    String ZHIXIN_HOME_BOTTOM_INSERT = "zhixin_home_bottom_insert";
    String ZHIXIN_HOME_BOTTOM_FLOAT = "zhixin_home_bottomfloat";
    String ZHIXIN_HOME_BOTTOM_ICON = "zhixin_home_bottom_icon";
    String ZHIXIN_HOME_RIGHT_BOTTOM = "zhixin_home_right_bottom";
    /**
     * The name says ICON but the value ends in float_banner; code matching on the value must use
     * the value text, as with the 15-day detail and air detail icons below.
     */
    String ZHIXIN_HOME_FLOAT_ICON = "zhixin_home_float_banner";
    String ZHIXIN_ADDCITY_TOP_ICON = "zhixin_addcity_top_icon";
    String ZHIXIN_FORECAST_BELOW = "zhixin_forecast_below";
    String ZHIXIN_WARNING_BELOW = "zhixin_warning_below";
    String ZHIXIN_EDITCITY_BOTTOM = "zhixin_editcity_bottom";
    String ZHIXIN_HOME_LEFT_ICON = "zhixin_home_left_icon";
    //顶部推送
    String ZHIXIN_HOME_TOP_FLOAT_PUSH = "zhixin_hometop";
    String ZHIXIN_DESK_TOP_FLOAT_PUSH = "zhixin_desktop";
    //锁屏
    String ZHIXIN_LOCKSCREEN = "zhixin_lockscreen";
    String ZHIXIN_APPBACK = "zhixin_appback";
    //主图
    String ZHIXIN_LEFT_BOTTOM = "zhixin_left_bottom";
    String ZHIXIN_FLOAT_RIGHT = "zhixin_float_right";
    //15日预报
    String  ZHIXIN_15DAY_CALENDAR = "zhixin_15day_calendar";
    String  ZHIXIN_15DAY_AIRQUALITY= "zhixin_15day_airquality";
    //生活指数
    String  ZHIXIN_LIFE = "zhixin_life";
    String  ZHIXIN_REALTIME = "zhixin_realtime";
    String  ZHIXIN_24H_BELOW = "zhixin_24h_below";
    //天详
    String ZHIXIN_15DETAIL = "zhixin_15detail";
    String ZHIXIN_15DETAIL_ICON = "zhixin_15detail_banner";
    //空气质量
    String ZHIXIN_AIRQUALITY_15DAY= "zhixin_airquality_15day";
    String ZHIXIN_AIRQUALITY_HEALTHY = "zhixin_airquality_healthy";
    String ZHIXIN_AIR_DETAIL_ICON = "zhixin_airdetail_banner";
    //首页02
    String ZHIXIN_HOME02_24H = "zhixin_home02_24H";
    String ZHIXIN_HOME02_LIFEINDEX = "zhixin_home02_lifeindex";
    String ZHIXIN_HOME02_15DAY = "zhixin_home02_15day";
    String ZHIXIN_HOME2_FLOAT_BOTTOM = "zhixin_home2_float_bottom";
    //咨询
    String ZHIXIN_INFO_AD1= "zhixin_info_ad1";
    String ZHIXIN_INFO_AD2 = "zhixin_info_ad2";
    String ZHIXIN_INFO_AD3 = "zhixin_info_ad3";
    String ZHIXIN_INFO_AD4 = "zhixin_info_ad4";
    String ZHIXIN_INFO_AD5 = "zhixin_info_ad5";
    //following the video
    String JK_WEATHER_VIDEO_AD1 = "zhixin_weathervideo_AD1";
    String JK_WEATHER_VIDEO_AD2 = "zhixin_weathervideo_AD2";
    //TAB
    String JK_TAB_KUAISHOU_01 = "zhixin_tab_kuaishou1";
    String JK_TAB_KUAISHOU_02 = "zhixin_tab_kuaishou2";
    //桌面插屏
    String ZHIXIN_LAUNCHER_INSERT = "zhixin_launcher_insert_324";
}
