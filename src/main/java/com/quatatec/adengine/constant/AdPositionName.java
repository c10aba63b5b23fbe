package com.quatatec.adengine.constant;

/**
 * <p>
 * 广告位名称
 * </p>
 */

public interface AdPositionName {
    // 广告位前缀
    String IDENTY = "zhixin_";

    //OTHER AD
    /**************************新启动************************************************/
    /**天气热点和视频视频1**/
    String ZHIXIN_WEATHER_VIDEO_AD1 = "zhixin_weathervideo_AD1";
    /**天气热点和视频视频2**/
    String ZHIXIN_WEATHER_VIDEO_AD2 = "zhixin_weathervideo_AD2";
    /**一点资讯1**/
    String ZHIXIN_YDNES_AD1 = "zhixin_yidiannews_AD1";
    /**一点资讯2**/
    String ZHIXIN_YDNES_AD2 = "zhixin_yidiannews_AD2";
    /**一点资讯3**/
    String ZHIXIN_YDNES_AD3 = "zhixin_yidiannews_AD3";
    /**一点资讯4**/
    String ZHIXIN_YDNES_AD4 = "zhixin_yidiannews_AD4";
    /**一点资讯5**/
    String ZHIXIN_YDNES_AD5 = "zhixin_yidiannews_AD5";
    /**公共分享**/
    String ZHIXIN_WARIN_SHARE = "zhixin_warning_share";
    /**公共分享-台风**/
    String ZHIXIN_TYPHOON_SHARE = "zhixin_typhoon_share";
    /**公共分享-视频**/
    String ZHIXIN_VIDEO_SHARE = "zhixin_video_share";
    /**公共分享-分钟降雨**/
    String ZHIXIN_RAIN_SHARE = "zhixin_minute_share";
    /**公共分享-新闻**/
    String ZHIXIN_NES_SHARE = "zhixin_news_share";
    /**新闻资讯1**/
    String ZHIXIN_NES_AD1 = "zhixin_news_APP_AD1";
    /**新闻资讯2**/
    String ZHIXIN_NES_AD2 = "zhixin_news_APP_AD2";
    /**新闻资讯3**/
    String ZHIXIN_NES_AD3 = "zhixin_news_APP_AD3";
    /**新闻资讯4**/
    String ZHIXIN_NES_AD4 = "zhixin_news_APP_AD4";
    /**新闻资讯5**/
    String ZHIXIN_NES_AD5 = "zhixin_news_APP_AD5";

    /**充值**/
    String ZHIXIN_RECHARGE = "zhixin_Recharge";
    /**外部充值**/
    String ZHIXIN_EXTERNAL_RECHARGE = "zhixin_external_recharge";
    /**外部充值过**/
    String ZHIXIN_EXTERNAL_RECHARGE_OVER = "zhixin_external_recharge_over";
    /**信息**/
    String ZHIXIN_INFO_AD1 = "zhixin_info_ad1";
    /**信息**/
    String ZHIXIN_INFO_AD2 = "zhixin_info_ad2";
    /**信息**/
    String ZHIXIN_INFO_AD3 = "zhixin_info_ad3";
    /**信息**/
    String ZHIXIN_INFO_AD4 = "zhixin_info_ad4";
    /**信息**/
    String ZHIXIN_INFO_AD5 = "zhixin_info_ad5";



    /**************************************15日****************************/
    /**
     * 15日  日历
     */
    String ZHIXIN_15DAY_CALENDAR = "zhixin_15day_calendar";
    /**
     * 15日  日历文字链接
     */
    String ZHIXIN_15DAY_CALENDAR_TXTLINK = "zhixin_15day_calendar_txtlink";

    /**
     * 15日  运势文字链接
     */
    String ZHIXIN_15DAY_FORTUNE_TXTLINK = "zhixin_15day_fortune_txtlink";
    /**
     * 15日详情
     **/
    String ZHIXIN_15DETAIL = "zhixin_15detail";
    /**
     * 15日详情banner
     */
    String ZHIXIN_15DETAIL_BANNER = "zhixin_15detail_banner";
    /**
     * 15日  空气质量
     */
    String ZHIXIN_15DAY_AIRQUALITY = "zhixin_15day_airquality";

    /**生活**/
    String ZHIXIN_LIFE = "zhixin_life";
    /**生活详情**/
    String ZHIXIN_LIFE_DETAIL = "zhixin_lifedetail";
    /**实况**/
    String ZHIXIN_REALTIME = "zhixin_realtime";
    /**首页右下方**/
    String ZHIXIN_HOME_RIGHT_BOTTOM = "zhixin_home_right_bottom";
    /**首页左下方**/
    String ZHIXIN_LEFT_BOTTOM = "zhixin_left_bottom";
    /**Desk Top float**/
    String ZHIXIN_DESK_TOP_FLOAT_PUSH = "zhixin_desktop";
    /**Home Top float**/
    String ZHIXIN_HOME_TOP_FLOAT_PUSH = "zhixin_hometop";
    /**app后台**/
    String ZHIXIN_APPBACK = "zhixin_appback";
    /**锁屏**/
    String ZHIXIN_LOCKSCREEN = "zhixin_lockscreen";
    /**开机插屏**/
    String ZHIXIN_LAUNCHER_INSERT = "zhixin_launcher_insert_324";
    /**冷启动**/
    String ZHIXIN_START_COLD = "zhixin_start_cold";
    /**热启动**/
    String ZHIXIN_START_HOT = "zhixin_start_hot";
    /**冷启动第二个**/
    String ZHIXIN_START_COLD_SECOND = "zhixin_start_cold_2";
    /**热启动第二个**/
    String ZHIXIN_START_HOT_SECOND = "zhixin_start_hot_2";
    /**天气热点banner**/
    String ZHIXIN_WEATHERHOT_BANNER = "zhixin_weatherhot_banner";
    /**空气质量**/
    String ZHIXIN_AIRQUALITY_15DAY = "zhixin_airquality_15day";
    /**空气质量Healthy**/
    String ZHIXIN_AIRQUALITY_HEALTHY = "zhixin_airquality_healthy";
    /**首页浮窗右侧**/
    String ZHIXIN_FLOAT_RIGHT = "zhixin_float_right";
    /**24H首页下方**/
    String ZHIXIN_24H_BELOW = "zhixin_24h_below";
    /**预测（15日）首页下方**/
    String ZHIXIN_FORECAST_BELOW = "zhixin_forecast_below";
    /**预警首页下方**/
    String ZHIXIN_WARNING_BELOW = "zhixin_warning_below";
    /**新增城市广告位**/
    String ZHIXIN_ADDCITY_BOTTOM = "zhixin_addcity_bottom";
    /**编辑城市底部**/
    String ZHIXIN_EDITCITY_BOTTOM = "zhixin_editcity_bottom";
    /**清理引导广告位1**/
    String ZHIXIN_CLEAN_GUIDANCE_AD1 = "zhixin_clean_guidance_AD1";
    /**清理引导广告位2**/
    String ZHIXIN_CLEAN_GUIDANCE_AD2 = "zhixin_clean_guidance_AD2";
    /**清理功能入口**/
    String ZHIXIN_CLEAN_SIX_FUNCTION = "zhixin_clean_six_function";
    /**新增城市顶部小图标**/
    String ZHIXIN_ADDCITY_TOP_ICON = "zhixin_addcity_top_icon";
    /**短视频**/
    String ZHIXIN_XIAOMAN_VIDEO = "zhixin_xiaoman_video";
    /**短视频**/
    String ZHIXIN_XIAOMAN_VIDEO_SECOND = "zhixin_xiaoman_video2";
    /**日历左侧banner**/
    String ZW_CALENDAR_FLOAT = "zhixin_calendar_left_banner";
    /**日历中部**/
    String ZW_CALENDAR_CENTER = "zhixin_calendar_card";
    /**快手tab**/
    String ZHIXIN_TAB_KUAISHOU_01 = "zhixin_tab_kuaishou1";
    /**快手tab**/
    String ZHIXIN_TAB_KUAISHOU_02 = "zhixin_tab_kuaishou2";
    /**天气热点视频1**/
    String ZHIXIN_HOTWEATHER_VIDEO_AD1 = "zhixin_weatherhot_videoAD1";
    /**天气热点视频2**/
    String ZHIXIN_HOTWEATHER_VIDEO_AD2 = "zhixin_weatherhot_videoAD2";
    /**天气热点视频3**/
    String ZHIXIN_HOTWEATHER_VIDEO_AD3 = "zhixin_weatherhot_videoAD3";
    /**天气热点视频4**/
    String ZHIXIN_HOTWEATHER_VIDEO_AD4 = "zhixin_weatherhot_videoAD4";
    /**天气热点新闻1**/
    String ZHIXIN_HOTWEATHER_NEW_AD1 = "zhixin_weatherhot_newsAD1";
    /**天气热点新闻2**/
    String ZHIXIN_HOTWEATHER_NEW_AD2 = "zhixin_weatherhot_newsAD2";
    /**天气热点新闻3**/
    String ZHIXIN_HOTWEATHER_NEW_AD3 = "zhixin_weatherhot_newsAD3";
    /**天气热点新闻4**/
    String ZHIXIN_HOTWEATHER_NEW_AD4 = "zhixin_weatherhot_newsAD4";

    /**
     * 空气指数详情banner
     */
    String ZHIXIN_AIR_DETAIL_BANNER = "zhixin_airdetail_banner";

    /**
     * 首页文字链接
     */
    String ZHIXIN_HOME_TXTLINK = "zhixin_home_txtlink380";

    /**
     * 首页左方图标
     */
    String ZHIXIN_HOME_LEFT_ICON = "zhixin_home_left_icon";

    /**
     * 首页底部图标
     */
    String ZHIXIN_HOME_BOTTOM_ICON = "zhixin_home_bottom_icon";

    /**
     * 空气指数24H预报文字链接
     */
    String ZHIXIN_AIR_24H_TXTLINK = "zhixin_air_24H_txtlink";

    /**
     * 空气指数15日预报文字链接
     */
    String ZHIXIN_AIR_15DAY_TXTLINK = "zhixin_air_15day_txtlink";

    /**
     * 空气指数健康文字链接
     */
    String ZHIXIN_AIR_HEALTH_TXTLINK = "zhixin_air_health_txtlink";

    /**
     * 首页底部悬浮
     */
    String ZHIXIN_HOME_BOTTOM_FLOAT = "zhixin_home_bottomfloat";

    /**
     * 首页插屏
     */
    String ZHIXIN_HOME_INSERT = "zhixin_home_insert_324";

    /**
     * 首页底部插屏
     */
    String ZHIXIN_HOME_BOTTOM_INSERT = "zhixin_home_bottom_insert";

    /**
     * 首页浮动横幅
     */
    String ZHIXIN_HOME_FLOAT_BANNER = "zhixin_home_float_banner";

    /**
     * 首页浮动底部
     */
    String ZHIXIN_HOME2_FLOAT_BOTTOM = "zhixin_home2_float_bottom";

    /**
     * 首页TITLE
     */
    String ZHIXIN_HOME_TITLE = "zhixin_home_title";

    /**
     * 首页顶部横幅
     */
    String ZHIXIN_HOME_TOP_BANNER = "zhixin_home_topbanner";

    /**
     * 首页短视频
     */
    String ZHIXIN_HOME_VIDEO = "zhixin_home_video";

    /**
     * 首页天气视频文字链接
     */
    String ZHIXIN_HOME_WEATHERVIDEO_TXTLINK = "zhixin_home_weathervideo_txtlink";

    /**
     * 首页02 15日
     */
    String ZHIXIN_HOME02_15DAY = "zhixin_home02_15day";

    /**
     * 首页02 24H
     */
    String ZHIXIN_HOME02_24H = "zhixin_home02_24H";

    /**
     * 首页02 生活广告
     */
    String ZHIXIN_HOME02_LIFEAD = "zhixin_home02_lifead";

    /**
     * 首页02 生活指数
     */
    String ZHIXIN_HOME02_LIFEINDEX = "zhixin_home02_lifeindex";

    /**资讯页底部悬浮*/
    String ZW_HOME_NEWS_BOTTOM = "zhixin_info_bottomfloat";
}
