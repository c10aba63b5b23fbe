/*
 * Collects string constants in nested interfaces, grouped by use: keys, download parameters for
 * each operating position, interstitial ad types, an info-stream position id, game ad slots and ad
 * platform names. Fields declared in an interface are implicitly public static final, so the
 * explicit modifiers change nothing. Every group member is a compile-time constant that javac
 * copies into callers, so changing a value needs those callers recompiled. The only mutable value
 * is adOrder, a plain static field on the outer class.
 */
package com.quatatec.adengine.constant;

public class AdConstants {

    /**
     * This is not final, so any code can reassign it at runtime and later readers see the new
     * value. Because it is a String, checks must compare against the text "0" or "1", not ints.
     */
    public static String adOrder = "1";//广告规则 0按照广告规则去请求广告 ，1在自定义规则里面加规则或者是 0 的规则

    /**
     * Each value is the literal key string. Renaming a constant is harmless, but changing a value
     * changes the key that every use passes, so it no longer matches entries written under the old
     * string.
     */
    public interface SharePre {
        public final static String Day_Block = "Day_Block";// 每日屏蔽
        public static final String First_Install = "First_Install_";
        public static final String Comm_In_Home = "Comm_In_Home";
        public static final String Config_Data = "Config_Data";
        public static final String Day_15 = "day_15_";
        public static final String Hour_72 = "Hour_72_";
        public static final String Living = "Living_";
        public static final String ENTRANCE_15D_DETAILS_KEY = "ENTRANCE_15D_DETAILS_KEY";
        public static final String News_Tab_Entity = "News_Tab_Entity";
        /**
         * Here the name and the value ("Day_Limit") differ, as they do for LOCATION_AREACODE and
         * the YdInfo keys, so trace entries by value rather than by constant name.
         */
        public static final String Home_Day_Limit = "Day_Limit";// 桌面右上广告，每天限制的次数
        public static final String LOCATION_AREACODE = "Location_AreaCode_Key";//AreaCode
        public static final String CHJ_APPID_KEY = "CHJ_APPID_KEY";//穿山甲appid
        public static final String YdInfo_AreaCode = "ydinfo_areacode";
        public static final String YdInfo_Province = "ydinfo_province";
        public static final String YdInfo_City = "ydinfo_city";
        public static final String YdInfo_District = "ydinfo_district";
        public static final String LOCATION_TYPE_KEY = "LOCATION_TYPE_KEY";//Location类型
        public static final String LOCATION_NETWORK_KEY = "LOCATION_NETWORK_KEY";//coordtype网络定位
        public static final String LOCATION_PATTERN_KEY = "LOCATION_PATTERN_KEY";//乞丐版或者豪华版
        public static final String DESKTOP_INTERACTION_OPERATION_DATE = "desktop_interaction_Operation_date"; //桌面交互运营位点击时间
        public static final String DESKTOP_INTERACTION_AD_DATE = "desktop_interaction_ad_date"; //桌面交互广告点击时间
        public static final String HOME_INTERACTION_OPERATION_DATE = "home_interaction_Operation_date";//首页交互运营位点击时间
        public static final String HOME_INTERACTION_AD_DATE = "home_interaction_ad_date";//首页交互广告点击时间
        public static final String Home_Interaction_Ope_Day_Limit = "Home_Interaction_Ope_Day_Limit";// 首页交互运营位，每天限制的次数
        public static final String HOME_CURRENT_DATE_TIME = "home_current_date_time";  //记录首页视图刷新当前日期
        public static final String Desktop_Interaction_Ope_Day_Limit = "Desktop_Interaction_Ope_Day_Limit";// 桌面交互，每天点击限制的次数
        /**
         * This shares its note with the line above but has a different value, so the operation and
         * ad counts are kept under separate keys.
         */
        public static final String Desktop_Interaction_Ad_Day_Limit = "Desktop_Interaction_Ad_Day_Limit";// 桌面交互，每天点击限制的次数
        public static final String CURRENT_DATE_TIME = "current_date_time";  //记录悬浮窗视图刷新当前日期
        public static final String FIRST_SHOW_GUIDE = "first_show_guide";  //首次展示悬浮窗引导 true 展示过 false 未展示
        public static final String HOME_TABSCREEN_OPERATE_DATE_TIME = "HOME_TABSCREEN_OPERATE_DATE_TIME";//保存首页tabscreen广告运营位的刷新时间
        public static final String INFO_TAB_PRE_STATISTIC_TYPE = "INFO_TAB_PRE_STATISTIC_TYPE";//资讯上个tab页的统计事件
        public static final String INFO_TAB_STATISTIC_TYPE = "INFO_TAB_STATISTIC_TYPE";//资讯tab页的统计事件
        public static final String LAST_LOCATION_SUCCESS_TIME = "last_location_success_time";//上次定位成功时间
        public static final String UI_Mode = "UI_Mode";
        public static final String BACKGROUND_TIME = "background_time";//应用切入后台时候的时间
    }


    /**
     * 运营位下载的相关的参数
     */
    public interface OperateDownloadPara{
        /**
         * Each position uses a triple of task, URL-key and file-path-key constants whose values
         * equal their names. Ten positions are defined, from the floating window to desktop
         * interaction, and a new position needs all three.
         */
        public static final String Float_Operate_DownloadTask = "Float_Operate_DownloadTask";//浮窗运营位下载任务
        public static final String Float_Operate_DownloadUrlKey = "Float_Operate_DownloadUrlKey";//浮窗运营位下载地址URL
        public static final String Float_Operate_DownloadFilePathKey = "Float_Operate_DownloadFilePathKey";//浮窗运营位下载素材路径


        public static final String Main_Operate_Bar_DownloadTask = "Main_Operate_Bar_DownloadTask";//主页底部推荐位运营位下载任务
        public static final String Main_Operate_Bar_DownloadUrlKey = "Main_Operate_Bar_DownloadUrlKey";//主页底部推荐位运营位下载地址URL
        public static final String Main_Operate_Bar_DownloadFilePathKey = "Main_Operate_Bar_DownloadFilePathKey";//主页底部推荐位运营位下载素材路径


        public static final String Main_Operate_Warn_Below_DownloadTask = "Main_Operate_Warn_Below_DownloadTask";//主页预警下方位运营位下载任务
        public static final String Main_Operate_Warn_Below_DownloadUrlKey = "Main_Operate_Warn_Below_DownloadUrlKey";//主页预警下方位运营位下载地址URL
        public static final String Main_Operate_Warn_Below_DownloadFilePathKey = "Main_Operate_Warn_Below_DownloadFilePathKey";//主页预警下方位运营位下载素材路径


        public static final String Main_Operate_Voice_Above_DownloadTask = "Main_Operate_Voice_Above_DownloadTask";//主页预警上方语音播报位运营位下载任务
        public static final String Main_Operate_Voice_Above_DownloadUrlKey = "Main_Operate_Voice_Above_DownloadUrlKey";//主页预警上方语音播报位运营位下载地址URL
        public static final String Main_Operate_Voice_Above_DownloadFilePathKey = "Main_Operate_Voice_Above_DownloadFilePathKey";//主页预警上方语音播报位运营位下载素材路径



        /**
         * The four calculator positions differ only in the word One to Four, in both name and
         * value, so each index keeps its own task, URL and path.
         */
        public static final String Calculate_Operate_One_DownloadTask = "Calculate_Operate_One_DownloadTask";//桌面计算工具第一位运营位下载任务
        public static final String Calculate_Operate_One_DownloadUrlKey = "Calculate_Operate_One_DownloadUrlKey";//桌面计算工具第一位运营位下载地址URL
        public static final String Calculate_Operate_One_DownloadFilePathKey = "Calculate_Operate_One_DownloadFilePathKey";//桌面计算工具第一位运营位下载素材路径

        public static final String Calculate_Operate_Two_DownloadTask = "Calculate_Operate_Two_DownloadTask";//桌面计算工具第二位运营位下载任务
        public static final String Calculate_Operate_Two_DownloadUrlKey = "Calculate_Operate_Two_DownloadUrlKey";//桌面计算工具第二位运营位下载地址URL
        public static final String Calculate_Operate_Two_DownloadFilePathKey = "Calculate_Operate_Two_DownloadFilePathKey";//桌面计算工具第二位运营位下载素材路径

        public static final String Calculate_Operate_Three_DownloadTask = "Calculate_Operate_Three_DownloadTask";//桌面计算工具第三位运营位下载任务
        public static final String Calculate_Operate_Three_DownloadUrlKey = "Calculate_Operate_Three_DownloadUrlKey";//桌面计算工具第三位运营位下载地址URL
        public static final String Calculate_Operate_Three_DownloadFilePathKey = "Calculate_Operate_Three_DownloadFilePathKey";//桌面计算工具第三位运营位下载素材路径

        public static final String Calculate_Operate_Four_DownloadTask = "Calculate_Operate_Four_DownloadTask";//桌面计算工具第四位运营位下载任务
        public static final String Calculate_Operate_Four_DownloadUrlKey = "Calculate_Operate_Four_DownloadUrlKey";//桌面计算工具第四位运营位下载地址URL
        public static final String Calculate_Operate_Four_DownloadFilePathKey = "Calculate_Operate_Four_DownloadFilePathKey";//桌面计算工具第四位运营位下载素材路径


        public static final String Main_Operate_Tab_Screen_DownloadTask = "Main_Operate_Tab_Screen_DownloadTask";//首页TabScreen运营位下载任务
        public static final String Main_Operate_Tab_Screen_DownloadUrlKey = "Main_Operate_Tab_Screen_DownloadUrlKey";//首页TabScreen运营位下载地址URL
        public static final String Main_Operate_Tab_Screen_DownloadFilePathKey = "Main_Operate_Tab_Screen_DownloadFilePathKey";//首页TabScreen运营位下载素材路径


        public static final String Desk_Interaction_Operate_DownloadTask = "Desk_Interaction_Operate_DownloadTask";//桌面交互运营位下载任务
        public static final String Desk_Interaction_Operate_DownloadUrlKey = "Desk_Interaction_Operate_DownloadUrlKey";//桌面交互运营位下载地址URL
        public static final String Desk_Interaction_Operate_DownloadFilePathKey = "Desk_Interaction_Operate_DownloadFilePathKey";//桌面交互运营位下载素材路径

    }


    /**
     * 插屏广告类型
     */
    public interface InteractionAdType {
        /**
         * STXW and SWXT pairs differ only in letter order and the trailing digit, so a one-letter
         * slip selects a different type with no error.
         */
        String STXW_1 = "stxw_1";
        String STXW_2 = "stxw_2";
        String SWXT_1 = "swxt_1";
        String SWXT_2 = "swxt_2";
        String Template = "template";
        String PureImage = "pure_image";
    }

    public interface BaiduAdsPosIdType {
        public static final String INFO_STREAM_ID_TOKEN = "";//资讯信息流广告
    }

    /**
     * 游戏
     */
    public interface CmGames {
        //竖屏广告
        public static final String Adv_Game_List = "Adv_Game_List";


        //横屏广告
        public static final String Adv_Table_Screen_Cp = "Adv_Table_Screen_Cp";


        //激励广告
        public static final String Adv_Stimulate = "Adv_Stimulate";


        //退出广告
        public static final String Adv_Exit_Frame = "Adv_Exit_Frame";



        /**
         * These three operate-position keys sit in the game group even though their notes place
         * them on the home page; their values equal their names.
         */
        public static final String Title_Operate_Position = "Title_Operate_Position";//首页 标题栏 运营位
        public static final String Voice_Above_Operate_Position = "Voice_Above_Operate_Position";//首页 语音播报上方 运营位
        public static final String Suspend_Operate_Position = "Suspend_Operate_Position";//首页 悬浮 运营位
    }

    /**
     * 广告平台类型
     */
    public interface AdType {
        /**
         * The values are case-sensitive and equal to the constant names, so any string comparison
         * must match this exact spelling.
         */
        String Baidu = "Baidu";
        String YouLiangHui = "YouLiangHui";
        String ChuanShanJia = "ChuanShanJia";
    }
}
