/*
 * Turns user clicks, impressions, swipes, permission results and attribution data into analytics
 * events. Most methods create a new EventParams and fill it with a page id, an event code and a
 * display name, plus the caller's element content and position. They then pass it to one
 * EventSender channel chosen by the kind of interaction: sendClickEvent, sendShowEvent,
 * sendSlideEvent or sendPermissionEvent. The class keeps no state of its own, so its calls are
 * independent and can come in any order. The only shared state lives in EventSender, reached
 * through the attribute setters and the "locate_process" page parameters. Methods with several
 * String parameters differ in argument order, so a caller can swap position and content without
 * any compile error.
 */
package com.hy.statistics;

import android.text.TextUtils;

import app.stats.event.MainTab;
import statistics.EventParams;
import statistics.EventSender;

import java.util.HashMap;

/**
 * All members are static. A field a method does not assign keeps whatever a new EventParams starts
 * with, and that default is not set here. So reports that skip pageTitle or eventName may not
 * match reports that set them to an empty string.
 */
public class StatisticsEventReporter {
    /**
     * Reports on airquality_page with the caller's id as content and the given position. pageTitle
     * is not assigned here, while reportAirQualityClick on the same page sets it to an empty
     * string.
     */
    public static void reportHealthClick(String id, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "airquality_page";
        eventParam.eventCode = "health_click";
        eventParam.elementContent = id;
        eventParam.elementPosition = position;
        eventParam.eventName = "健康建议模块点击";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * elementPosition is always empty.
     */
    public static void reportHomeFirstScreenClick(String content) {
        // Only the content varies, and the page, code and type are fixed. Two clicks on different
        // first-screen elements can therefore be told apart only by the content string.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = "home1_click";
        eventParams.pageTitle = "";
        eventParams.eventName = "首屏点击";
        eventParams.pageId = "home_page";
        eventParams.elementContent = content;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * title is the content.
     */
    public static void reportInfoClick(String pageId, String title, String position) {
        // The caller chooses the page, so the same info_click code can be reported from several
        // pages. pageTitle is always forced to an empty string.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "info_click";
        eventParam.pageId = pageId;
        eventParam.pageTitle = "";
        // Adding to an empty string turns a null title into the text "null" instead of passing
        // null on, and leaves any other String unchanged. For example, title = null gives
        // elementContent "null".
        eventParam.elementContent = "" + title;
        eventParam.elementPosition = position;
        eventParam.eventName = "资讯模块点击";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * id is the content and pos the position.
     */
    public static void reportLifeIndexClick(String pageId, String id, String pos) {
        // The caller picks the page here, while reportLifeIndexShow always uses home_page. A click
        // and an impression of this module can therefore carry different page ids.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "lifeindex_click";
        eventParam.pageId = pageId;
        eventParam.pageTitle = "";
        eventParam.eventName = "生活指数模块点击";
        eventParam.elementContent = id;
        eventParam.elementPosition = pos;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * pageTitle is not assigned here, while reportMinuteRainSlide on the same minute_page sets it
     * from its second argument.
     */
    public static void reportMinuteRainClick(String id, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "minute_page";
        eventParam.eventCode = "minute_click";
        eventParam.elementContent = id;
        eventParam.eventName = "分钟级降水点击";
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Content and position are passed through unchanged. pageTitle is not assigned, so it keeps
     * the EventParams default.
     */
    public static void reportAddCityClick(String id, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "addctiy_page";
        eventParam.eventCode = "addcity_click";
        eventParam.elementContent = id;
        eventParam.elementPosition = position;
        eventParam.eventName = "添加城市模块点击";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Fixed to the airmap page with the caller's id and position, and no pageTitle is assigned.
     */
    public static void reportAirMapClick(String id, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "airmap";
        eventParam.eventCode = "airmap_click";
        eventParam.elementContent = id;
        eventParam.elementPosition = position;
        eventParam.eventName = "站点地图页点击";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * The second argument fills elementType, not elementPosition, and replaces the usual fixed
     * "1". For example, reportAirQualityClick("pm25", "0") sends type "0" with an empty position.
     */
    public static void reportAirQualityClick(String id, String type) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "airquality_page";
        eventParam.eventCode = "airquality_click";
        eventParam.pageTitle = "";
        eventParam.eventName = "空气质量模块点击";
        eventParam.elementContent = id;
        eventParam.elementPosition = "";
        eventParam.elementType = type;
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * The page is home_page, while the date, calendar and horoscope events use 15day_page.
     * pageTitle is forced empty.
     */
    public static void reportFifteenDayClick(String id, String pos) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "home_page";
        eventParam.eventCode = "15day_click";
        eventParam.pageTitle = "";
        eventParam.eventName = "15天模块点击";
        eventParam.elementContent = id;
        eventParam.elementPosition = pos;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * id is the content and pos the position. Callers must follow this
     * order because all three are Strings.
     */
    public static void reportWeatherVideoClick(String pageId, String pos, String id) {
        // The caller supplies the page here, while reportWeatherVideoShow always reports
        // home_page.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "video_click";
        eventParam.pageId = pageId;
        eventParam.eventName = "天气视频模块点击";
        eventParam.pageTitle = "";
        eventParam.elementContent = id;
        eventParam.elementPosition = pos;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Fixed to set_page with the caller's id and position. pageTitle is left at the EventParams
     * default.
     */
    public static void reportSettingsClick(String id, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "set_page";
        eventParam.eventCode = "set_click";
        eventParam.elementContent = id;
        eventParam.eventName = "设置模块点击";
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Takes only the content. Position is always empty and pageTitle is left unassigned.
     */
    public static void reportShareClick(String id) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "share_page";
        eventParam.eventCode = "share_click";
        eventParam.elementContent = id;
        eventParam.eventName = "分享模块点击";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Reports against start_page with an empty position and type "1". pageTitle is left
     * unassigned.
     */
    public static void reportStartClick(String content, String str2) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "start_page";
        eventParam.eventCode = "start_click";
        eventParam.elementContent = content;
        eventParam.eventName = "启动模块点击";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Sent on 15day_page, the same page as reportCalendarShow, and like it with an empty position.
     * pageTitle is left unassigned.
     */
    public static void reportCalendarClick(String content, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "15day_page";
        eventParam.eventCode = "calendar_click";
        eventParam.elementContent = content;
        eventParam.eventName = "日历模块点击";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * The code is fortune_click. It pairs with fortune_show from reportHoroscopeShow on the same
     * 15day_page, with the same content-then-position order.
     */
    public static void reportHoroscopeClick(String content, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "15day_page";
        eventParam.eventCode = "fortune_click";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.eventName = "星座模块点击";
        eventParam.pageTitle = "";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * elementPosition is always empty.
     */
    public static void reportDialogClick(String content, String pageTitle) {
        // One of only two reports where the caller sets pageTitle, the other being
        // reportMinuteRainSlide. The given value, null included, is stored as is.
        EventParams eventParam = new EventParams();
        eventParam.pageId = "home_page";
        eventParam.eventCode = "dialog_click";
        eventParam.elementContent = content;
        eventParam.eventName = "对话框模块点击";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        eventParam.pageTitle = pageTitle;
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Field for field the same as reportFifteenDayClick.
     */
    public static void reportFifteenDayClickFromHome(String content, String position) {
        // If one of this pair is changed without the other, the two send different events under
        // the same 15day_click code.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "15day_click";
        eventParam.pageTitle = "";
        eventParam.eventName = "15天模块点击";
        eventParam.pageId = "home_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * The position comes first and the content second.
     */
    public static void reportDateClick(String position, String content) {
        // Pairs with reportDateSlide on 15day_page. Because both parameters are Strings, a caller
        // who swaps them sends the content as position and the position as content with no error.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "date_click";
        eventParam.pageId = "15day_page";
        eventParam.pageTitle = "";
        eventParam.eventName = "日期模块点击";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Takes no arguments: content and position are empty and the page is fixed at home_page. The
     * receiver can only count how often the impression happened.
     */
    public static void reportWeatherVideoShow() {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "video_show";
        eventParam.pageId = "home_page";
        eventParam.pageTitle = "";
        eventParam.eventName = "天气视频曝光";
        eventParam.elementContent = "";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * The page comes from the caller.
     */
    public static void reportFifteenDayShow(String pageId, String content, String position) {
        // For the same arguments this builds exactly the same EventParams as
        // reportFifteenDayModuleShow, including code 15day_show. The receiver cannot tell which of
        // the two was called.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "15day_show";
        eventParam.pageTitle = "";
        eventParam.eventName = "15天模块曝光";
        eventParam.pageId = pageId;
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * Only the page varies, and content and position are sent empty.
     */
    public static void reportHotNewsShow(String pageId) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "hotnews_show ";
        eventParam.pageId = pageId;
        eventParam.pageTitle = "";
        eventParam.eventName = "热点资讯展示";
        eventParam.elementContent = "";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }


    /**
     * The position comes before the content, unlike most reports here.
     * elementType is "0" rather than "1".
     */
    public static void reportFifteenDayAqiShow(String position, String content) {
        // Fixed to airquality_page, the page shared with reportHourlyAqiShow, reportHealthShow and
        // reportSiteShow.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "15day_aqi_show";
        eventParam.pageTitle = "";
        eventParam.eventName = "15天空气质量模块曝光";
        eventParam.pageId = "airquality_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "0";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * No eventName is assigned here, unlike reportDateSlide. The swipe goes through sendSlideEvent
     * with empty content and position on home_page.
     */
    public static void reportFifteenDaySlide() {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "15day_slide";
        eventParam.pageTitle = "";
        eventParam.pageId = "home_page";
        eventParam.elementContent = "";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendSlideEvent(eventParam);
    }

    /**
     * The page comes from the caller.
     */
    public static void reportFifteenDayModuleShow(String pageId, String content, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = pageId;
        eventParam.pageTitle = "";
        eventParam.eventName = "15天模块曝光";
        eventParam.eventCode = "15day_show";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * elementType is "0", so this report can be told apart from reportFifteenDayModuleShow by that
     * field, by eventName and by eventCode.
     */
    public static void reportHourlyModuleShow(String pageId, String content, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = pageId;
        eventParam.pageTitle = "";
        eventParam.eventName = "24小时模块曝光";
        eventParam.eventCode = "24hour_show";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "0";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * Same argument order as reportFifteenDayAqiShow: the position comes before the content,
     * and elementType is "0".
     */
    public static void reportHourlyAqiShow(String position, String content) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "24hour_aqi_show";
        eventParam.pageTitle = "";
        eventParam.eventName = "逐时空气质量模块曝光";
        eventParam.pageId = "airquality_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "0";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * elementType comes from the caller, and elementPosition is always empty.
     */
    public static void reportAirQualityShow(String content, String elementType) {
        // Unlike reportAirQualityClick, which reports on airquality_page, this impression uses
        // 15day_page. The click and the impression of the air-quality module therefore land on
        // different pages.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "airquality_show";
        eventParam.pageTitle = "";
        eventParam.eventName = "空气质量模块曝光";
        eventParam.pageId = "15day_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = "";
        eventParam.elementType = elementType;
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * Content only, with an empty position on 15day_page, matching reportCalendarClick's page and
     * position.
     */
    public static void reportCalendarShow(String content) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "calendar_show";
        eventParam.pageTitle = "";
        eventParam.eventName = "日历模块曝光";
        eventParam.pageId = "15day_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * Same page and the same content-then-position order as reportHoroscopeClick, so impressions
     * and clicks can be matched by content.
     */
    public static void reportHoroscopeShow(String content, String position) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "fortune_show";
        eventParam.pageTitle = "";
        eventParam.eventName = "星座模块曝光";
        eventParam.pageId = "15day_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * The position comes before the content.
     */
    public static void reportHealthShow(String position, String content) {
        // Its click counterpart reportHealthClick takes content first and position second, the
        // reverse of this method.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "health_show";
        eventParam.pageTitle = "";
        eventParam.eventName = "健康建议模块曝光";
        eventParam.pageId = "airquality_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * Only a count: content and position are empty, so the swipe event carries no detail of what
     * was swiped.
     */
    public static void reportDateSlide() {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "date_slide";
        eventParam.pageId = "15day_page";
        eventParam.pageTitle = "";
        eventParam.eventName = "日期模块滑动";
        eventParam.elementContent = "";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendSlideEvent(eventParam);
    }

    /**
     * The page comes from the caller.
     */
    public static void reportInfoSlide(String pageId, String content, String position) {
        // The caller chooses the page, matching reportInfoShow and reportInfoClick, so the info
        // events of one page can be grouped by pageId.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "info_slide";
        eventParam.pageTitle = "";
        eventParam.pageId = pageId;
        eventParam.elementContent = content;
        eventParam.eventName = "资讯模块滑动";
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendSlideEvent(eventParam);
    }

    /**
     * elementType is "0" and position is always empty. The caller's second argument becomes
     * pageTitle, not position.
     */
    public static void reportMinuteRainSlide(String content, String pageTitle) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "minute_page";
        eventParam.pageTitle = pageTitle;
        eventParam.eventCode = "minute_slide";
        eventParam.elementContent = content;
        eventParam.eventName = "分钟级降水滑动";
        eventParam.elementPosition = "";
        eventParam.elementType = "0";
        EventSender.sendSlideEvent(eventParam);
    }

    /**
     * Uses its own channel, sendPermissionEvent, and sets no page or element fields. The boolean
     * becomes a string flag: grant = true sends permissionResult "1" and false sends "0".
     */
    public static void reportAppPermissionGrant(String permission, boolean grant) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "app_grant";
        eventParam.eventName = "授权事件";
        eventParam.permission = permission;
        eventParam.permissionResult = grant ? "1" : "0";
        EventSender.sendPermissionEvent(eventParam);
    }

    /**
     * elementPosition is always empty.
     */
    public static void reportHuoshanCardClick(String pageId, String content) {
        // Same field layout as reportHuoshanCardShow, so a click and an impression of the card
        // differ only in event code, name and send channel.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "huoshan_card_click";
        eventParam.pageTitle = "";
        eventParam.eventName = "火山小卡片点击";
        eventParam.pageId = pageId;
        eventParam.elementContent = content;
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Uses the code weathervideo_show, distinct from video_show in reportWeatherVideoShow. This
     * one takes the page from the caller.
     */
    public static void reportWeatherVideoDetailShow(String pageId) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "weathervideo_show";
        eventParam.pageId = pageId;
        eventParam.pageTitle = "";
        eventParam.eventName = "天气视频展示";
        eventParam.elementContent = "";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * Page from the caller, position always empty and type "1", sent through the impression
     * channel.
     */
    public static void reportHuoshanCardShow(String pageId, String content) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "huoshan_card_show";
        eventParam.pageTitle = "";
        eventParam.eventName = "火山小卡片曝光";
        eventParam.pageId = pageId;
        eventParam.elementContent = content;
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * Page, content and position are read from the MainTab value, so a null tab throws
     * NullPointerException before any event is sent. No eventName is assigned.
     */
    public static void reportTabClick(MainTab tab) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "tab_click";
        eventParam.pageId = tab.pageId;
        eventParam.pageTitle = "";
        eventParam.elementContent = tab.elementContent;
        eventParam.elementPosition = tab.elementPosition;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * The page is fixed at the home page.
     */
    public static void reportLifeIndexShow(String content, String position) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "lifeindex_show";
        eventParam.pageId = "home_page";
        eventParam.pageTitle = "";
        eventParam.eventName = "生活指数模块曝光";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * Lock-screen click with only the content varying and an empty position.
     */
    public static void reportLockScreenClick(String content) {
        EventParams eventParams = new EventParams();
        eventParams.eventCode = "lock_screen_click";
        eventParams.pageTitle = "";
        eventParams.pageId = "lock_screen_page";
        eventParams.elementContent = content;
        eventParams.eventName = "点击";
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * Position is fixed at "2" for every impression sent here, so only the content tells
     * lock-screen items apart.
     */
    public static void reportLockScreenShow(String content) {
        EventParams eventParams = new EventParams();
        eventParams.eventCode = "lock_screen_show";
        eventParams.pageTitle = "";
        eventParams.eventName = "内容展示";
        eventParams.pageId = "lock_screen_page";
        eventParams.elementContent = content;
        eventParams.elementPosition = "2";
        eventParams.elementType = "1";
        EventSender.sendShowEvent(eventParams);
    }

    /**
     * Takes no arguments, and content and position are empty.
     */
    public static void reportLockScreenSlide() {
        EventParams eventParams = new EventParams();
        eventParams.eventCode = "lock_screen_slide";
        eventParams.pageTitle = "";
        eventParams.pageId = "lock_screen_page";
        eventParams.elementContent = "";
        eventParams.eventName = "滑动解锁";
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendSlideEvent(eventParams);
    }

    /**
     * The page is fixed at "desk".
     */
    public static void reportDesktopWidgetClick(String content) {
        EventParams eventParams = new EventParams();
        eventParams.eventCode = "widgets_click";
        eventParams.pageTitle = "";
        eventParams.pageId = "desk";
        eventParams.eventName = "桌面插件点击";
        eventParams.elementContent = content;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * Reported as a swipe through sendSlideEvent, with empty content and position on
     * charging_screen.
     */
    public static void reportChargingScreenSlide() {
        EventParams eventParams = new EventParams();
        eventParams.eventCode = "charging_screen_slide";
        eventParams.pageTitle = "";
        eventParams.eventName = "屏保点击解锁";
        eventParams.pageId = "charging_screen";
        eventParams.elementContent = "";
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendSlideEvent(eventParams);
    }

    /**
     * Does not use the click, show or slide channels. It turns params holding only an eventName
     * into page parameters with toPageParams and stores them in EventSender under the key
     * "locate_process".
     */
    public static void reportModuleLoadEnd() {
        EventParams eventParams = new EventParams();
        eventParams.eventName = "模块加载结束";
        EventSender.sendPageParams("locate_process", eventParams.toPageParams());
    }

    /**
     * Clears the same "locate_process" key that reportModuleLoadEnd writes. The two strings must
     * stay equal, or the clear misses the stored parameters.
     */
    public static void clearLocateProcess() {
        EventSender.clearPageParams("locate_process");
    }

    /**
     * The page comes from the caller.
     */
    public static void reportInfoShow(String pageId, String content, String position) {
        // The caller chooses the page, as in reportInfoClick and reportInfoSlide, with content and
        // position passed through.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "info_show";
        eventParam.pageId = pageId;
        eventParam.pageTitle = "";
        eventParam.eventName = "资讯频道曝光";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * The page is fixed.
     */
    public static void reportInfoSearchClick(String position, String content) {
        // Position comes first and content second, as in reportDateClick and
        // reportForecastVideoClick.
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "info_search_page_click";
        eventParam.pageTitle = "";
        eventParam.eventName = "资讯搜索页点击";
        eventParam.pageId = "info_search_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Only the content varies, on the fixed newsdetail page with an empty position.
     */
    public static void reportNewsDetailClick(String content) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "newsdetail_click";
        eventParam.pageTitle = "";
        eventParam.eventName = "资讯详情页点击";
        eventParam.pageId = "newsdetail";
        eventParam.elementContent = content;
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }


    /**
     * Position is fixed at "1" and no eventName is assigned, unlike reportChargingScreenSlide,
     * which sets one.
     */
    public static void reportChargingScreenClick(String content) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "charging_screen_click";
        eventParam.pageId = "charging_screen";
        eventParam.pageTitle = "";
        eventParam.elementContent = content;
        eventParam.elementPosition = "1";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Fixed to 15day_page with an empty position, so only the content identifies the clicked
     * entry.
     */
    public static void reportRankListClick(String content) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "ranklist_click";
        eventParam.pageTitle = "";
        eventParam.eventName = "排行榜模块点击";
        eventParam.pageId = "15day_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * The flag picks the page: date = true reports weatherhot and false reports lifedetail. Code,
     * name, content and position are the same either way.
     */
    public static void reportWeatherHotClick(boolean date, String content, String pos) {
        EventParams eventParams = new EventParams();
        eventParams.pageId = date ? "weatherhot" : "lifedetail";
        eventParams.eventCode = "weatherhot_click";
        eventParams.pageTitle = "";
        eventParams.eventName = "热点资讯点击";
        eventParams.elementContent = content;
        eventParams.elementPosition = pos;
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * No eventName is set.
     */
    public static void reportWallpaperPageClick(String content) {
        EventParams eventParams = new EventParams();
        eventParams.eventCode = "wallpaper_page_click";
        eventParams.pageId = "wallpaper_page";
        eventParams.pageTitle = "";
        eventParams.elementContent = content;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * The caller chooses the page. pageTitle is not assigned and position is sent empty.
     */
    public static void reportPushClick(String pageId, String content, String pushMsgId) {
        EventParams eventParams = new EventParams();
        eventParams.eventCode = "push_click";
        eventParams.pageId = pageId;
        eventParams.elementContent = content;
        eventParams.eventName = "推送模块点击";
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * Reports only the page on which the back button was pressed; content and position are empty.
     */
    public static void reportBackClick(String pageId) {
        EventParams eventParams = new EventParams();
        eventParams.eventCode = "back_click";
        eventParams.pageTitle = "";
        eventParams.pageId = pageId;
        eventParams.elementContent = "";
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        eventParams.eventName = "返回按钮点击";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * The second argument is sent as elementContent and the first as elementPosition. For example,
     * reportSiteShow("3", "pm10") sends content "pm10" at position "3".
     */
    public static void reportSiteShow(String pos, String type) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "site_show";
        eventParam.pageTitle = "";
        eventParam.eventName = "检测站点模块曝光";
        eventParam.pageId = "airquality_page";
        eventParam.elementContent = type;
        eventParam.elementPosition = pos;
        eventParam.elementType = "1";
        EventSender.sendShowEvent(eventParam);
    }

    /**
     * Content comes first here, unlike reportSiteShow. pageTitle is not assigned.
     */
    public static void reportSiteClick(String content, String pos) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "airquality_page";
        eventParam.eventCode = "site_click";
        eventParam.elementContent = content;
        eventParam.elementPosition = pos;
        eventParam.eventName = "检测站点模块点击";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Page fixed at feedback_page, with an empty position and no pageTitle.
     */
    public static void reportFeedbackClick(String content, String id) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "feedback_page";
        eventParam.eventCode = "feedback_click";
        eventParam.elementContent = content;
        eventParam.eventName = "反馈模块点击";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Content and position are passed through on editcity_page. pageTitle keeps the EventParams
     * default.
     */
    public static void reportEditCityClick(String id, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "editcity_page";
        eventParam.eventCode = "editcity_click";
        eventParam.elementContent = id;
        eventParam.elementPosition = position;
        eventParam.eventName = "城市管理模块点击";
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }


    /**
     * Goes through sendClickEvent with an empty page id and empty content and position, so only
     * the code and name identify it.
     */
    public static void reportProcessStartup() {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "process_startup_report";
        eventParam.pageId = "";
        eventParam.pageTitle = "";
        eventParam.elementContent = "";
        eventParam.elementPosition = "";
        eventParam.elementType = "1";
        eventParam.eventName = "进程启动上报";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Content and position are passed through on typhoon_page with an empty pageTitle.
     */
    public static void reportTyphoonClick(String content, String position) {
        EventParams eventParam = new EventParams();
        eventParam.pageId = "typhoon_page";
        eventParam.eventCode = "typhoon_click";
        eventParam.pageTitle = "";
        eventParam.eventName = "台风路径点击";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Position first, then content. The page is fixed at forecast_video_page.
     */
    public static void reportForecastVideoClick(String position, String content) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "forecast_video_click";
        eventParam.pageTitle = "";
        eventParam.eventName = "天气视频详情页点击";
        eventParam.pageId = "forecast_video_page";
        eventParam.elementContent = content;
        eventParam.elementPosition = position;
        eventParam.elementType = "1";
        EventSender.sendClickEvent(eventParam);
    }

    /**
     * Fills the same fields as reportCustomEvent but goes through sendShowEvent, so the two differ
     * only in event kind.
     */
    public static void reportEvent(String event, String position, String id, String pageId) {
        // The caller supplies the event code, so any code can be sent, and a null code is stored
        // as is. No eventName is assigned.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = event;
        eventParams.pageId = pageId;
        eventParams.pageTitle = "";
        eventParams.elementContent = id;
        eventParams.elementPosition = position;
        eventParams.elementType = "1";
        EventSender.sendShowEvent(eventParams);
    }

    /**
     * Twin of reportEvent, sent as a click.
     */
    public static void reportCustomEvent(String event, String position, String id, String pageId) {
        EventParams eventParams = new EventParams();
        eventParams.eventCode = event;
        eventParams.pageId = pageId;
        eventParams.pageTitle = "";
        eventParams.elementContent = id;
        eventParams.elementPosition = position;
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    public static void prepareAppGrantEvent(String permission, String result) {
        EventParams eventParam = new EventParams();
        eventParam.eventCode = "app_grant";
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so such keys are dropped
     * silently. The value is passed on as is, including null or empty.
     */
    public static void setCustomAttribute(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            EventSender.setAttribute(key, value);
        }
    }

    /**
     * Same empty-key guard as setCustomAttribute, so removing a null or empty key does nothing.
     */
    public static void unsetCustomAttribute(String key) {
        if (!TextUtils.isEmpty(key)) {
            EventSender.removeAttribute(key);
        }
    }

    /**
     * Sends a plain map rather than EventParams. The taskId argument is stored under the lowercase
     * key "taskid". HashMap accepts null values, so a null argument still appears as a key.
     */
    public static void reportHuaweiAttribution(String channel, String callback, String taskId) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("channel", channel);
        values.put("callback", callback);
        values.put("taskid", taskId);
        EventSender.sendCustomEvent("Huawei_attribution_custom", values);
    }
}
