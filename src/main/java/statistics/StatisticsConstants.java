package statistics;

/**
 * Values here are the literal strings sent in reports: renaming a field changes nothing, changing
 * a value changes what is reported. Some fields share a value. PageNames.newsDetail and
 * newsDetailPage are both "newsdetail", and EventCodes.dateModuleClick and dateClick are both
 * "date_click", so reports built from either cannot be told apart. appType is passed as the
 * product name by StatisticsInitializer.
 */
public class StatisticsConstants {
    // AppId定义
    public static final String appId = "YOUR_APP_ID";

    //appType定义
    public static final String appType = "131";

    /**
     * Production endpoints. Each has a counterpart below whose host gains a "test" prefix. The
     * realtime and news URLs end in a path suffix, while the realisation URL ends at its base
     * path.
     */
    public static final String realtimeUrl = "http://realtimeaidataprobe.analytics.example/realtimeaidataprobe/v/v/appname";
    public static final String newsUrl = "http://newsdkaidataprobe.analytics.example/newsdkaidataprobe/v/v/appname";
    public static final String realisationUrl = "http://realisationaidataprobe.analytics.example/realisationaidataprobe";
    /**
     * Counterparts of the endpoints above, matched in the same order; change each pair together.
     */
    public static final String testRealtimeUrl = "http://testrealtimeaidataprobe.analytics.example/realtimeaidataprobe/v/v/appname";
    public static final String testNewsUrl = "http://testnewsdkaidataprobe.analytics.example/newsdkaidataprobe/v/v/appname";
    public static final String testRealisationUrl = "http://testrealisationaidataprobe.analytics.example/realisationaidataprobe";

    // 页面名称定义
    public static interface PageNames {
        //    * 设置    set_page
        String setPage = "set_page";


        //    * 关于贴心天气    about_page
        String aboutPage = "about_page";


        //    * 视频    video_page
        String videoPage = "video_page";


        //    * 天气视频    forecast_video_page
        String forecastVideoPage = "forecast_video_page";


        //    * 桌面插件 widgets_page
        String widgetsPage = "widgets_page";


        //    * 第三方资讯 yidiannews
        String yidiannews = "yidiannews";


        //    * 资讯详情页  newsdetail
        String newsDetail = "newsdetail";

        //    * 天气详情页  weatherhot
        String weatherHot = "weatherhot";

        //    * 温馨提示详情页  lifedetail
        String lifeDetail = "lifedetail";

        //    * 应用外的假期推送    appout_holiday
        String appoutHoliday = "appout_holiday";

        //    * 应用外的实时天气推送    appout_realtime_weather
        String appoutRealtimeWeather = "appout_realtime_weather";

        //    * 应用外的今日天气推送    appout_today_weather
        String appoutTodayWeather = "appout_today_weather";

        //    * 应用外的明日天气推送    appout_tomorrow_weather
        String appoutTomorrowWeather = "appout_tomorrow_weather";

        //    * 应用外的分钟降雨推送    appout_rain_weather
        String appoutRainWeather = "appout_rain_weather";

        //    * 应用外的异常天气预警推送    appout_unusual_weather
        String appoutUnusualWeather = "appout_unusual_weather";

        //    * 应用外的资讯文字推送    appout_news_text
        String appoutNewsText = "appout_news_text";

        //    * 应用外的资讯视频推送    appout_news_video
        String appoutNewsVideo = "appout_news_video";

        //    * 应用外的资讯图文推送    appout_news_picture
        String appoutNewsPicture = "appout_news_picture";

        //    * 权限开启引导页    permission_guidance
        String permissionGuidance = "permission_guidance";

        //    * 广告落地页    ad_landing_page
        String adLandingPage = "ad_landing_page";

        //    * 充电锁屏 charging_screen
        String chargingScreen = "charging_screen";

        //    * 锁屏壁纸 wallpaper_page
        String wallpaperPage = "wallpaper_page";

        //    * 资讯详情页  newsdetail
        String newsDetailPage = "newsdetail";

        //    * 信息搜索界面    info_search_page
        String infoSearchPage = "info_search_page";

        //    * 日历模块    calendar_page
        String calendarPage = "calendar_page";

        //    * 首页    home_page
        String homePage = "home_page";

        //    * 15天天气    15day_page
        String fifteenDayPage = "15day_page";

        //    * 天气视频   forecast_video
        String forecastVideo = "forecast_video";

        //    * 编辑城市    editcity_page
        String editCityPage = "editcity_page";

        //    * 视频    video_show
        String videoShow = "video_show";

        //    * 锁屏    lock_screen_page
        String lockScreenPage = "lock_screen_page";

        //    * 桌面    desk_page
        String deskPage = "desk_page";

        //    * 开机（用户解锁）    start_page
        String startPage = "start_page";

        //    * 生活指数详情页  lifedetail_page
        String lifeDetailPage = "lifedetail_page";

        //    * 生活指数列表页  lifelist_page
        String lifeListPage = "lifelist_page";

        //    * 天气预警页面    warning_page
        String warningPage = "warning_page";

        //    * 台风界面    typhoon_page
        String typhoonPage = "typhoon_page";

        //    * 温馨提示、日程分享界面    share_page
        String sharePage = "share_page";

        //    * 分钟降水模块    minute_page
        String minutePage = "minute_page";

        //    * 空气质量界面    airquality_page
        String airQualityPage = "airquality_page";

        //    * 空气地图界面    airmap
        String airMap = "airmap";

        //    * AQI详细界面    aqi_page
        String aqiPage = "aqi_page";

        //    * PM2.5详细界面 pm2.5_page
        String pm25Page = "pm2.5_page";

        //    * PM10详细界面 pm10_page
        String pm10Page = "pm10_page";

        //    * SO2详细界面 so2_page
        String so2Page = "so2_page";

        //    * NO2详细界面 no2_page
        String no2Page = "no2_page";

        //    * CO详细界面 co_page
        String coPage = "co_page";

        //    * O3详细界面 o3_page
        String o3Page = "o3_page";


        //    * 添加城市界面    addctiy_page
        String addCityPage = "addctiy_page";


        //    * 桌面 desk
        String desk = "desk";


// * 意见反馈页面    feedback_page
        String feedbackPage = "feedback_page";


    }

    // 模块名称定义
    public static interface ModuleNames {
        //    * 温馨提示    share
        String shareModule = "share";

        //    * 空气质量模块    air_quality
        String airQualityModule = "air_quality";


        //    * 天气预警模块    warning
        String warningModule = "warning";


        //    * 日历模块    calendar
        String calendarModule = "calendar";


        //    * 底部七日天气模块  temperature
        String temperatureModule = "temperature";


        //    * 风向项    wind
        String windModule = "wind";

        //    * 语音播报插件    voice
        String voiceModule = "voice";


        //    * 分钟降水模块    minute
        String minuteModule = "minute";


        //    * 今日天气    today
        String todayModule = "today";


        //    * 明日天气    tomorrow
        String tomorrowModule = "tomorrow";


        //    * 添加城市    add
        String addModule = "add";


        //    * 城市管理列表    city
        String cityModule = "city";


        //    * 台风模块    typhoon
        String typhoonModule = "typhoon";


        // * 刷新按钮    refresh
        String refreshModule = "refresh";


//    * 语音播报    voicebroadcast
        String voiceBroadcastModule = "voicebroadcast";


//    * 分钟降水    minute_rainfall
        String minuteRainfallModule = "minute_rainfall";


//    * 15天天气模块    15day_forecast
        String forecast15DayModule = "15day_forecast";


//    * 多日天气模块    multi_dayweather
        String multiDayWeatherModule = "multi_dayweather";


//    * 插件    widgets
        String widgetsModule = "widgets";

//    * 温馨提示信息条    info
        String infoModule = "info";


        // * 温馨提示信息条    info_full
        String infoFullModule = "info_full";


//    * 关闭按钮    close
        String closeModule = "close";

        //    * 气象卡片   weather_card
        String weatherCardModule = "weather_card";

    }

    // 事件名称定义
    public static interface EventCodes {

        //     * 信息条滑动    info_slide
        String infoSlide = "info_slide";


        //    * 锁屏界面左右划动    lock_screen_slide
        String lockScreenSlide = "lock_screen_slide";


        //    * 分钟降水模块左滑    minute_slide
        String minuteSlide = "minute_slide";


        //    * 通知点击    push_click
        String pushClick = "push_click";


        //    * 温馨提示弹窗点击    dialog_click
        String dialogClick = "dialog_click";


        //    * 开始按钮点击    start_click
        String startClick = "start_click";


        //    * 意见反馈页面    feedback_click
        String feedbackClick = "feedback_click";


        //    * 设置模块点击    set_click
        String setClick = "set_click";


        //    * 分钟降水模块点击    minute_click
        String minuteClick = "minute_click";


        //    * 日程分享按钮点击    share_click
        String shareClick = "share_click";


        //    * 添加城市按钮点击    addcity_click
        String addCityClick = "addcity_click";


        //    * 编辑城市按钮点击    editcity_click
        String editCityClick = "editcity_click";


        //    * 生活指数选项点击    health_click
        String healthClick = "health_click";


        //    * 空气地图按钮点击    airmap_click
        String airMapClick = "airmap_click";


        //    * 点击地点选择按钮    site_click
        String siteClick = "site_click";


        //    * 算命入口点击    fortune_click
        String fortuneClick = "fortune_click";


        //    * 日历入口点击    calendar_click
        String calendarClick = "calendar_click";


        //    * 空气质量模块点击    airquality_click
        String airQualityClick = "airquality_click";


        //    * 资讯模块（影响1）    hotnews_show
        String hotNewsShow = "hotnews_show ";


        //    * 天气视频展示    weathervideo_show
        String weatherVideoShow = "weathervideo_show";


        //    * 资讯点击    weatherhot_click
        String weatherHotClick = "weatherhot_click";


        //    * 台风界面模块点击    typhoon_click
        String typhoonClick = "typhoon_click";


        //    * 应用外的假期推送    appout_holiday_click
        String appoutHolidayClick = "appout_holiday_click";


        //    * 应用外的实时天气推送    appout_realtime_weather_click
        String appoutRealtimeWeatherClick = "appout_realtime_weather_click";


        //    * 应用外的今日天气推送    appout_today_weather_click
        String appoutTodayWeatherClick = "appout_today_weather_click";


        //    * 应用外的明日天气推送    appout_tomorrow_weather_click
        String appoutTomorrowWeatherClick = "appout_tomorrow_weather_click";


        //    * 应用外的权限授予    app_grant
        String appGrant = "app_grant";


        //    * 应用外的分钟降雨推送    appout_rain_weather_click
        String appoutRainWeatherClick = "appout_rain_weather_click";


        //    * 24小时天气模块    24hour_show
        String twentyFourHourShow = "24hour_show";


        //    * 点击异常天气预警推送    appout_unusual_weather_click
        String appoutUnusualWeatherClick = "appout_unusual_weather_click";


        //    * 15天模块    15day_show
        String fifteenDayShow = "15day_show";


        //    * 应用外的资讯文字推送    appout_news_text_click
        String appoutNewsTextClick = "appout_news_text_click";


        //    * 生活指数模块    lifeindex_show
        String lifeIndexShow = "lifeindex_show";


        //    * 应用外的资讯视频推送    appout_news_video_click
        String appoutNewsVideoClick = "appout_news_video_click";


        //    * 视频模块    video_show
        String videoShow = "video_show";


        //    * 应用外的资讯图片推送    appout_news_picture_click
        String appoutNewsPictureClick = "appout_news_picture_click";


        //    * 信息条展示    info_show
        String infoShow = "info_show";


        //    * 点击权限申请引导页开启权限    permission_guidance_click
        String permissionGuidanceClick = "permission_guidance_click";


        //    * 锁屏展示    lock_screen_show
        String lockScreenShow = "lock_screen_show";


        //    * 场景AppID和场景请求数上报    scenes_request_custom
        String scenesRequestCustom = "scenes_request_custom";


        //    * 当前日空气质量模块    airquality_show
        String airQualityShow = "airquality_show";


        //    * 场景AppID和场景信息来源上报    scenes_sources_custom
        String scenesSourcesCustom = "scenes_sources_custom";


        //    * 影音卡片（影响4模块）    huoshan_card_show
        String huoshanCardShow = "huoshan_card_show";


        //    * 充电锁屏左右划动    charging_screen_slide
        String chargingScreenSlide = "charging_screen_slide";


        //    * 日历模块    calendar_show
        String calendarShow = "calendar_show";


        //    * 锁屏壁纸页面点击  wallpaper_page_click
        String wallpaperPageClick = "wallpaper_page_click";


        //    * 算命运气模块展示    fortune_show
        String fortuneShow = "fortune_show";


        //    * 充电锁屏界面点击    charging_screen_click
        String chargingScreenClick = "charging_screen_click";


        //    * 健康提示模块展示    health_show
        String healthShow = "health_show";


        //    * 影响4模块点击    huoshan_card_click
        String huoshanCardClick = "huoshan_card_click";


        //    * 24小时空气质量模块    24hour_aqi_show
        String twentyFourHourAqiShow = "24hour_aqi_show";


        //    * 资讯展示界面点击    newsdetail_click
        String newsDetailClick = "newsdetail_click";


        //    * 15天空气质量模块    15day_aqi_show
        String fifteenDayAqiShow = "15day_aqi_show";


        //    * 信息搜索界面跳转点击    info_search_page_click
        String infoSearchPageClick ="info_search_page_click";


        //    * 地点模块展示    site_show
        String siteShow = "site_show";


        //    * 天气视频点击   forecast_video_click
        String forecastVideoClick = "forecast_video_click";


        //    * 首页点击    home1_click
        String home1Click = "home1_click";


        // * 排行榜点击  ranklist_click
        String rankListClick = "ranklist_click";


        //    * 15天模块点击    15day_click
        String fifteenDayClick = "15day_click";


        //    * Huawei上报的用户的归因上报 Huawei_attribution_custom
        String huaweiAttributionCustom = "Huawei_attribution_custom";


        //    * 生活指数模块点击    lifeindex_click
        String lifeIndexClick = "lifeindex_click";


        //    * 返回点击    back_click
        String backClick = "back_click";


        //    * 日历模块点击    date_click
        String dateModuleClick = "date_click";


        //    * 标签页点击    tab_click
        String tabClick = "tab_click";


        //    * 视频模块点击    video_click
        String videoClick = "video_click";


        //    * 点击日历    date_click
        String dateClick = "date_click";


        //    * 资讯点击    info_click
        String infoClick = "info_click";


        //    * 点击伪卸载    pseudo_unload_click
        String pseudoUnloadClick = "pseudo_unload_click";


        //    * 插件点击    widgets_click
        String widgetsClick = "widgets_click";


        //    * 进程启动上报    process_startup_report
        String processStartupReport = "process_startup_report";

//    * 锁屏界面点击    lock_screen_click

        String lockScreenClick = "lock_screen_click";

        //    * 24小时滑动    24hour_slide
        String twentyFourHourSlide = "24hour_slide";
        //    * 15天滑动    15day_slide
        String fifteenDaySlide = "15day_slide";
        //    * 日历滑动     date_slide
        String dateSlide = "date_slide";
    }

    /**
     * Codes for the home-page location flow, kept apart from EventCodes.
     */
    public static interface HomeEvents {
        // 首页定位成功（影响1首页 24小时天气模块）
        String homeTwentyFourHour = "home_24_hour";
        //    * 首页定位流程_流程点击上报 locate_process
        String locateProcess = "locate_process";
    }

    /**
     * Chinese display names used as eventName by the EventTracker push-click reports. The news
     * values join their parts with an underscore, not the hyphen shown in the comments.
     */
    public interface ScenePushTitles {
        //  假期推送场景点击
        String holidayPushClick = "假期推送场景点击";
        // 实时天气推送场景点击
        String realtimeWeatherPushClick = "实时天气推送场景点击";
        // 今日天气推送场景点击
        String todayWeatherPushClick = "今日天气推送场景点击";
        // 明日天气推送场景点击
        String tomorrowWeatherPushClick = "明日天气推送场景点击";
        // 分钟级降雨推送场景点击
        String rainPushClick = "分钟级降雨推送场景点击";
        // 异常天气预警场景点击
        String unusualWeatherClick = "异常天气预警场景点击";
        // 资讯-文字推送场景点击
        String newsTextPushClick = "资讯_文字推送场景点击";
        // 资讯-视频推送场景点击
        String newsVideoPushClick = "资讯_视频推送场景点击";
        // 资讯-图文推送场景点击
        String newsPicturePushClick = "资讯_图文推送场景点击";
    }
}
