/*
 * Holds process-wide constants and shared mutable state for ad handling: keys for saved settings,
 * request-state codes, ad source and style identifiers, and defaults for timing and text length.
 * Nested interfaces group related values, and because interface fields are implicitly public
 * static final, those grouped values cannot be reassigned. The non-final top-level statics, such
 * as bid, mContext, the location strings, adPositionId, userActive and the product and market
 * names, start as -1, null or an empty string and can be overwritten from anywhere, so code
 * reading them must handle the unset value.
 */
package com.quatatec.adengine.constant;

import android.content.Context;

/**
 * 常量
 */

public class Constants {
    /**
     * Mutable and shared by the whole process; it stays -1 until some code assigns it.
     */
    public static int bid = -1;
    /**
     * Static and null until assigned, so callers must not assume it has been set before they use
     * it.
     */
    public static Context mContext = null;
    /**
     * 3 * 60 * 1000 evaluates to 180000; the 60 * 1000 factor reads as three minutes expressed in
     * milliseconds.
     */
    public static final int DEFAULT_HOT_FLASH_INTERVAL_TIME = 3 * 60 * 1000;
    public static final String HOST = "dispatcher";
    public static final String SCHEME = "zhixinweather";
    public static final String UNDERLINE = "_";

    public static final String HOME_WEATHER_PUBLISH_TIME = "home_weather_publish_time";
    public static final String SERVICE_TIME = "service_time";

    //启动页 安装包 时间
    public static String FIRST_INSTALL_TIME = "FIRST_INSTALL_TIME";

    public static final int FLIP_DEFAULT_INTERVAL = 3;  //默认的每条数据之间的切换时间

    /**
     * Key names for stored values; renaming a string leaves anything saved under the old name
     * unread, and each key must stay distinct to avoid two settings overwriting each other.
     */
    public interface AdSpConstants {
        /**请求时的纬度**/
        String LATITUDE = "AD_SDK_LATITUDE";
        /**请求时的经度**/
        String LONGITUDE = "AD_SDK_LONGITUDE";
        /**请求广告的BID**/
        String BID = "AD_SDK_BID";
        /** User active**/
        String USER_ACTIVE = "AD_SDK_USER_ACTIVE";
        /**自营广告数据**/
        String CONFIG_INFO_SELF = "AD_SDK_CONFIG_INFO_SELF";
        /**自营广告变化的数据,id ,加载时间,加载时间**/
        String CONFIG_INFO_SELF_ID_LIST = "CONFIG_INFO_SELF_ID_LIST";
        /**广告配置数据**/
        String CONFIG_INFO = "AD_SDK_CONFIG_INFO";
        /**第一次请求广告时的时间**/
        String FIRST_REQUEST_AD_TIME = "AD_SDK_FIRST_REQUEST_AD_TIME";

        /** 插屏自运营上次加载时间 **/
        String CONFIG_INFO_SELF_CURRENTTIME = "AD_SDK_CONFIG_INFO_SELF_CURRENTTIME";
        /** 插屏自运营上次加载结束时间 **/
        String CONFIG_INFO_SELF_LASTTIME = "AD_SDK_CONFIG_INFO_SELF_LASTTIME";
        /** ZYY广告成功获取的次数 **/
        String CONFIG_ZYYSUCCESSTIMES = "CONFIG_ZYYSUCCESSTIMES";
        /**
         * 首页 信息流 广告 title
         */
        String AD_HOME_TITLE_ID_KEY = "AD_HOME_TITLE_ID_KEY";
        /**
         * VIP提醒弹窗时间
         */
        String DIALOG_VIP_REMINDER_TIME = "DIALOG_VIP_REMINDER_TIME";

        /**
         * 成功获取广告的次数
         */
        String CONFIG_SUCCESSTIMES = "CONFIG_SUCCESSTIMES";

        /**
         * 上次成功获取广告的日期
         */
        String CONFIG_PREV_SUCCESS_DATE = "CONFIG_PREV_SUCCESS_DATE";
    }

    /**
     * Codes are distinct: started is 0, success is 1, and the default, timeout and SDK-error
     * states are all negative, so a state below zero means no request is running and none has
     * succeeded.
     */
    public interface AdReqState {
        int REQ_DEFAULT = -1;
        int REQ_STARTED = 0;
        int REQ_SUCCESSED = 1;
        int REQ_TIMEOUT = -2;
        int REQ_SDK_ERROR = -3;
    }

    /**
     * Values are lowercase strings compared as exact text, so a source named with different case
     * matches none of these.
     */
    public interface AdType {

        String Baidu = "baidu";
        String ChuanShanJia = "chuanshanjia";
        String MPOR = "mpro";
        String YouLiangHui = "youlianghui";
        String KuaiShou = "kuaishou";
        String Midas = "midas";
        String Ziyunying = "ziyunying";

    }

    /**
     * Style identifiers mix lowercase and uppercase values, for example feed_pic_big_178 beside
     * FEED_TEMPLATE, so each must be matched exactly as written.
     */
    public interface AdStyle {
        String ICON_SMALL = "icon_small_1";
        /**只有标题 标题在 下方  图标在上方**/
        String PICUP_TEXTDOWN_ICON = "picup_textdown_icon";
        String ICON_TEXT_CHAIN = "icon_text_chain";
        String ICON_TEXT_CHAIN2 = "icon_text_chain2";
        String FEED_PIC_BIG_178 = "feed_pic_big_178";
        String FEED_PIC_LEFT_SMALL_152 = "feed_pic_left_small_152";
        String FEED_PIC_RIGHT_SMALL_152 = "feed_pic_right_small_152";
        String FEED_PIC_3SMALL_152 = "feed_pic_3small_152";
        String BANNER_PURE_PIC = "banner_pure_pic";
        String HOMEPAGE_VIDEO_STYLE = "homepage_video_style";
        String FEED_INSERT_PIC_BIG = "feed_insert_pic_big";
        String INSERT_PIC_BIG_178 = "insert_pic_big_178";
        String INSERT_PURE_PIC_BIG = "insert_pure_pic_big";

        /** 信息流模板样式 **/
        String FEED_TEMPLATE = "FEED_TEMPLATE";
        String FEED_TEMPLATE_LAMP = "FEED_TEMPLATE_LAMP";

        String HOME_TOP_BANNER = "home_top_banner";
        String HOME_BOTTOM_FLOAT_ZTYW = "home_bottom_float";
        String FULL_SCREEN_VIDEO = "FULL_SCREEN_VIDEO";
        String XF2_BANNER = "XF2_banner";
        String REWARD_VIDEO = "REWARD_VIDEO";
        String FEED_VIDEO_BIG_178 = "feed_video_big_178";

        String FLOAT_YUNYING_PIC = "float_yunying_pic";
        String FLOAT_YUNYING_BANNER = "float_yunying_banner";
        String CP = "CP";
        String OPEN_HALF_SCREEN = "open_half_screen";
        String OPEN_FULL_SCREEN = "open_full_screen";
        String FEED_SELF_ADAPTION = "feed_self_adaption";

        //全屏插屏
        String FULLSCREEN_CP_01 = "FULLSCREEN_CP_01";
        //自定义插屏
        String CUSTOM_CP = "CUSTOM_CP_01";

        String INSERT_PIC_BIG_178_YUNYING = "home_insert_yunying";
        /**
         * draw 视频
         */
        String DRAW_INFO_VIDEO = "draw_video";

        /**
         * A member of an interface, so it is implicitly public and static; reach it as
         * Constants.AdStyle.FloatAd.
         */
        interface FloatAd {
            /**
             * 首页顶部悬浮广告    自营广告
             **/
            String FLOAT_HOME_TOP_SELF = "float_home_top_self";
            //通知栏顶部悬浮  自营广告
            String FLOAT_NOTIFICATION_TOP_SELF = "float_notification_self";
        }
    }

    /**
     * Action codes run from 1 to 5 with no gaps; 0 or any other int matches none of them.
     */
    public interface AdSelfStyle {
        int SELF_DOWNLOAD = 1;
        int SELF_H5 = 2;
        int DEEPLINK = 3;
        int ALIBC = 4;
        // 打开应用
        int OPEN_APP = 5;
    }


    public interface AdGuideStyle {
        /**
         * 广告引导样式1
         */
        String GUIDE_STYLE_FIRST = "ad_guide_style1";
        /**
         * 广告引导样式2
         */
        String GUIDE_STYLE_SECOND = "ad_guide_style2";

    }

    //首页弹窗的延迟展示时间
    public static final int DEFAULT_HOME_PUSH_FLOAT_DELAY_SHOW_TIME = 5;

    /**
     * 纯文字最多单行内容个数
     **/
    public static final int TEXT_CHAIN_SINGLE_LINE_MAX_TEXT_COUNT = 21;
    //经纬度 定位城市
    public static String latitude = "";
    /**
     * These location and name strings default to empty rather than null, so an unset value is
     * detected with isEmpty().
     */
    public static String longitude = "";
    public static String city = "";
    public static String province = "";
    public static String adPositionId = "";
    /**
     * -1 marks the unset state until a real value is assigned.
     */
    public static long userActive = -1;
    //产品名
    public static String productName = "";
    //渠道
    public static String marketName = "";
}
