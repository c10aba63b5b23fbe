/*
 * Gathers the string keys and int codes the app shares, plus a few process-wide mutable values.
 * Nested interfaces and static classes group related keys. Every field in them is public static
 * final, either declared so or implicitly as an interface field, and is set from a literal, so the
 * compiler inlines it into callers and changing one needs those callers rebuilt. The outer class's
 * non-final static fields are ordinary shared state that any code may read or reassign. None is
 * volatile or guarded by a lock, so a write on one thread is not guaranteed visible on another
 * without other synchronization.
 */
package com.pelvivel.jk.weather.constant;

public class Constants {

    public static final String TAB_CLEAN_RED_POINT_KEY = "tab_clean_red_point_key";

    /**
     * Same int as CityType.FIRST_LEVEL, so if both flow through one variable, a value of 1 alone
     * cannot show which was meant.
     */
    public static final int LOCATION_CITY = 1;

    public static final int COLUMN_PER_PAGE = 5;

    /**
     * Not final and starts at 0L, so readers get 0 before any assignment, and that cannot be told
     * apart from an assigned 0.
     */
    public static long SERVER_TIME = 0L;

    /**
     * Declared without final although it holds fixed text, so it is not a compile-time constant:
     * each use reads the field at run time, and any reassignment changes the text every later
     * reader gets.
     */
    public static String FIRST_INSTALL_TIME = "FIRST_INSTALL_TIME";
    public static final int infoStreamCorner = 5;
    public static final String SKYCON_DAY = "day";
    public static final String SKYCON_NIGHT = "night";

    /**
     * Levels run 1 through 5 in declaration order, with SCENE_LEVEL as 5 after FOURTH_LEVEL; as
     * interface fields they are implicitly public static final.
     */
    public interface CityType {
        int FIRST_LEVEL = 1;
        int SECOND_LEVEL = 2;
        int THIRD_LEVEL = 3;
        int FOURTH_LEVEL = 4;
        int SCENE_LEVEL = 5;
    }

    /**
     * Values are lowercase and differ from the field names; for example, PureImage holds
     * "pure_image". Matching has to use these values with String.equals, which is case-sensitive.
     */
    public interface InteractionAdType {
        String STXW_1 = "stxw_1";
        String STXW_2 = "stxw_2";
        String SWXT_1 = "swxt_1";
        String SWXT_2 = "swxt_2";
        String Template = "template";
        String PureImage = "pure_image";
    }

    /**
     * A static nested class with explicitly final fields, so it behaves like the interfaces around
     * it. The text of SWITCHKEY_ANIMATION_OPERATE starts with that of SWITCHKEY_ANIMATION, so a
     * startsWith check on "setting_switch_anim" matches both keys.
     */
    public static class Settings {
        public static final String SWITCHKEY_PERSONALIZED = "switchkey_personalized";
        public static final String SWITCHKEY_RECOMMENDED_CONTENT = "switchkey_recommended_content";
        public static final String SWITCHKEY_ANIMATION = "setting_switch_anim";
        public static final String SWITCHKEY_ANIMATION_OPERATE = "setting_switch_anim_operate";
    }

    /**
     * Each value repeats its field name exactly, including case.
     */
    public interface CmGames {
        String Title_Operate_Position = "Title_Operate_Position";
        String Voice_Above_Operate_Position = "Voice_Above_Operate_Position";
        String Suspend_Operate_Position = "Suspend_Operate_Position";
        String Adv_Exit_Frame = "Adv_Exit_Frame";
        String Adv_Game_List = "Adv_Game_List";
        String Adv_Stimulate = "Adv_Stimulate";

        String Adv_Table_Screen_Cp = "Adv_Table_Screen_Cp";

    }
    /**
     * Values differ from the field names; for example, FLOATING_OPERATE holds
     * "CLICK_FLOATING_WINDOW_OPERATE". Only the value text exists at run time.
     */
    public static class Operate {
        public static final String RIGHT_TOP_OPERATE = "CLICK_FIRST_VIEW_RIGHT_OPERATE";
        public static final String RIGHT_BOTTOM_OPERATE = "CLICK_FIRST_VIEW_RIGHT_BOTTOM_OPERATE";
        public static final String FLOATING_OPERATE = "CLICK_FLOATING_WINDOW_OPERATE";
    }

    public interface MapInfo {
        String LOCATION_TYPE_GAODE = "gaode_map";
        String LOCATION_TYPE_BAIDU = "baidu_map";
        String LOCATION_HIGH_PRECISION_MODE = "high_precision_mode";
        String LOCATION_LOW_POWER_MODE = "low_power_mode";
        String LOCATION_FACILITY_LOCATION_MODE = "facility_location_mode";
        String LOCATION_DEFEATED = "location_defeated";
    }

    public interface StartType {
        String KEY_START_HOT = "start_hot";
        String KEY_START_COLD = "start_cold";
    }

    public interface StartKey {
        String KEY_START_MODE = "start_mode";
    }

    public interface CityInfo {

        /**
         * 默认 天气现象icon
         */
        String SKYCON = "skycon";

        /**
         * 默认 城市
         */
        String CITY = "city";

        /**
         * 默认 温度
         */
        String TEMPERATURE = "temperature";
    }

    /**
     * The three states are kept as lowercase strings. NERVER holds "nerver", and any stored or
     * compared text has to match that spelling exactly to hit this state.
     */
    public interface PermissionStatus {
        /**
         * 拒绝一次，未勾选不再提示。可再次弹窗
         */
        String REFUSE = "refuse";
        /**
         * 拒绝一次，勾选不再提示。不再弹窗
         */
        String NERVER = "nerver";
        /**
         * 未操作
         */
        String NONE = "none";
    }

    public interface ServerHeaersType {

    }

    public interface AdType {
        String ChuanShanJia = "ChuanShanJia";
        String Baidu = "Baidu";
        String YouLiangHui = "YouLiangHui";
    }

    /**
     * Several values here end with an underscore and act as prefixes, so each suffix joined to one
     * gives a separate key. Renaming a field leaves stored data reachable, but editing its text
     * makes lookups miss entries written under the old text.
     */
    public interface SharePre {
        String BACKGROUND_TIME = "background_time";
        String CURRENT_DATE_TIME = "current_date_time";
        /**
         * 记录首页刷新的时间
         * */
        String HOME_CURRENT_DATE_TIME = "home_current_date_time";
        String CUR_APP_DATETIME = "current_app_date_time";
        /**
         * 记录引导页第一次加载
         * */
        String FIRST_SHOW_GUIDE = "first_show_guide";
        /**
         * 记录App第一次安装
         * */
        String FIRST_APP_INSTALL = "first_app_install";

        /**
         * ConfigData holds "Zx_ConfigData" while Config_Data further down holds "Config_Data"; the
         * names look alike, but the keys are distinct.
         */
        String ConfigData = "Zx_ConfigData";
        String ConfigVersion = "Zx_ConfigVersion";

        String LOCATION_TYPE_KEY = "LOCATION_TYPE_KEY";
        String LOCATION_PATTERN_KEY = "LOCATION_PATTERN_KEY";
        String LOCATION_NETWORK_KEY = "LOCATION_NETWORK_KEY";

        String ISLOCK = "isLock";
        String ISCHARGE = "isCharge";

        /**
         * Example: joining "101" to Day_15_New gives "new_day_15_101", while the same suffix on
         * Day_15_Aqi_New gives "new_day_aqi_15_101". The two never collide.
         */
        String Day_15_New = "new_day_15_";
        String Day_15_Aqi_New = "new_day_aqi_15_";
        String NewAlertWarning = "New_AlertWarning_";
        String RealTimeNew = "new_realtime_";
        String RealTimeAqiNew = "new_aqi_realtime_";
        String Hour_72_New = "New_Hour_72_";
        String Living_New = "New_Living_";
        String AlertStatus = "New_AlertStatus_";
        /**
         * AqiPosition is itself a prefix of the longitude and latitude keys: AqiPosition +
         * "Longitude_" + s gives the same text as AqiPositionLongitude + s. Suffixes joined to
         * AqiPosition therefore must not start with "Longitude_" or "Latitude_".
         */
        String AqiPosition = "New_Aqi_Position_";
        String AqiPositionLongitude = "New_Aqi_Position_Longitude_";
        String AqiPositionLatitude = "New_Aqi_Position_Latitude_";
        String HealthAdvice = "New_Health_Advice_";

        // 用来存储首页15日天气数据
        String Home_Day_15_New = "home_new_day_15_";
        /**
         * Holds only "Day_Limit", without any "Home" part in its text.
         */
        String Home_Day_Limit = "Day_Limit";


        String YdInfo_Province = "ydinfo_province";
        String YdInfo_City = "ydinfo_city";
        String YdInfo_District = "ydinfo_district";
        String YdInfo_AreaCode = "ydinfo_areacode";

        String Zx_Permsssion_Location = "zx_permsssion_location";
        String Zx_Permsssion_WriteStorage = "zx_permsssion_writestorage";
        String Zx_Permsssion_ReadPhoneState = "zx_permsssion_readphonestate";
        String Zx_Permsssion_Cold = "zx_permsssion_cold";
        String Zx_Refuse_Cur_Date = "zx_refuse_cur_date";

        String Zx_Never_Cur_Date = "zx_never_cur_date";

        // 当前选中的服务
        String Living_Selected = "Zx_Living_Selected";

        /**
         * RealTime ("Zx_realtime_") and RealTimeNew ("new_realtime_") are different prefixes, so
         * data under one is not visible under the other.
         */
        String RealTime = "Zx_realtime_";
        String YY_CENTER = "Zx_yy_center_";

        String Day_Block = "Day_Block";
        String News_Tab_BARTOP = "News_Tab_BarTop";
        String News_Tab_Entity = "News_Tab_Entity";

        /**
         * 用于存储常规接口数据
         */
        String Config_Data = "Config_Data";
        String Regular_Native_Protocol_Version = "Regular_Native_Protocol_Version";

        String KEEPALIVEOPEN = "Keep_keepaliveOpen";
        String LOCKISOPEN = "Keep_lockIsOpen";
        String MINUTELYRAIN = "Keep_MinutelyRain";
        /**
         * The field name ends in CHART, but the key text is "HOME_Day15_LIST_EXPAND" in mixed
         * case; the text, not the name, is what matches.
         */
        String HOME_DAY15_LIST_CHART = "HOME_Day15_LIST_EXPAND";
        /**
         * 是否是第一次安装
         * */
        String First_Install = "First_Install_";
        String Comm_In_Home = "Comm_In_Home";
        /**
         * 信息流热点ID记录
         * */
        String HOT_INFO_ID = "hot_info_id_";

        String INFO_TAB_STATISTIC_INDEX = "info_tab_statistic_index";

        String INFO_TAB_STATISTIC_TYPE = "INFO_TAB_STATISTIC_TYPE";

        String INFO_TAB_PRE_STATISTIC_TYPE = "INFO_TAB_PRE_STATISTIC_TYPE";

        String INFO_TAB_STATISTIC_NAME = "info_tab_statistic_name";

        String HOME_PUSH_PERMISSION_DIALOG = "HOME_PUSH_PERMISSION_DIALOG";

        String HOME_UNLOCATION_DIALOG = "HOME_UNLOCATION_DIALOG";

        String HOME_FIRST_LOCATION_DIALOG = "HOME_FIRST_LOCATION_DIALOG";

        String HOME_SUSPENDED_WINDOW_DIALOG = "HOME_SUSPENDED_WINDOW_DIALOG";

        String HOME_SUSPENDED_WINDOW_TIME_DIALOG = "HOME_SUSPENDED_WINDOW_TIME_DIALOG";

        String CHJ_APPID_KEY = "CHJ_APPID_KEY";

        /**
         * The value drops the _KEY ending of the field name and is just
         * "USER_MANUAL_SET_DEFAULT_CITY".
         */
        String USER_MANUAL_SET_DEFAULT_CITY_KEY = "USER_MANUAL_SET_DEFAULT_CITY";
        String HUAWEI_ATTRIBUTION_CUSTOM_KEY = "huawei_attribution_custom_key";
        String HOT_SEARCH_HISTORY_KEY = "HOT_SEARCH_HISTORY_KEY";
        /**
         * Distinct from HOME_WEATHER_FORECAST_VIDEO below, whose text ends in "_NEW"; neither text
         * is a prefix of the other.
         */
        String HOME_WEATHER_FORECAST_VIDEO_LIST = "HOME_WEATHER_FORECAST_VIDEO_LIST";

        /**
         * 记录首页通用广告或者运营位日期
         * */
        String Home_Interaction_Ope_Day_Limit = "Home_Interaction_Ope_Day_Limit";

        /**
         * 存储Home首页广告日期
         * */
        String HOME_INTERACTION_AD_DATE = "home_interaction_ad_date";

        /**
         * 存储Home首页运营位日期
         * */
        String HOME_INTERACTION_OPERATION_DATE = "home_interaction_Operation_date";
        String HOME_TABSCREEN_OPERATE_DATE_TIME = "HOME_TABSCREEN_OPERATE_DATE_TIME";

        /**
         * 存储桌面互动广告日期
         * */
        String DESKTOP_INTERACTION_AD_DATE = "desktop_interaction_ad_date";

        String DESKTOP_INTERACTION_OPERATION_DATE = "desktop_interaction_Operation_date";

        String Desktop_Interaction_Ope_Day_Limit = "Desktop_Interaction_Ope_Day_Limit";
        String Desktop_Interaction_Ad_Day_Limit = "Desktop_Interaction_Ad_Day_Limit";

        String HOME_WEATHER_PUBLISH_TIME = "home_weather_publish_time";

        String HOME_WEATHER_FORECAST_VIDEO = "HOME_WEATHER_FORECAST_VIDEO_NEW";

        String LAST_LOCATION_SUCCESS_TIME = "last_location_success_time";

        String LOCATION_AREACODE = "Location_AreaCode_Key";

        String CONSTELLATION_LIST = "CONSTELLATION_LIST";

        String CITY_MANAGER_DEFAULT_ATTENTION_CITY_FLAG_KEY = "city_manager_default_attention_city_flag";

        String CITY_MANAGER_RECOMMEND_CITY_SCENE_KEY = "city_manager_recommend_city_scene";

        String MOB_SUBMIT_POLICY_GRANT_STATUS = "mob_submit_policy_grant_status";

        String UI_Mode = "UI_Mode";

        /**
         * An interface nested in an interface is implicitly public and static, so callers reach
         * these fields as Constants.SharePre.WallPaper.X without any instance.
         */
        interface WallPaper {
            String WALLPAPER_SYSTEM_PAGE_KEY = "wallpaper_system_page_key";
            String Wall_Day_Limit = "wall_day_limit";

            String WALLPAPER_CURRENT_DATE_TIME = "wallpaper_current_date_time";
            String Wall_Reset_Version = "Wall_Reset_Version";

        }

        interface Lock {
            /**
             * 锁屏开关项名称
             */
            String LOCK_STARTACTIVITY_FLAG = "lock_startactivity_flag";
        }
    }

    public interface PushKey {
        String KEY_PUSH_MSG = "push_msg";
        String KEY_TYPE = "type";
        String KEY_FROM = "from";
        String KEY_AREACODE = "areaCode";
        String KEY_JPUSH_TITLE = "n_title";
        String KEY_JPUSH_CONTENT = "n_content";
        String KEY_JPUSH_EXTRAS = "n_extras";
        String KEY_JPUSH_M_CONTENT = "m_content";
        String KEY_JPUSH_MSGID = "msg_id";
        String KEY_JPUSH_WHICH_PUSH_SDK = "rom_type";
        /**
         * KEY_WARN_ENTIGYT and KEY_WARNING_ENTITY hold the same text, as do KEY_WARN_CURRENTITEM
         * and KEY_WARNING_CURITEM. Writing under one name and reading under the other reaches the
         * same entry.
         */
        String KEY_WARN_ENTIGYT = "warnWeatherPushEntities";
        String KEY_WARN_CURRENTITEM = "currentItem";

        String KEY_WARNING_ENTITY = "warnWeatherPushEntities";
        String KEY_WARNING_CURITEM = "currentItem";

        String KEY_PUSH_DATA = "pushData";
        /**
         * KEY_URL's text begins with KEY_TILE's text "WEBVIEW_TITLE" and differs only by the
         * "_URL" ending, so a startsWith check on the title key matches both.
         */
        String KEY_TITLE = "WEBVIEW_TITLE";
        String KEY_URL = "WEBVIEW_TITLE_URL";
    }

    /**
     * Codes are digit strings "1" to "8", not ints, so they must be compared as strings with
     * equals. An Integer 3 never equals WARNNING_WEATHER, though Integer.parseInt on that value
     * gives 3.
     */
    public interface PushType {
        // -----------推送过来指定类型 开始
        /*
         * 首页/早，晚报
         */
        String TODAY_WEATHER = "1";
        /**
         * 明天趋势
         */
        String TOMORROW_WEATHER = "2";
        /**
         * 预警通知
         */
        String WARNNING_WEATHER = "3";
        /**
         * 空气质量
         */
        String AIRQUALITY_WEATHER = "4";
        /**
         * 生活指数
         */
        String HEALTH_WEATHER = "5";
        /**
         * 逐h降雨
         */
        String ALERTRAIN_WEATHER = "6";
        /**
         * 15日入口
         */
        String DAY15_WEATHER = "7";
        /**
         * 资讯
         */
        String NEWS_WEATHER = "8";

        // -----------推送过来指定类型 结束
    }

    /**
     * Each value equals its upper-case field name, and String.equals is case-sensitive, so
     * "clear_day" does not match CLEAR_DAY.
     */
    public interface WeatherType {
        String SNOW = "SNOW";
        String RAIN = "RAIN";
        String CLOUDY = "CLOUDY";
        String FOG = "FOG";
        String WIND = "WIND";
        String LIGHT_RAIN = "LIGHT_RAIN";
        String MODERATE_RAIN = "MODERATE_RAIN";
        String HEAVY_RAIN = "HEAVY_RAIN";
        String STORM_RAIN = "STORM_RAIN";
        String LIGHT_SNOW = "LIGHT_SNOW";
        String MODERATE_SNOW = "MODERATE_SNOW";
        String HEAVY_SNOW = "HEAVY_SNOW";
        String STORM_SNOW = "STORM_SNOW";
        String DUST = "DUST";
        String SAND = "SAND";
        String CLEAR_DAY = "CLEAR_DAY";
        String CLEAR_NIGHT = "CLEAR_NIGHT";
        String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";
        String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";
        String THUNDER_SHOWER = "THUNDER_SHOWER";
        String SLEET = "SLEET";
        String HAIL = "HAIL";
        String LIGHT_HAZE = "LIGHT_HAZE";
        String MODERATE_HAZE = "MODERATE_HAZE";
        String HEAVY_HAZE = "HEAVY_HAZE";
        String PARTLY_RAIN = "PARTLY_RAIN";
    }


    /**
     * Ten slots, each with three keys named slot + DownloadUrlKey, DownloadFilePathKey and
     * DownloadTask, and every value repeats its field name. Each slot has a matching DownloadState
     * flag near the end of Constants, so a new slot here needs its own flag there to keep that
     * pairing.
     */
    public interface OperateDownloadPara {
        String Main_Operate_Bar_DownloadUrlKey = "Main_Operate_Bar_DownloadUrlKey";
        String Main_Operate_Bar_DownloadFilePathKey = "Main_Operate_Bar_DownloadFilePathKey";
        String Main_Operate_Bar_DownloadTask = "Main_Operate_Bar_DownloadTask";

        String Main_Operate_Voice_Above_DownloadUrlKey = "Main_Operate_Voice_Above_DownloadUrlKey";
        String Main_Operate_Voice_Above_DownloadFilePathKey = "Main_Operate_Voice_Above_DownloadFilePathKey";
        String Main_Operate_Voice_Above_DownloadTask = "Main_Operate_Voice_Above_DownloadTask";

        String Main_Operate_Warn_Below_DownloadUrlKey = "Main_Operate_Warn_Below_DownloadUrlKey";
        String Main_Operate_Warn_Below_DownloadFilePathKey = "Main_Operate_Warn_Below_DownloadFilePathKey";
        String Main_Operate_Warn_Below_DownloadTask = "Main_Operate_Warn_Below_DownloadTask";

        String Calculate_Operate_One_DownloadUrlKey = "Calculate_Operate_One_DownloadUrlKey";
        String Calculate_Operate_One_DownloadFilePathKey = "Calculate_Operate_One_DownloadFilePathKey";
        String Calculate_Operate_One_DownloadTask = "Calculate_Operate_One_DownloadTask";

        String Calculate_Operate_Two_DownloadUrlKey = "Calculate_Operate_Two_DownloadUrlKey";
        String Calculate_Operate_Two_DownloadFilePathKey = "Calculate_Operate_Two_DownloadFilePathKey";
        String Calculate_Operate_Two_DownloadTask = "Calculate_Operate_Two_DownloadTask";

        String Calculate_Operate_Three_DownloadUrlKey = "Calculate_Operate_Three_DownloadUrlKey";
        String Calculate_Operate_Three_DownloadFilePathKey = "Calculate_Operate_Three_DownloadFilePathKey";
        String Calculate_Operate_Three_DownloadTask = "Calculate_Operate_Three_DownloadTask";

        String Calculate_Operate_Four_DownloadUrlKey = "Calculate_Operate_Four_DownloadUrlKey";
        String Calculate_Operate_Four_DownloadFilePathKey = "Calculate_Operate_Four_DownloadFilePathKey";
        String Calculate_Operate_Four_DownloadTask = "Calculate_Operate_Four_DownloadTask";

        String Float_Operate_DownloadUrlKey = "Float_Operate_DownloadUrlKey";
        String Float_Operate_DownloadFilePathKey = "Float_Operate_DownloadFilePathKey";
        String Float_Operate_DownloadTask = "Float_Operate_DownloadTask";

        String Main_Operate_Tab_Screen_DownloadUrlKey = "Main_Operate_Tab_Screen_DownloadUrlKey";
        String Main_Operate_Tab_Screen_DownloadFilePathKey = "Main_Operate_Tab_Screen_DownloadFilePathKey";
        String Main_Operate_Tab_Screen_DownloadTask = "Main_Operate_Tab_Screen_DownloadTask";

        String Desk_Interaction_Operate_DownloadUrlKey = "Desk_Interaction_Operate_DownloadUrlKey";
        String Desk_Interaction_Operate_DownloadFilePathKey = "Desk_Interaction_Operate_DownloadFilePathKey";
        String Desk_Interaction_Operate_DownloadTask = "Desk_Interaction_Operate_DownloadTask";
    }
    /**
     * Nine of the fifteen values start with "AD_SDK_". The others, such as CONFIG_SUCCESSTIMES and
     * AD_HOME_TITLE_ID_KEY, do not, so a prefix match on "AD_SDK_" would miss them.
     */
    public interface AdSpConstants {
        String USER_ACTIVE = "AD_SDK_USER_ACTIVE";
        String FIRST_REQUEST_AD_TIME = "AD_SDK_FIRST_REQUEST_AD_TIME";
        String BID = "AD_SDK_BID";
        String CONFIG_INFO = "AD_SDK_CONFIG_INFO";
        String CONFIG_INFO_SELF = "AD_SDK_CONFIG_INFO_SELF";
        String CONFIG_INFO_SELF_LASTTIME = "AD_SDK_CONFIG_INFO_SELF_LASTTIME";
        String CONFIG_INFO_SELF_CURRENTTIME = "AD_SDK_CONFIG_INFO_SELF_CURRENTTIME";
        String CONFIG_INFO_SELF_ID_LIST = "CONFIG_INFO_SELF_ID_LIST";
        String CONFIG_SUCCESSTIMES = "CONFIG_SUCCESSTIMES";
        String CONFIG_ZYYSUCCESSTIMES = "CONFIG_ZYYSUCCESSTIMES";
        String CONFIG_PREV_SUCCESS_DATE = "CONFIG_PREV_SUCCESS_DATE";
        String DIALOG_VIP_REMINDER_TIME = "DIALOG_VIP_REMINDER_TIME";

        String LONGITUDE = "AD_SDK_LONGITUDE";
        String LATITUDE = "AD_SDK_LATITUDE";

        String AD_HOME_TITLE_ID_KEY = "AD_HOME_TITLE_ID_KEY";
    }

    /**
     * Each suffix adds an underscore before the SKYCON_NIGHT or SKYCON_DAY text; for example,
     * "clear" + NIGHT_SUFFIX gives "clear_night".
     */
    public static final String NIGHT_SUFFIX = "_night";

    public static final String DAY_SUFFIX = "_day";

    /**
     * H5页面返回的requestCode
     */
    public static final int H5_GO_BACK = 9876;

    /**
     * Ten boxed flags, one per OperateDownloadPara slot, each starting at false. Because they are
     * Boolean rather than boolean, any of them can be set to null, and using a null one in a
     * condition unboxes it and throws NullPointerException. They are not final, so every caller
     * shares them and can overwrite them.
     */
    public static Boolean Main_Operate_Bar_DownloadState = false;
    public static Boolean Main_Operate_Voice_Above_DownloadState = false;
    public static Boolean Main_Operate_Warn_Below_DownloadState = false;
    public static Boolean Calculate_Operate_One_DownloadState = false;
    public static Boolean Calculate_Operate_Two_DownloadState = false;
    public static Boolean Calculate_Operate_Three_DownloadState = false;
    public static Boolean Calculate_Operate_Four_DownloadState = false;
    public static Boolean Float_Operate_DownloadState = false;
    public static Boolean Main_Operate_Tab_Screen_DownloadState = false;
    public static Boolean Desk_Interaction_Operate_DownloadState = false;

    /**
     * Mutable and starts as an empty string rather than null, so calls such as isEmpty() work on
     * it before any assignment.
     */
    public static String OperatePos = "";

    /**
     * Mutable string starting at "1". Because it is text, code that needs a number must parse it,
     * and any reassignment changes it for every later reader.
     */
    public static String adOrder = "1";
}
