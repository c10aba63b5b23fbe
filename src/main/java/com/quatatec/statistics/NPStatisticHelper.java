/*
 * Turns user actions and screen events in the app into analytics reports. Almost every method
 * builds a fresh NPEventBean and fills its event code, page id, display name, element content,
 * position and type from fixed literals and the caller's arguments. It then hands the bean to one
 * NPStatistic call picked by the kind of event: onClick for taps, onShow for exposures, onSlide
 * for swipes and grand for permission results. A few methods skip the usual bean step: the page
 * start and end pair forwards only ids, the monitor pair brackets a named process, and one method
 * sends a key-value map through onCustom. The class has no fields, so calls share no state, and
 * nothing here enforces an order between them.
 */
package com.quatatec.statistics;

import android.text.TextUtils;

import com.quatatec.statistics.bean.MainTabItem;
import com.quatatec.statistics.xnplus.NPEventBean;
import com.quatatec.statistics.xnplus.NPStatistic;

import java.util.HashMap;

/**
 * Every member is static and there is no stored state, so each helper is independent and changing
 * the literals in one cannot alter what another sends.
 */
public class NPStatisticHelper {

    /**
     * 添加城市模块点击
     */
    public static void addcityClick(String elementContent, String elementPosition) {
        // Both caller strings are copied into the bean without checks, so null or empty values
        // reach onClick as given; pageTitle is not assigned here and keeps whatever default the
        // bean has.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "addctiy_page";
        noGdprBean.eventCode = "addcity_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.eventName = "添加城市模块点击";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 站点地图点击
     */
    public static void airmapClick(String elementContent, String elementPosition) {
        // Same shape as addcityClick but tagged to the airmap page, with elementType fixed at "1"
        // and both caller strings passed through unchanged.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "airmap";
        noGdprBean.eventCode = "airmap_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.eventName = "站点地图页点击";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * airquality_click: 空气质量模块点击
     *
     * @param elementContent 自定义
     * @param elementType    自定义
     */
    public static void airqualityClick(String elementContent, String elementType) {
        // Unlike most click helpers here, elementType comes from the caller rather than being
        // fixed, while pageTitle and elementPosition are forced to empty strings.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "airquality_page";
        noGdprBean.eventCode = "airquality_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "空气质量模块点击";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = elementType;
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * airquality_show: 空气质量模块曝光
     *
     * @param elementContent 空气质量模块的内容
     * @param elementType
     */
    public static void airqualityShow(String elementContent, String elementType) {
        // Takes the same two arguments as airqualityClick and also lets the caller choose
        // elementType, but reports through onShow with the page id fixed to 15day_page.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "airquality_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "空气质量模块曝光";
        noGdprBean.pageId = "15day_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = elementType;
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * app_grant:应用授权事件
     *
     * @param permission       授权项
     * @param permissionResult true上报1，false上报0
     */
    public static void appGrant(String permission, boolean permissionResult) {
        // Goes through NPStatistic.grand rather than the click or show paths, and only the code,
        // name, permission and result fields are assigned; the page and element fields keep the
        // bean defaults.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "app_grant";
        noGdprBean.eventName = "授权事件";
        noGdprBean.permission = permission;
        noGdprBean.permissionResult = permissionResult ? "1" : "0";
        NPStatistic.grand(noGdprBean);
    }

    /**
     * 只创建事件，不上报
     */
    public static void app_grant(String permission, String permissionResult) {
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "app_grant";
    }

    /**
     *
     * back_click 返回按钮点击
     * @param pageId
     */
    public static void backClick(String pageId) {
        // The caller supplies the page id, so one back_click code covers back buttons on any
        // screen; all element fields are blanked and only the page tells the reports apart.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "back_click";
        noGdprBean.pageTitle = "";
        noGdprBean.pageId = pageId;
        noGdprBean.elementContent = "";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        noGdprBean.eventName = "返回按钮点击";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 15天日历点击
     * @param elementContent
     * @param unused
     */
    public static void calendarClick(String elementContent, String unused){
        // The page is fixed to 15day_page and elementPosition is blank, so elementContent is the
        // only caller value copied into the bean.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "15day_page";
        noGdprBean.eventCode = "calendar_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "日历模块点击";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 日历模块曝光
     * @param elementContent
     */
    public static void calendarShow(String elementContent) {
        // Exposure counterpart of calendarClick with the same page and content field, sent through
        // onShow with an empty pageTitle.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "calendar_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "日历模块曝光";
        noGdprBean.pageId = "15day_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * Reports a tap on the charging screen with elementPosition fixed to "1"; eventName is not
     * assigned, so that field keeps the bean default.
     */
    public static void chargeScreenClick(String elementContent) {
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "charging_screen_click";
        noGdprBean.pageId = "charging_screen";
        noGdprBean.pageTitle = "";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "1";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * This takes no input, so every element field is a fixed empty string. The event is reported
     * through onSlide.
     */
    public static void chargingScreenSlide() {
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "charging_screen_slide";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "充电屏保点击解锁";
        noGdprBean.pageId = "charging_screen";
        noGdprBean.elementContent = "";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onSlide(noGdprBean);
    }

    /**
     * 15天模块点击事件
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void click15Day(String elementContent, String elementPosition) {
        // Sends the 15day_click code on home_page; day15Click assigns the same code, page and
        // field values, so both helpers produce matching events.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "home_page";//首页
        noGdprBean.eventCode = "15day_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "15天模块点击";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * Generic click path for callers that bring their own event code and page id. The argument
     * order is code, position, content, page, and because all four are Strings a swapped pair
     * still compiles. eventName is left unset.
     */
    public static void clickEvent(String eventCode, String elementPosition, String elementContent, String pageId) {
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = eventCode;
        noGdprBean.pageId = pageId;
        noGdprBean.pageTitle = "";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * date_click：日期模块点击
     *
     * @param elementPosition       自定义
     * @param elementContent
     */
    public static void dateClick(String elementPosition, String elementContent) {
        // Arguments arrive as position then content, the reverse of helpers such as fortuneClick;
        // a swap compiles without error because both are Strings, so check call sites when
        // editing.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "date_click";
        noGdprBean.pageId = "15day_page";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "日期模块点击";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * date_slide：日期模块滑动
     *
     */
    public static void dateSlide() {
        // The slide carries no element data, so only the fixed date_slide code and the 15day_page
        // id identify the gesture.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "date_slide";
        noGdprBean.pageId = "15day_page";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "日期模块滑动";
        noGdprBean.elementContent = "";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onSlide(noGdprBean);
    }

    /**
     * 15天模块点击事件
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void day15Click(String elementContent, String elementPosition) {
        // Produces the same code, page, name and element values as click15Day, so changes here
        // should be weighed against that helper.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "15day_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "15天模块点击";
        noGdprBean.pageId = "home_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 15天模块曝光
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void day15Show(String pageId, String elementContent, String elementPosition) {
        // The caller chooses the page, so the module exposure can be tagged to whichever screen
        // hosts it; pageTitle is blanked and elementType is "1".
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = pageId;
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "15天模块曝光";
        noGdprBean.eventCode = "24hour_show";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 15天模块滑动
     *
     */
    public static void day15Slide() {
        // Fixed to home_page with every element field blank; eventName is not assigned, unlike
        // dateSlide.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "15day_slide";
        noGdprBean.pageTitle = "";
        noGdprBean.pageId = "home_page";
        noGdprBean.elementContent = "";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onSlide(noGdprBean);
    }

    /**
     * 空气质量模块中15天空气质量模块曝光
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void day15_aqi_show(String elementPosition, String elementContent) {
        // Position is the first parameter even though the javadoc lists content first; elementType
        // is "0", one of the few exposure helpers here that does not send "1".
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "15day_aqi_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "15天空气质量模块曝光";
        noGdprBean.pageId = "airquality_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "0";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 15天模块曝光
     *
     * @param pageId
     * @param elementContent
     * @param elementPosition
     */
    public static void days16Show(String pageId, String elementContent, String elementPosition) {
        // Caller-chosen page with the 15day_show code; content and position are passed through
        // unchanged and elementType is "1".
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "15day_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "15天模块曝光";
        noGdprBean.pageId = pageId;
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 对话框模块点击
     *
     * @param elementContent
     * @param pageTitle
     */
    public static void dialogClick(String elementContent, String pageTitle) {
        // One of only two helpers that fill pageTitle from an argument, so the dialog's title
        // travels with the event; the page is fixed to home_page and position is blank.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "home_page";
        noGdprBean.eventCode = "dialog_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "对话框模块点击";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        noGdprBean.pageTitle = pageTitle;
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 城市编辑模块点击
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void editcityClick(String elementContent, String elementPosition) {
        // Plain pass-through of content and position on editcity_page; pageTitle is not assigned
        // and keeps the bean default.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "editcity_page";
        noGdprBean.eventCode = "editcity_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.eventName = "城市管理模块点击";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 反馈模块点击
     *
     * @param elementContent
     * @param unused
     */
    public static void feedbackClick(String elementContent, String unused) {
        // The page is feedback_page and elementPosition is blank, so only elementContent changes
        // from one report to the next.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "feedback_page";
        noGdprBean.eventCode = "feedback_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "反馈模块点击";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * forecast_video_click: 天气视频详情页点击
     *
     * @param elementPosition
     * @param elementContent
     */
    public static void forecastVideoClick(String elementPosition, String elementContent) {
        // Takes position before content; both are copied as is, and the page is fixed to
        // forecast_video_page.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "forecast_video_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "天气视频详情页点击";
        noGdprBean.pageId = "forecast_video_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 星座模块点击
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void fortuneClick(String elementContent, String elementPosition) {
        // Shares the 15day_page id with the calendar, date and rank-list helpers, so the eventCode
        // alone tells these events apart.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "15day_page";
        noGdprBean.eventCode = "fortune_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.eventName = "星座模块点击";
        noGdprBean.pageTitle = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 星座模块曝光
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void fortuneShow(String elementContent, String elementPosition) {
        // Exposure twin of fortuneClick with the same page and argument order, sent through onShow
        // instead of onClick.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "fortune_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "星座模块曝光";
        noGdprBean.pageId = "15day_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 健康建议模块点击health_click
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void healthClick(String elementContent, String elementPosition) {
        // Takes content then position, while healthShow takes position then content; both pin the
        // page to airquality_page.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "airquality_page";
        noGdprBean.eventCode = "health_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.eventName = "健康建议模块点击";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 健康建议模块曝光
     *
     * @param elementPosition
     * @param elementContent
     */
    public static void healthShow(String elementPosition, String elementContent) {
        // Position comes first here; the airquality_page id and elementType "1" are fixed.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "health_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "健康建议模块曝光";
        noGdprBean.pageId = "airquality_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * home1:首页点击
     *
     * @param elementContent
     */
    public static void homeClick(String elementContent) {
        // Only elementContent varies; the code is home1_click on home_page and position is blank.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "home1_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "首屏点击";
        noGdprBean.pageId = "home_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 热点资讯展示
     *
     * @param pageId 当前页面
     */
    public static void hotnewsShow(String pageId) {
        // Only the page varies; every element field is blanked, so reports can tell exposures
        // apart by page id alone.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "hotnews_show ";
        noGdprBean.pageId = pageId;
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "热点资讯展示";
        noGdprBean.elementContent = "";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 逐时空气质量曝光
     */
    public static void hour24AqiShow(String elementPosition, String elementContent) {
        // Position first, with elementType "0" like day15_aqi_show; both are pinned to
        // airquality_page.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "24hour_aqi_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "逐时空气质量模块曝光";
        noGdprBean.pageId = "airquality_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "0";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 24小时模块曝光
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void hour24Show(String pageId, String elementContent, String elementPosition) {
        // Caller chooses the page; elementType is "0", while day15Show sends "1".
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = pageId;
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "24小时模块曝光";
        noGdprBean.eventCode = "24hour_show";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "0";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 火山小卡片点击
     *
     * @param pageId
     * @param elementContent
     */
    public static void huoshanCardClick(String pageId, String elementContent) {
        // Caller provides the page and content; position is blanked and elementType is "1".
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "huoshan_card_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "火山小卡片点击";
        noGdprBean.pageId = pageId;
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 火山小卡片曝光
     *
     * @param pageId
     * @param elementContent
     */
    public static void huoshanCardShow(String pageId, String elementContent) {
        // Exposure counterpart of huoshanCardClick with the same arguments and blank position,
        // sent through onShow.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "huoshan_card_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "火山小卡片曝光";
        noGdprBean.pageId = pageId;
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }


    /**
     * Sends a custom event through onCustom with a plain map instead of a bean, so none of the
     * page or element fields apply. The taskId argument is stored under the lowercase key taskid.
     * HashMap accepts null values, so a null channel, callback or task id stays as a null entry
     * rather than being dropped.
     */
    public static void hwSubpackageTrackId(String channel, String callback, String taskId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", channel);
        map.put("callback", callback);
        map.put("taskid", taskId);
        NPStatistic.onCustom("Huawei_attribution_custom", map);
    }

    /**
     * info_click:资讯模块点击
     *
     * @param pageId          当前页面
     * @param elementContent
     * @param elementPosition
     */
    public static void infoClick(String pageId, String elementContent, String elementPosition) {
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "info_click";
        noGdprBean.pageId = pageId;
        noGdprBean.pageTitle = "";
        // Concatenating with an empty string turns a null elementContent into the four-character
        // text "null" instead of passing null; a non-null value such as "abc" comes through
        // unchanged.
        noGdprBean.elementContent = ("") + elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.eventName = "资讯模块点击";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 资讯搜索页点击
     *
     * @param elementPosition
     * @param elementContent
     */
    public static void infoSearchPageClick(String elementPosition, String elementContent) {
        // Position first, content second; the page is fixed to info_search_page.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "info_search_page_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "资讯搜索页点击";
        noGdprBean.pageId = "info_search_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * info_show:资讯频道模块曝光
     *
     * @param pageId          当前页面
     * @param pageName        当前标签页
     * @param elementPosition
     */
    public static void infoShow(String pageId, String pageName, String elementPosition) {
        // The pageName argument lands in elementContent, so the tab name is the value that
        // identifies which channel was shown.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "info_show";
        noGdprBean.pageId = pageId;
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "资讯频道曝光";
        noGdprBean.elementContent = pageName;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * info_slide:资讯模块滑动
     *
     * @param pageId          当前页面
     * @param pageName        当前标签页
     * @param elementPosition
     */
    public static void infoSlide(String pageId, String pageName, String elementPosition) {
        // Same field mapping as infoShow, with pageName in elementContent, but reported through
        // onSlide under the info_slide code.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "info_slide";
        noGdprBean.pageTitle = "";
        noGdprBean.pageId = pageId;
        noGdprBean.elementContent = pageName;
        noGdprBean.eventName = "资讯模块滑动";
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onSlide(noGdprBean);
    }

    /**
     * 生活指数模块点击
     *
     * @param pageId
     * @param elementContent  生活指数的内容
     * @param elementPosition
     */
    public static void lifeindexClick(String pageId, String elementContent, String elementPosition) {
        // The caller supplies the page, so this click can be tagged to whichever screen shows the
        // life-index module; content and position pass through as given.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "lifeindex_click";
        noGdprBean.pageId = pageId;
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "生活指数模块点击";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * lifeindex_show: 生活指数模块曝光
     *
     * @param elementContent  生活指数的内容
     * @param elementPosition
     */
    public static void livingShow(String elementContent, String elementPosition) {
        // Emits the lifeindex_show code fixed to home_page; the method name does not contain that
        // code, so search by the code string when tracing these events.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "lifeindex_show";
        noGdprBean.pageId = "home_page";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "生活指数模块曝光";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 锁屏点击事件
     *
     */
    public static void lockScreenClick(String elementContent) {
        // Page fixed to lock_screen_page with a blank position; only elementContent varies.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "lock_screen_click";
        noGdprBean.pageTitle = "";
        noGdprBean.pageId = "lock_screen_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "锁屏点击";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 锁屏展示事件
     *
     */
    public static void lockScreenShow(String elementContent) {
        // elementPosition is fixed to "2" here, whereas lockScreenClick sends an empty position on
        // the same page.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "lock_screen_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "锁屏内容展示";
        noGdprBean.pageId = "lock_screen_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "2";
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 锁屏滑动事件
     *
     */
    public static void lockScreenSlide() {
        // Takes no input; every element field is blank and the report goes through onSlide.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "lock_screen_slide";
        noGdprBean.pageTitle = "";
        noGdprBean.pageId = "lock_screen_page";
        noGdprBean.elementContent = "";
        noGdprBean.eventName = "锁屏滑动解锁";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onSlide(noGdprBean);
    }

    /**
     * 分钟级降水点击
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void minuteClick(String elementContent, String elementPosition) {
        // Page fixed to minute_page; content and position are copied unchanged and pageTitle is
        // not assigned.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "minute_page";
        noGdprBean.eventCode = "minute_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "分钟级降水点击";
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 分钟级滑动
     *
     * @param elementContent
     * @param pageTitle
     */
    public static void minuteSlide(String elementContent, String pageTitle) {
        // The second argument is stored as pageTitle rather than as a position, and elementType is
        // "0"; position is blanked.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "minute_page";
        noGdprBean.pageTitle = pageTitle;
        noGdprBean.eventCode = "minute_slide";
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "分钟级降水滑动";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "0";
        NPStatistic.onSlide(noGdprBean);
    }

    /**
     * 结束监听
     */
    public static void monitorEnd() {
        // Only eventName is assigned before the bean's getEvents() result is passed on under the
        // locate_process key, the same literal monitorStart uses.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventName = "模块加载结束";
        NPStatistic.monitorEnd("locate_process", noGdprBean.getEvents());
    }

    /**
     * 开始监听
     */
    public static void monitorStart() {
        // Opens the locate_process monitor; the key is repeated as a literal in monitorEnd, so
        // renaming it means changing both places.
        NPStatistic.monitorStart("locate_process");
    }

    /**
     * 资讯详情页点击
     *
     */
    public static void newsdetailClick(String elementContent) {
        // Page fixed to newsdetail, position blank; only elementContent varies between reports.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "newsdetail_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "资讯详情页点击";
        noGdprBean.pageId = "newsdetail";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length strings, so such a page id is
     * dropped silently along with its title; for example onViewPageEnd("", "x") sends nothing.
     */
    public static void onViewPageEnd(String pageId, String pageTitle) {
        if (!TextUtils.isEmpty(pageId)) {
            NPStatistic.onViewPageEnd(pageId, pageTitle);
        }
    }

    /**
     * Same guard as onViewPageEnd, so a null or empty id sends nothing; nothing here checks that
     * each start is later matched by an end.
     */
    public static void onViewPageStart(String pageId) {
        if (!TextUtils.isEmpty(pageId)) {
            NPStatistic.onViewPageStart(pageId);
        }
    }

    /**
     * 伪卸载点击
     */
    public static void pseudoUnloadClick() {
        // Takes no input and always sends the same event: page desk, elementPosition "0", empty
        // content.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "pseudo_unload_click";
        noGdprBean.pageId = "desk";
        noGdprBean.pageTitle = "";
        noGdprBean.elementContent = "";
        noGdprBean.elementPosition = "0";
        noGdprBean.elementType = "1";
        noGdprBean.eventName = "伪卸载点击";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * push_click:推送模块点击
     *
     * @param pageId         当前页面
     * @param elementContent
     * @param pageTitle      未使用
     */
    public static void pushClick(String pageId, String elementContent, String pageTitle) {
        // Caller-supplied page and content; position is blanked and pageTitle is not assigned on
        // the bean.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "push_click";
        noGdprBean.pageId = pageId;
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "推送模块点击";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 排行榜点击
     *
     */
    public static void ranklistClick(String elementContent) {
        // Page fixed to 15day_page with a blank position; only elementContent varies.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "ranklist_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "排行榜模块点击";
        noGdprBean.pageId = "15day_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 设置模块点击
     */
    public static void setClick(String elementContent, String elementPosition) {
        // Page fixed to set_page; content and position come from the caller and pageTitle is not
        // assigned.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "set_page";
        noGdprBean.eventCode = "set_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "设置模块点击";
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 分享页面点击
     *
     */
    public static void shareClick(String elementContent) {
        // Page fixed to share_page with a blank position; pageTitle is not assigned.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "share_page";
        noGdprBean.eventCode = "share_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "分享模块点击";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * Exposure counterpart of clickEvent with the same parameter order (code, position, content,
     * page); eventName stays unset.
     */
    public static void showEvent(String eventCode, String elementPosition, String elementContent, String pageId) {
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = eventCode;
        noGdprBean.pageId = pageId;
        noGdprBean.pageTitle = "";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 检测站点点击
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void siteClick(String elementContent, String elementPosition) {
        // Content then position, while siteShow takes position then content; both are fixed to
        // airquality_page.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "airquality_page";
        noGdprBean.eventCode = "site_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.eventName = "检测站点模块点击";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 检测站点模块曝光
     *
     * @param elementPosition
     * @param elementContent
     */
    public static void siteShow(String elementPosition, String elementContent) {
        // Position first; the page and elementType "1" are fixed, and the call goes through
        // onShow.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "site_show";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "检测站点模块曝光";
        noGdprBean.pageId = "airquality_page";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 启动模块点击
     *
     */
    public static void startClick(String elementContent, String unused) {
        // Page fixed to start_page with a blank position; only elementContent is copied from the
        // caller.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "start_page";
        noGdprBean.eventCode = "start_click";
        noGdprBean.elementContent = elementContent;
        noGdprBean.eventName = "启动模块点击";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * Tab点击
     * <p>
     *
     * @param tabItem
     */
    public static void tabClick(MainTabItem tabItem) {
        // Reads three fields straight from the tab item, so a null tabItem throws
        // NullPointerException before anything is sent; eventName is not assigned.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "tab_click";
        noGdprBean.pageId = tabItem.pageId;
        noGdprBean.pageTitle = "";
        noGdprBean.elementContent = tabItem.elementContent;
        noGdprBean.elementPosition = tabItem.elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 台风路径点击
     * <p>
     *
     * @param elementContent
     * @param elementPosition
     */
    public static void typhoonClick(String elementContent, String elementPosition) {
        // Page fixed to typhoon_page; content and position are copied unchanged with elementType
        // "1".
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.pageId = "typhoon_page";
        noGdprBean.eventCode = "typhoon_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "台风路径点击";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * wallpaper_page_click：壁纸页点击
     *
     * @param elementContent
     */
    public static void wallpaperPageClick(String elementContent) {
        // Page fixed to wallpaper_page with a blank position; eventName is not assigned.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "wallpaper_page_click";
        noGdprBean.pageId = "wallpaper_page";
        noGdprBean.pageTitle = "";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 热点资讯点击
     *
     * @param useWeatherHot   为true时页面为weatherhot，否则为lifedetail
     * @param elementContent
     * @param elementPosition
     */
    public static void weatherHotClick(boolean useWeatherHot, String elementContent, String elementPosition) {
        NPEventBean noGdprBean = new NPEventBean();
        // The flag only switches the page id, so one weatherhot_click code is shared by two pages
        // and the page id is what separates them.
        noGdprBean.pageId = useWeatherHot ?
                "weatherhot" : "lifedetail";
        noGdprBean.eventCode = "weatherhot_click";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "热点资讯点击";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 天气视频模块点击
     *
     * @param pageId
     * @param elementPosition
     * @param elementContent
     */
    public static void weatherVideoClick(String pageId, String elementPosition, String elementContent) {
        // Takes page, then position, then content; the event code is video_click, while
        // weatherVideoShow uses video_show.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "video_click";
        noGdprBean.pageId = pageId;
        noGdprBean.eventName = "天气视频模块点击";
        noGdprBean.pageTitle = "";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = elementPosition;
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }

    /**
     * 天气视频模块曝光
     */
    public static void weatherVideoShow() {
        // Its name differs from weathervideoShow only in letter case, yet the two send different
        // codes and this one is fixed to home_page; pick by the code that is needed.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "video_show";
        noGdprBean.pageId = "home_page";
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "天气视频曝光";
        noGdprBean.elementContent = "";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 天气视频展示
     *
     * @param pageId
     */
    public static void weathervideoShow(String pageId) {
        // Caller supplies the page under the weathervideo_show code; all element fields are blank.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "weathervideo_show";
        noGdprBean.pageId = pageId;
        noGdprBean.pageTitle = "";
        noGdprBean.eventName = "天气视频展示";
        noGdprBean.elementContent = "";
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onShow(noGdprBean);
    }

    /**
     * 桌面插件点击
     */
    public static void widgetsClick(String elementContent) {
        // Shares the desk page id with pseudoUnloadClick, so eventCode separates widget taps from
        // that event; position is blank.
        NPEventBean noGdprBean = new NPEventBean();
        noGdprBean.eventCode = "widgets_click";
        noGdprBean.pageTitle = "";
        noGdprBean.pageId = "desk";
        noGdprBean.eventName = "桌面插件点击";
        noGdprBean.elementContent = elementContent;
        noGdprBean.elementPosition = "";
        noGdprBean.elementType = "1";
        NPStatistic.onClick(noGdprBean);
    }
}
