/*
 * Holds the string constants for analytics reporting: event names, most paired with a readable
 * Chinese label, plus grouped keys for tabs, actions, entry positions, page views, ad sources,
 * page names, ad and operation positions, display types and report codes. Fields in the nested
 * interfaces are implicitly public static final, while PageViewIds and the top-level events
 * declare those modifiers explicitly. Nothing here is computed or holds state, so changing any
 * value changes every place that uses it.
 */
package app.analytics2;

/**
 * 数据埋点常量定义
 */
public class AnalyticsConstants {

    // region 事件名称定义
    /**
     * 事件名称
     */
    public interface EventNames {

        // region 天气预报视频页面事件定义
        // 天气预报视频展示
        public static final String VIDEO_SHOW_EVENT = "video_show";
        /**
         * The label is the readable text for the event string above it; the two are meant to be
         * kept together as a pair.
         */
        public static final String VIDEO_SHOW_LABEL = "天气预报视频展示";

        // 天气预报视频点击
        public static final String VIDEO_CLICK_EVENT = "video_click";
        public static final String VIDEO_CLICK_LABEL = "天气预报视频点击";
        // endregion

        // region 资讯页面事件定义
        // 资讯页面展示
        public static final String INFO_PAGE_SHOW_EVENT = "info_show";
        /**
         * The string "info_show" is also declared as the top-level INFO_SHOW_EVENT with a
         * different label, so both constants produce one and the same event name.
         */
        public static final String INFO_PAGE_SHOW_LABEL = "资讯页面展示";

        // 资讯页面点击
        public static final String INFO_PAGE_CLICK_EVENT = "info_click";
        /**
         * As with the show event, "info_click" is shared with the top-level INFO_CLICK_EVENT.
         */
        public static final String INFO_PAGE_CLICK_LABEL = "资讯页面点击";

        // 资讯页面点击返回天气按钮
        public static final String INFO_PAGE_BACK_EVENT = "info_back";
        public static final String INFO_PAGE_BACK_LABEL = "资讯页面点击返回天气按钮";

        // 资讯页面刷新
        public static final String INFO_PAGE_REFRESH_EVENT = "info_refresh";
        public static final String INFO_PAGE_REFRESH_LABEL = "资讯页面刷新";

        // 资讯页面滑动
        public static final String INFO_PAGE_SLIDE_EVENT = "info_slide";
        public static final String INFO_PAGE_SLIDE_LABEL = "资讯页面滑动";
        // endregion

        // region 天气主页面事件定义
        // 天气主页显示
        public static final String HOME_PAGE_EVENT = "home_page";

        // 天气主页面展示
        public static final String HOME_SHOW_EVENT = "home_show";
        public static final String HOME_SHOW_LABEL = "天气主页展示";

        // 第一页展示
        public static final String HOME1_SHOW_EVENT = "home1_show";
        public static final String HOME1_SHOW_LABEL = "第一页展示";

        // 第一页点击
        public static final String HOME1_CLICK_EVENT = "home1_click";
        public static final String HOME1_CLICK_LABEL = "第一页点击";

        // 24小时模块展示
        public static final String HOUR24_SHOW_EVENT = "24hour_show";
        /**
         * The event string starts with a digit, which a Java identifier cannot do, so the constant
         * is named HOUR24; the DAY15 constants below follow the same rule.
         */
        public static final String HOUR24_SHOW_LABEL = "24小时模块展示";

        // 24小时模块点击
        public static final String HOUR24_CLICK_EVENT = "24hour_click";
        public static final String HOUR24_CLICK_LABEL = "24小时模块点击";

        // 24小时模块左滑动
        public static final String HOUR24_SLIDE_EVENT = "24hour_slide";
        public static final String HOUR24_SLIDE_LABEL = "24小时模块左滑动";

        // 15天模块展示
        public static final String DAY15_SHOW_EVENT = "15day_show";
        public static final String DAY15_SHOW_LABEL = "15天模块展示";

        // 15天气模块点击
        public static final String DAY15_CLICK_EVENT = "15day_click";
        public static final String DAY15_CLICK_LABEL = "15天气模块点击";

        // 15天模块滑动
        public static final String DAY15_SLIDE_EVENT = "15day_slide";
        public static final String DAY15_SLIDE_LABEL = "15天模块滑动";

        // 生活指数模块展示
        public static final String LIFE_INDEX_SHOW_EVENT = "lifeindex_show";
        public static final String LIFE_INDEX_SHOW_LABEL = "生活指数模块展示";

        // 生活指数模块点击
        public static final String LIFE_INDEX_CLICK_EVENT = "lifeindex_click";
        public static final String LIFE_INDEX_CLICK_LABEL = "生活指数模块点击";

        // 生活指数下方运营位展示
        public static final String LIFE_AD_SHOW_EVENT = "lifead_show";
        public static final String LIFE_AD_SHOW_LABEL = "生活指数下方运营位展示";

        // 生活指数下方运营位点击
        public static final String LIFE_AD_CLICK_EVENT = "lifead_click";
        public static final String LIFE_AD_CLICK_LABEL = "生活指数下方运营位点击";
        // endregion

        // region Key合集
        public interface TabKeys {

            /**
             * TAB_TREND and TAB_LIST hold the same strings as ActionKeys.TREND_ACTION and
             * LIST_ACTION, so a value alone does not show which group it came from.
             */
            String TAB_TREND = "trend";
            String TAB_LIST = "list";
            String TAB_SYSTEM = "system";
            String TAB_APP = "app";
        }
        /**
         * Action keys are lowercase strings; EXPAND_ACTION and REDUCE_ACTION form the
         * expand/collapse pair, and DAYS15_ACTION again puts the digits after the letters in the
         * identifier.
         */
        public interface ActionKeys {
            // 添加
            String ADD_ACTION = "add";
            // 分享
            String SHARE_ACTION = "share";
            // 空气质量
            String AIR_QUALITY_ACTION = "air_quality";
            // 预警
            String WARNING_ACTION = "warning";
            // 温度
            String TEMPERATURE_ACTION = "temperature";
            // 风
            String WIND_ACTION = "wind";
            // 湿度
            String HUMIDITY_ACTION = "humidity";
            // 气压
            String PRESSURE_ACTION = "pressure";
            // 语音
            String VOICE_ACTION = "voice";
            // 分钟
            String MINUTE_ACTION = "minute";
            // 当天
            String TODAY_ACTION = "today";
            // 明天
            String TOMORROW_ACTION = "tomorrow";
            // 趋势
            String TREND_ACTION = "trend";
            // 列表
            String LIST_ACTION = "list";
            // 展开
            String EXPAND_ACTION = "expand";
            // 收起
            String REDUCE_ACTION = "reduce";
            // 15天
            String DAYS15_ACTION = "15days";

        }
        // endregion
    }
    // endregion

    // region 广播位置Ids
    /**
     * 入口位置
     */
    public interface EntryPositionIds {
        // 启动页面
        String START_HOT = "start_hot";
        /**
         * Hot and cold starts are reported as two separate entry positions.
         */
        String START_COLD = "start_cold";

        // 资讯首页
        String INFO_PRIVATE = "info_private";

        // 首页左下角
        String LEFT_BOTTOM = "left_bottom";

        // 首页插层
        String HOME_INSERT = "home_insert";

        // 首页02 24H
        String HOME02_24H = "home02_24H";

        // 首页02 预报
        String HOME02_FORECAST = "home02_forecast";

        // 15天预报
        String DAYS15_DAILY = "15days_daily";

        // 实时日出日落
        String REALTIME_SUNRISE = "realtime_sunrise";

        // 桌面插层
        String DESK_INSERT = "desk_insert";
    }
    // endregion

    // region 页面浏览事件
    public static class PageViewIds {
        /**
         * Each id matches the start of a top-level view event, e.g. "set_page" followed by
         * "_view_page" gives SET_PAGE_VIEW_EVENT, and "advice_page" gives ADVICE_PAGE_VIEW_EVENT
         * the same way.
         */
        public static final String SET_PAGE = "set_page";
        public static final String ADVICE_PAGE = "advice_page";
    }
    // endregion

    // region 广告来源
    public interface AdSourceIds {
        /**
         * Ad source ids are short lowercase codes compared as plain strings; there are four of
         * them.
         */
        String DFTT = "dftt";
        String WLTT = "wltt";
        String BD = "bd";
        String YLH = "ylh";

    }
    // endregion

    // region 复制事件
    // 点击复制
    public final static String COPY_CLICK_EVENT = "copy_click";
    public final static String COPY_CLICK_LABEL = "点击复制";
    // 复制成功
    public final static String COPY_SUCCESS_EVENT = "copy_success_custom";
    /**
     * Unlike the click event, the success event string ends in "_custom".
     */
    public final static String COPY_SUCCESS_LABEL = "复制成功的toast";
    // endregion

    // region 设置页相关事件
    // 浏览【设置】页面
    public final static String SET_PAGE_VIEW_EVENT = "set_page_view_page";
    public final static String SET_PAGE_VIEW_LABEL = "浏览【设置】页面";

    // 版本升级SDK
    public final static String UPGRADE_SDK_EVENT = "upgrade_sdk";
    public final static String UPGRADE_SDK_LABEL = "版本升级SDK";
    // endregion

    // region 意见反馈相关事件
    public final static String ADVICE_PAGE_VIEW_EVENT = "advice_page_view_page";
    public final static String ADVICE_PAGE_VIEW_LABEL = "浏览【意见反馈】页面";
    // endregion

    // region 广告/运营位相关事件
    // 广告请求
    public final static String AD_REQUEST_EVENT = "ad_request";
    /**
     * The ad events cover request, request result, show, click, skip and close, each with its own
     * label.
     */
    public final static String AD_REQUEST_LABEL = "广告请求";

    // 广告请求状态
    public final static String AD_REQUEST_RESULT_EVENT = "ad_request_result";
    public final static String AD_REQUEST_RESULT_LABEL = "广告请求状态";

    // 广告展示
    public final static String AD_SHOW_EVENT = "ad_show";
    public final static String AD_SHOW_LABEL = "广告展示";

    // 广告点击
    public final static String AD_CLICK_EVENT = "ad_click";
    public final static String AD_CLICK_LABEL = "广告点击";

    // 广告跳过
    public final static String AD_SKIP_EVENT = "ad_skip";
    public final static String AD_SKIP_LABEL = "广告跳过";

    // 广告关闭
    public final static String AD_CLOSE_EVENT = "ad_close";
    public final static String AD_CLOSE_LABEL = "广告关闭";

    // 运营位请求状态
    public final static String BUSINESS_REQUEST_RESULT_EVENT = "business_requerst_result";
    /**
     * The operation-slot events mirror the ad ones, but they have no plain request event, only a
     * request-result one.
     */
    public final static String BUSINESS_REQUEST_RESULT_LABEL = "运营位请求状态";

    // 运营位展示
    public final static String BUSINESS_SHOW_EVENT = "business_show";
    public final static String BUSINESS_SHOW_LABEL = "运营位展示";

    // 运营位点击
    public final static String BUSINESS_CLICK_EVENT = "business_click";
    public final static String BUSINESS_CLICK_LABEL = "运营位点击";

    // 运营位关闭
    public final static String BUSINESS_CLOSE_EVENT = "business_close";
    public final static String BUSINESS_CLOSE_LABEL = "运营位关闭";

    // 页面展示
    public final static String INFO_SHOW_EVENT = "info_show";
    /**
     * Same value as EventNames.INFO_PAGE_SHOW_EVENT, but the label here is different, so the label
     * depends on which constant the caller picks.
     */
    public final static String INFO_SHOW_LABEL = "页面展现";

    // 页面点击
    public final static String INFO_CLICK_EVENT = "info_click";
    public final static String INFO_CLICK_LABEL = "内容点击";
    // endregion

    // region 上报key定义
    /**
     * 页面名称或位置定义
     */
    public interface PageNames {
        // 启动页
        String START_PAGE = "start_page";
        // 资讯页面
        String INFORMATION_PAGE = "information_page";
        // home页面
        String HOME_PAGE_NAME = "home_page";
        // home02页面
        String HOME02_PAGE = "home02_page";
        // 15day页面
        String DAY15_PAGE = "15day_page";
        // 实时页面
        String REALTIME_PAGE = "realtime_page";
        // 桌面页面
        String DESK_PAGE = "desk_page";
        // 视频页面
        String VIDEO_PAGE = "video_page";
        // 增加城市页面
        String ADDCITY_PAGE = "addcity_page";

    }

    /**
     * 广告位运营位定义
     */
    public interface PositionKeys {
        /**
         * These hold the same strings as EntryPositionIds.HOME_INSERT, DESK_INSERT and
         * LEFT_BOTTOM, so an entry id and a position key can match.
         */
        String HOME_INSERT_POSITION = "home_insert";
        String DESK_INSERT_POSITION = "desk_insert";

        /**
         * All four icon keys hold "home_icon", so reports from any of them carry one identical
         * position value.
         */
        String HOME_ICON_1 = "home_icon";
        String HOME_ICON_2 = "home_icon";
        String HOME_ICON_3 = "home_icon";
        String HOME_ICON_4 = "home_icon";

        String LEFT_BOTTOM_POSITION = "left_bottom";
        String LIFE_INDEX_POSITION = "life_index";

    }

    /**
     * 展示类型
     */
    public interface DisplayTypes {
        /**
         * Display types are strings, not numbers, so compare them with equals, e.g.
         * "1".equals(type).
         */
        String DISPLAY_TYPE_1 = "1";
        String DISPLAY_TYPE_2 = "2";
        String DISPLAY_TYPE_3 = "3";
        String DISPLAY_TYPE_4 = "4";
    }

    /**
     * 事件码
     */
    public interface ReportCodes {

        // 空code
        String EMPTY_CODE = "";
        /**
         * Codes are strings shaped as digit, underscore, two digits; they are matched as text, not
         * parsed.
         */
        String CODE_1_01 = "1_01";
        String CODE_1_02 = "1_02";
        String CODE_1_03 = "1_03";
        String CODE_1_04 = "1_04";
    }
    // endregion
}
