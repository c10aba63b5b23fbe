/*
 * Holds the fixed strings the statistics layer sends with each report. These are a product ID, an
 * app ID, production and test URLs for delayed, real-time and business reporting, and nested
 * interfaces of event codes, event names, module IDs, page IDs and element content values.
 * NPDeskStatisticHelper reads matching EventCode, EventName and PageId entries to fill an
 * NPEventBean. That bean's getEvents() turns the page ID and name into map entries, while the
 * event code travels as the first argument to the reporting API. Nothing here holds state; every
 * value is a static final String literal.
 */
package com.quatatec.statistics.xnplus;

/**
 * Each production URL has a _Test twin, and nothing in this class picks between them, so the
 * environment is decided wherever a constant is read. Within EventCode, DATE_CLICK and DATECLICK
 * hold the same value, so reports sent with either are identical.
 */
public class NPConstant {
    /**
     * 产品id
     */
    public static final String ProductID = "131";

    /**
     * Midas appid
     */
    public static final String Midas_Appid = "YOUR_MIDAS_APPID";

    /**
     * 大数据延时上报(正式环境)
     */
    public static final String BigData_DelayUrl = "http://newsdkaidataprobe.analytics.example/newsdkaidataprobe/v/v/appname";

    /**
     * 大数据延时上报(测试环境)
     */
    public static final String BigData_DelayUrl_Test = "http://testnewsdkaidataprobe.analytics.example/newsdkaidataprobe/v/v/appname";

    /**
     * 大数据实时上报(正式环境)
     */
    public static final String BigData_RealUrl = "http://realtimeaidataprobe.analytics.example/realtimeaidataprobe/v/v/appname";

    /**
     * 大数据实时上报(测试环境)
     */
    public static final String BigData_RealUrl_Test = "http://testrealtimeaidataprobe.analytics.example/realtimeaidataprobe/v/v/appname";


    /**
     * 业务产品(正式环境)
     */
    public static final String Business_Url = "http://realisationaidataprobe.analytics.example/realisationaidataprobe";

    /**
     * 业务产品(测试环境)
     */
    public static final String Business_Url_Test = "http://testrealisationaidataprobe.analytics.example/realisationaidataprobe";

    /**
     * 事件code
     */
    public interface EventCode {

        /**
         * 华为定制化归因
         */
        String Huawei_attribution_custom = "Huawei_attribution_custom";
        /**
         * 应用外桌面场景点击
         */
        String DESK_TODAY_CLICK = "appout_today_weather_click";
        /**
         * Like DESK_TODAY_CLICK, these codes are sent by NPDeskStatisticHelper's click methods as
         * the event code. Each one has a PageId entry equal to the code with "_click" removed; for
         * example, appout_tomorrow_weather_click pairs with appout_tomorrow_weather.
         */
        String DESK_TOMORROW_CLICK = "appout_tomorrow_weather_click";
        /**
         * Used by realtimeWeatherClick; EventName has a constant with the same name,
         * DESK_REALTIME_CLICK, that holds the label instead of the code.
         */
        String DESK_REALTIME_CLICK = "appout_realtime_weather_click";
        /**
         * Sent by rainWeatherClick for the minute-level rain push scenario, together with the
         * same-named EventName label.
         */
        String DESK_RAIN_CLICK = "appout_rain_weather_click";
        /**
         * The constant name says WARN, but the value sent says unusual, matching
         * PageId.DESK_UNUSUAL_WEATHER; warnWeatherClick is its only user in the helper.
         */
        String DESK_WARN_CLICK = "appout_unusual_weather_click";
        /**
         * newsPictureClick sends this code; EventName has a constant of the same name holding the
         * label.
         */
        String DESK_NEWS_PICTURE_CLICK = "appout_news_picture_click";
        /**
         * holidayClick sends this code with PageId.DESK_HOLIDAY as the page ID.
         */
        String DESK_HOLIDAY_CLICK = "appout_holiday_click";
        /**
         * The name is plural VIDEOS, while the value and EventName.DESK_NEWS_VIDEO_CLICK are
         * singular; newsVideoClick reads this exact name.
         */
        String DESK_NEWS_VIDEOS_CLICK = "appout_news_video_click";
        /**
         * Sent by newsTextClick for the text news push scenario.
         */
        String DESK_NEWS_TEXT_CLICK = "appout_news_text_click";


        /**
         * 启动页
         */
        //启动页-权限开启引导页点击
        String PERMISSION_GUIDANCE_CLICK = "permission_guidance_click";
        //权限开启授权
        String APP_GRANT = "app_grant";
        //启动页-start页点击
        String START_CLICK="start_click";


        /**
         * 首页
         */
        //首页-日期点击
        String DATE_CLICK = "date_click";
        //首页-返回当天
        String BACK_CLICK = "back_click";
        //首页日期滑动
        String DATE_SLIDE = "date_slide";
        //首页 视频推荐block
        String VIDEO_SHOW = "video_show";
        //首页-15天天气点击
        String DAY15_CLICK = "15day_click";
        //首页-15天天气展示
        String DAY15_SHOW = "15day_show";

        //首页-15天天气滑动
        String DAY15_SLIDE = "15day_slide";


        //首页视频预报入口点击
        String FORECAST_VIDEO_CLICK = "forecast_video_click";

        //首页-生活指数展示
        String LIFEINDEX_SHOW = "lifeindex_show";

        //首页-生活指数点击
        String LIFEINDEX_CLICK = "lifeindex_click";

        //首页按键埋点
        String HOME1_CLICK = "home1_click";

        //首页日历组件展示
        String CALENDAR_SHOW = "calendar_show";
        //首页-24小时展示
        String HOUR24_SHOW="24hour_show";


        //首页-日历组件点击
        String CALENDAR_CLICK = "calendar_click";

        //首页-24小时滑动
        String HOUR24_SLIDE="24hour_slide";

        //搜索页点击
        String INFO_SEARCH_PAGE_CLICK = "info_search_page_click";

        //首页-健康提示展示
        String HEALTH_SHOW = "health_show";
        //首页-健康提示点击
        String HEALTH_CLICK = "health_click";
        //锁屏点击
        String LOCK_SCREEN_CLICK = "lock_screen_click";
        //分钟降雨点击
        String MINUTE_CLICK = "minute_click";
        //分钟级降雨滑动
        public static final String MINUTE_SLIDE = "minute_slide";

        //首页-HUOSHAN卡片展示
        //
        //首页-HUOSHAN卡片点击
        public final static String HUOSHAN_CARD_SHOW = "huoshan_card_show";
        /**
         * The Java name reads CAR, but the value sent is huoshan_card_click, pairing with
         * HUOSHAN_CARD_SHOW. Inside an interface every field is already public static final, so
         * the explicit modifiers here change nothing.
         */
        public final static String HUOSHAN_CAR_CLICK = "huoshan_card_click";

        //首页-分享按钮
        String SHARE_CLICK = "share_click";


        /**
         * Has no description; like every code here, it reaches the reporting API only as the
         * eventCode of whatever bean or map a caller builds.
         */
        String TAB_CLICK = "tab_click";
        //微气象视频卡片曝光
        public final static String WEATHERVIDEO_SHOW = "weathervideo_show";

        //视频卡片点击
        public final static String VIDEO_CLICK = "video_click";
        //info页位置点击
        String SITE_CLICK = "site_click";
        //资讯详情点击
        public final static String NEWSDETAIL_CLICK = "newsdetail_click";



        /**
         * Show counterpart of SITE_CLICK. Codes for the same element share a prefix and differ
         * only in a _show, _click or _slide suffix.
         */
        public final static String SITE_SHOW = "site_show";
        /**
         * 首页-实况页面
         */
        //info页资讯展示
        public final static String INFO_SHOW="info_show";
        //首页-诗词（展示）
        //
        //首页-诗词（点击）
        String FORTUNE_SHOW = "fortune_show";

        /**
         * Declared apart from their show counterparts: INFO_CLICK and INFO_SLIDE pair with
         * INFO_SHOW, and FORTUNE_CLICK pairs with FORTUNE_SHOW.
         */
        public final static String INFO_CLICK = "info_click";
        /**
         * A slide event goes through NPStatistic.onSlide, which flattens the bean with getEvents()
         * just as onClick does.
         */
        public final static String INFO_SLIDE = "info_slide";
        /**
         * Click counterpart of FORTUNE_SHOW, declared further down than it.
         */
        public final static String FORTUNE_CLICK = "fortune_click";


        /**
         * 首页24小时
         */
        //首页 24小时空气质量展示
        String HOUR_24_AQI_SHOW = "24hour_aqi_show";


        //首页-15天空气质量展示
        public final static String Day15_AQI_SHOW = "15day_aqi_show";

        /**
         * 首页-其他页面
         */
        public final static String HOTNEWS_SHOW = "hotnews_show ";

        //新闻卡片上的原文链接点击
        public final static String WEATHERHOT_CLICK = "weatherhot_click";
        /**
         * 实况页面-空气质量入口
         */
        String AIRQUALITY_CLICK = "airquality_click";

        /**
         * 空气质量详情页面
         */
        String AIR_QUALITY_SHOW = "airquality_show";

        //充电屏滑动事件
        public static final String CHARGING_SCREEN_SLIDE = "charging_screen_slide";
        //充电屏按钮点击事件
        public static final String CHARGING_SCREEN_CLICK = "charging_screen_click";

        /**
         * 应用外推送场景来源
         */
        String SCENES_SOURCES_CUSTOM = "scenes_sources_custom";
        /**
         * 锁屏天气展示
         */
        String LOCK_SCREEN_SHOW = "lock_screen_show";

        /**
         * 锁屏天气滑动
         */
        String LOCK_SCREEN_SLIDE = "lock_screen_slide";
        /**
         * 应用外场景推送请求
         */
        String SCENES_REQUEST_CUSTOM = "scenes_request_custom";

        /**
         * 伪卸载点击
         */
        String PSEUDO_UNLOAD_CLICK = "pseudo_unload_click";
        /**
         * 首页- 点击热门城市
         */
        String RANKLIST_CLICK = "ranklist_click";


        /**
         * 去往空气质量地图页面
         */
        String AIRMAP_CLICK = "airmap_click";


        /**
         * 台风点击
         */
        String TYPHOON_CLICK = "typhoon_click";

        /**
         * 微件点击
         */
        String WIDGETS_CLICK = "widgets_click";

        /**
         * 日期点击
         */
        String DATECLICK = "date_click";

        /**
         * 添加城市点击
         */
        String ADDCITY_CLICK = "addcity_click";

        /**
         * 弹框点击
         */
        String DIALOG_CLICK = "dialog_click";

        /**
         * 编辑城市点击
         */
        String EDITCITY_CLICK = "editcity_click";

        /**
         * 反馈点击
         */
        String FEEDBACK_CLICK = "feedback_click";

        /**
         * 推送点击
         */
        String PUSH_CLICK = "push_click";

        /**
         * 设置点击
         */
        String SET_CLICK = "set_click";

        /**
         * 壁纸页点击
         */
        String WALLPAPER_PAGE_CLICK = "wallpaper_page_click";

    }

    /**
     * 事件名称
     */
    public interface EventName {
        /**
         * Labels that NPDeskStatisticHelper stores in eventName, which getEvents() sends under the
         * "event_name" key. Each of the nine entries pairs with the EventCode desk code for the
         * same scenario. todayWeatherClick refers to this entry by exactly this name.
         */
        String DESK_TOADY_WEATHER_CLICK = "今日天气推送场景点击";
        /**
         * Used by tomorrowWeatherClick alongside EventCode.DESK_TOMORROW_CLICK.
         */
        String DESK_TOMORROW_WEATHER_CLICK = "明日天气推送场景点击";
        String DESK_REALTIME_CLICK = "实时天气推送场景点击";
        String DESK_RAIN_CLICK = "分钟级降雨推送场景点击";
        String DESK_WARN_CLICK = "异常天气预警场景点击";
        /**
         * Shares its name with the EventCode entry, but this one holds the label and that one the
         * code; newsPictureClick reads both.
         */
        String DESK_NEWS_PICTURE_CLICK = "资讯_图文推送场景点击";
        String DESK_HOLIDAY_CLICK = "假期推送场景点击";
        /**
         * Named singular VIDEO, unlike EventCode.DESK_NEWS_VIDEOS_CLICK; newsVideoClick pairs the
         * two.
         */
        String DESK_NEWS_VIDEO_CLICK = "资讯_视频推送场景点击";
        /**
         * Read by newsTextClick; it is the last of the nine desk labels.
         */
        String DESK_NEWS_TEXT_CLICK = "资讯_文字推送场景点击";


    }
    /**
     * 模块ID
     */
    public interface ModuleId {
        /**
         * 24小时详情的数据请求成功的模块
         */
        String HOME_24_HOUR = "home_24_hour";

        /**
         * 定位流程耗时
         */
        String LOCATE_PROCESS = "locate_process";


    }


    /**
     * 页面ID
     */
    public interface PageId {

        /**
         * PageId values reach reports under "page_id", either copied from the bean's pageId by
         * getEvents() or put by a caller of the custom reports. Some entries share a value:
         * NEWSDETAIL_PAGE and NEWSDETAIL are both "newsdetail", and VIDEO_SHOW equals
         * EventCode.VIDEO_SHOW, so a report cannot tell which constant produced it. Each of the
         * nine desk page IDs equals its matching desk event code without the "_click" suffix.
         */
        String YIDIANNEWS_PAGE = "yidiannews";
        /**启动页*/
        String START_PAGE = "start_page";
        //启动页-权限开启引导页-页面ID
        String PERMISSION_GUIDANCE = "permission_guidance";

        /**首页*/
        String HOME_PAGE = "home_page";
        /**资讯详情页*/
        String NEWSDETAIL_PAGE = "newsdetail";
        /**资讯详情页*/
        String NEWSDETAIL = "newsdetail";

        /**分享页*/
        String SHARE_PAGE = "share_page";

        /**视频播放页*/
        String VIDEO_SHOW = "video_show";
        /**视频播放页*/
        String VIDEO_PAGE = "video_page";

        /**生活质量指数页*/
        String LIFE_DETAIL_PAGE = "lifedetail_page";

        /**15天天气*/
        String DAYS15_PAGE = "15day_page";

        /**搜索城市页面*/
        String ADDCTIY_PAGE = "addctiy_page";

        /**城市编辑页面*/
        String EDITCITY_PAGE = "editcity_page";

        /**设置页面*/
        String SET_PAGE = "set_page";

        /**微件设置页面*/
        String WIDGETS_PAGE = "widgets_page";

        /**日历页面*/
        String CALENDAR_PAGE = "calendar_page";

        /**生活质量详情页面*/
        String LIFEDETAIL_PAGE = "lifedetail";

        /**分钟级降雨页面*/
        String MINUTE_PAGE = "minute_page";

        /**预警页面*/
        String WARNING_PAGE = "warning_page";

        /**关于页面*/
        String ABOUT_PAGE = "about_page";

        /**视频天气预报页面*/
        String FORECAST_VIDEO_PAGE = "forecast_video_page";

        /**用户反馈页面*/
        String FEEDBACK_PAGE = "feedback_page";

        /**空气质量指数页*/
        String AIRQUALITY_PAGE = "airquality_page";
        /**空气质量指数页*/
        String AQI_PAGE = "aqi_page";
        /**空气质量指数页*/
        String SO2_PAGE = "so2_page";
        /**空气质量指数页*/
        String NO2_PAGE = "no2_page";
        /**空气质量指数页*/
        String O3_PAGE = "o3_page";
        /**空气质量指数页*/
        String PM2_5_PAGE = "pm2.5_page";
        /**空气质量指数页*/
        String PM10_PAGE = "pm10_page";
        /**空气质量地图*/
        String AIRMAP = "airmap";

        /**视频预报*/
        String FORECAST_VIDEO = "forecast_video";
        /**广告落地页*/
        String AD_LANDING_PAGE = "ad_landing_page";
        /**
         * 一氧化碳详情
         */
        String CO_PAGE = "co_page";
        /**
         * 壁纸页
         */
        String WALLPAPER_PAGE = "wallpaper_page";
        /**
         * 充电屏
         */
        String CHARGINE_SCREEN = "charging_screen";
        /**
         * 锁屏页
         */
        String LOCK_SCREEN_PAGE = "lock_screen_page";
        /**
         * 台风页
         */
        String TYPHOON_PAGE = "typhoon_page";
        /**
         * 天气新闻页
         */
        String WEATHERHOT_PAGE = "weatherhot";

        /**生活指数列表页*/
        String LIFE_LIST_PAGE = "lifelist_page";
        /**
         * 搜索页
         */
        String INFO_SEARCH_PAGE = "info_search_page";

        //桌面场景化埋点
        /**桌面*/
        String DESK = "desk";
        /**桌面*/
        String DESK_PAGE = "desk_page";
        /**桌面-今日天气*/
        String DESK_TODAY_WEATHER = "appout_today_weather";
        /**桌面-明日天气*/
        String DESK_TOMORROW_WEATHER = "appout_tomorrow_weather";
        /**桌面-实况天气*/
        String DESK_REALTIME_WEATHER = "appout_realtime_weather";
        /**桌面-分钟级降雨*/
        String DESK_RAIN_WEATHER = "appout_rain_weather";
        /**桌面-异常天气预警*/
        String DESK_UNUSUAL_WEATHER = "appout_unusual_weather";
        /**桌面-资讯图文*/
        String DESK_NEWS_PICTURE = "appout_news_picture";
        /**桌面-假期信息*/
        String DESK_HOLIDAY = "appout_holiday";
        /**桌面-资讯视频*/
        String DESK_NEWS_VIDEO = "appout_news_video";
        /**桌面-资讯文字*/
        String DESK_NEWS_TEXT = "appout_news_text";

    }

    /**
     * 元素内容
     */
    public interface ElementContent {
        /**
         * 分享
         */
        String SHARE = "share";
        /**
         * 天气卡片
         */
        String LOCK_WEATHER_CARD = "weather_card";
        /**
         * 实况
         */
        String LOCK_INFO = "info";
        /**
         * 实况完整
         */
        String LOCK_INFO_FULL = "info_full";
        /**
         * 分钟降水
         */
        String MINUTE = "minute";
        /**
         * 语音
         */
        String VOICE = "voice";
        /**
         * 空气质量指数
         */
        String AIR_QUALITY = "air_quality";
        /**
         * 日历
         */
        String CALENDAR = "calendar";
        /**
         * 温度
         */
        String TEMPERATURE = "temperature";
        /**
         * 风力
         */
        String WIND = "wind";
        /**
         * 预警
         */
        String WARNING = "warning";
        /**
         * 城市
         */
        String CITY = "city";
        /**
         * 关闭
         */
        String LOCK_CLOSE = "close";
        /**
         * 今日数据
         */
        String TODAY = "today";
        /**
         * 明日数据
         */
        String TOMORROW = "tomorrow";

        /**
         * 微件
         */
        String WIDGET_WIDGETS = "widgets";
        /**
         * 15天预报
         */
        String WIDGET_15DAY_FORECAST = "15day_forecast";
        /**
         * 多天天气
         */
        String WIDGET_MULTI_DAYWEATHER = "multi_dayweather";
        /**
         * 分钟降水
         */
        String WIDGET_MINUTE_RAINFALL = "minute_rainfall";
        /**
         * 语音播报
         */
        String WIDGET_VOICEBROADCAST = "voicebroadcast";
        /**
         * 刷新
         */
        String WIDGET_REFRESH = "refresh";
        /**
         * 添加
         */
        String WIDGET_ADD = "add";
        /**
         * 台风
         */
        String TYPHOON = "typhoon";
    }

}
