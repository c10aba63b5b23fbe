/*
 * Holds the string constants that analytics reporting uses: event IDs, display names and
 * descriptions, and the page, module and sub-module IDs that travel with them as report
 * dimensions. There are no methods and no state; callers read the public static final String
 * fields directly, and each is a compile-time constant, so Java copies its value into every class
 * that uses it when that class is compiled, and changing a value means recompiling those users.
 * Most groups pair an unsuffixed event ID with _DESC and sometimes _NAME text written as Unicode
 * escapes, alongside _PAGE, _MODULE, _SUB_MODULE and _MODULE_EVENT IDs. In many groups the IDs are
 * those parts joined by underscores, e.g. page main and module life give the module event
 * main_life and the event main_life_love. Several names share one value, and a report cannot tell
 * such names apart.
 */
package app.state;

// 埋点事件 ID 及其名称、描述；页面、模块标识用于上报时的维度
public class StatEvents {

    /**
     * The private constructor blocks instantiation, so the class serves only as a namespace for
     * its static fields. Because it is the only constructor, no other top-level class can extend
     * this one.
     */
    private StatEvents() {
    }

    // 菜单页
    public static final String PAGE_MENU = "page_menu";
    /**
     * Each _DESC here is written as Unicode escapes, which Java translates before parsing, so the
     * runtime string holds the decoded characters. An edit must keep every escape as a backslash,
     * the letter u and exactly four hex digits, or the file stops compiling.
     */
    public static final String PAGE_MENU_DESC = "\u83dc\u5355\u9875\u663e\u793a";
    /**
     * The four city editing IDs (edit, add, delete and edit done) share the city_ prefix with the
     * hot, search and province IDs of the selection page, so a query on city_ alone mixes reports
     * from both pages.
     */
    public static final String CITY_EDIT_CLICK = "city_edit_click";
    public static final String CITY_EDIT_CLICK_DESC = "\u57ce\u5e02\u7f16\u8f91";
    public static final String CITY_ADD_CLICK = "city_add_click";
    public static final String CITY_ADD_CLICK_DESC = "\u6dfb\u52a0\u57ce\u5e02";
    public static final String CITY_DELETE_CLICK = "city_delete_click";
    public static final String CITY_DELETE_CLICK_DESC = "\u5220\u9664\u57ce\u5e02";
    public static final String CITY_EDIT_DONE = "city_edit_done";
    public static final String CITY_EDIT_DONE_DESC = "\u70b9\u51fb\u5b8c\u6210";
    /**
     * FEEDBACK_CLICK has neither the city_ nor the menu_ prefix, so its ID string does not tie it
     * to the menu page; only its place in this class does.
     */
    public static final String FEEDBACK_CLICK = "feedback_click";
    public static final String FEEDBACK_CLICK_DESC = "\u70b9\u51fb\u7528\u6237\u53cd\u9988";
    public static final String MENU_BACK_CLICK = "menu_back_click";
    public static final String MENU_BACK_CLICK_DESC = "\u83dc\u5355\u9875\u8fd4\u56de";
    public static final String MENU_SHADOW_CLICK = "munu_shadow_click";
    public static final String MENU_SHADOW_CLICK_DESC = "\u6536\u8d77\u83dc\u5355";

    // 城市选择页
    public static final String PAGE_SELECT_CITYS = "page_select_citys";
    /**
     * The three city selection levels put their level number in the middle of the page-view ID:
     * page_select_citys, page_select2_citys and page_select3_citys. Level one has no digit, so a
     * pattern of page_select followed by a digit matches only levels two and three.
     */
    public static final String PAGE_SELECT_CITYS_DESC = "\u57ce\u5e02\u9009\u62e9\u9875\u5c55\u793a";
    public static final String CITY_HOT_CLICK = "city_hot_click";
    public static final String CITY_HOT_CLICK_DESC = "\u70ed\u95e8\u57ce\u5e02";
    public static final String CITY_SEARCH_CLICK = "city_search_click";
    public static final String CITY_SEARCH_CLICK_DESC = "\u641c\u7d22\u6846";
    public static final String CITY_PROVINCE_CLICK = "city_province_click";
    public static final String CITY_PROVINCE_CLICK_DESC = "\u7701\u4efd";

    // 城市选择二级页
    public static final String PAGE_SELECT2_CITYS = "page_select2_citys";
    /**
     * Levels two and three each have one choose ID and one back ID, and only the digit after
     * select changes between them, e.g. select2_citys_click and select3_citys_click. Level one
     * uses separate hot, search and province IDs instead.
     */
    public static final String PAGE_SELECT2_CITYS_DESC = "\u57ce\u5e02\u9009\u62e9\u4e8c\u7ea7\u9875\u9762\u5c55\u793a";
    public static final String SELECT2_CITYS_CLICK = "select2_citys_click";
    public static final String SELECT2_CITYS_CLICK_DESC = "\u9009\u62e9\u4e8c\u7ea7\u57ce\u5e02";
    public static final String SELECT2_CITYS_BACK_CLICK = "select2_citys_back_click";
    public static final String SELECT2_CITYS_BACK_CLICK_DESC = "\u4e8c\u7ea7\u57ce\u5e02\u754c\u9762\u8fd4\u56de";

    // 城市选择三级页
    public static final String PAGE_SELECT3_CITYS = "page_select3_citys";
    public static final String PAGE_SELECT3_CITYS_DESC = "\u57ce\u5e02\u9009\u62e9\u4e09\u7ea7\u754c\u9762\u5c55\u793a";
    public static final String SELECT3_CITYS_CLICK = "select3_citys_click";
    public static final String SELECT3_CITYS_CLICK_DESC = "\u9009\u62e9\u4e09\u7ea7\u57ce\u5e02";
    public static final String SELECT3_CITYS_BACK_CLICK = "select3_citys_back_click";
    public static final String SELECT3_CITYS_BACK_CLICK_DESC = "\u4e09\u7ea7\u57ce\u5e02\u754c\u9762\u8fd4\u56de";

    // 版本更新
    public static final String UPDATE_SHOW = "update_show";
    /**
     * All three update IDs start with update_ and end in show, ok or close, so one prefix query
     * returns every report in this group, each with its own _DESC.
     */
    public static final String UPDATE_SHOW_DESC = "\u7248\u672c\u66f4\u65b0\u5f39\u6846\u5c55\u793a";
    public static final String UPDATE_OK = "update_ok";
    public static final String UPDATE_OK_DESC = "\u786e\u8ba4\u5347\u7ea7";
    public static final String UPDATE_CLOSE = "update_close";
    public static final String UPDATE_CLOSE_DESC = "\u5173\u95ed\u5347\u7ea7";

    // 推送通知
    public static final String NOTICE_DAILY_TODAY_SHOW = "notice_daily_today_show";
    /**
     * Daily notices form a 2 by 2 set: today or tomorrow crossed with show or click, from
     * notice_daily_today_show to notice_daily_tomorrow_click. The warning notice pair below
     * repeats show and click with no day segment.
     */
    public static final String NOTICE_DAILY_TODAY_SHOW_DESC = "\u4eca\u65e5\u5929\u6c14\u63a8\u9001\u901a\u77e5\u5c55\u793a";
    public static final String NOTICE_DAILY_TODAY_CLICK = "notice_daily_today_click";
    public static final String NOTICE_DAILY_TODAY_CLICK_DESC = "\u4eca\u65e5\u5929\u6c14\u63a8\u9001\u901a\u77e5\u70b9\u51fb";
    public static final String NOTICE_DAILY_TOMORROW_SHOW = "notice_daily_tomorrow_show";
    public static final String NOTICE_DAILY_TOMORROW_SHOW_DESC = "\u660e\u65e5\u5929\u6c14\u63a8\u9001\u901a\u77e5\u5c55\u73b0";
    public static final String NOTICE_DAILY_TOMORROW_CLICK = "notice_daily_tomorrow_click";
    public static final String NOTICE_DAILY_TOMORROW_CLICK_DESC = "\u660e\u65e5\u5929\u6c14\u63a8\u9001\u901a\u77e5\u70b9\u51fb";
    public static final String NOTICE_WARNING_SHOW = "notice_warning_show";
    public static final String NOTICE_WARNING_SHOW_DESC = "\u9884\u8b66\u901a\u77e5\u5c55\u73b0";
    public static final String NOTICE_WARNING_CLICK = "notice_warning_click";
    public static final String NOTICE_WARNING_CLICK_DESC = "\u9884\u8b66\u901a\u77e5\u70b9\u51fb";
    /**
     * This ID sits among the notices, but it begins with main_warning_, the same stem as
     * MAIN_WARNING_SHOW and MAIN_WARNING_CLICK further down, so a prefix query on main_warning_
     * returns all three.
     */
    public static final String MAIN_WARNING_DETAIL_SHOW = "main_warning_detail_show";
    public static final String MAIN_WARNING_DETAIL_SHOW_DESC = "\u9996\u9875\u9884\u8b66\u8be6\u60c5\u5f39\u6846\u5c55\u793a";

    // 信息流
    public static final String INFO_ITEM_CLICK = "info_item_click";
    /**
     * Every info stream ID starts with info_, and so does INFO_PAGE_SHOW in the info tab group
     * further down, so a query on info_ matches ten IDs in this class.
     */
    public static final String INFO_ITEM_CLICK_DESC = "\u4fe1\u606f\u6d41\u70b9\u51fb";
    public static final String INFO_DETAIL_H5_SHOW = "info_detail_h5_show";
    public static final String INFO_DETAIL_H5_SHOW_DESC = "\u4fe1\u606fH5\u9875\u9762\u5c55\u73b0\u6210\u529f";
    public static final String INFO_AD1_SHOW = "info_ad1_show";
    /**
     * Ad slots 1 to 3 each have a show ID and a click ID, formed as info_ad plus the slot number
     * plus the action; slot 2 with click gives info_ad2_click.
     */
    public static final String INFO_AD1_SHOW_DESC = "\u5e7f\u544a1\u5c55\u793a";
    public static final String INFO_AD1_CLICK = "info_ad1_click";
    public static final String INFO_AD1_CLICK_DESC = "\u5e7f\u544a1\u70b9\u51fb";
    public static final String INFO_AD2_SHOW = "info_ad2_show";
    public static final String INFO_AD2_SHOW_DESC = "\u5e7f\u544a2\u5c55\u793a";
    public static final String INFO_AD2_CLICK = "info_ad2_click";
    public static final String INFO_AD2_CLICK_DESC = "\u5e7f\u544a2\u70b9\u51fb";
    public static final String INFO_AD3_SHOW = "info_ad3_show";
    public static final String INFO_AD3_SHOW_DESC = "\u5e7f\u544a3\u5c55\u793a";
    public static final String INFO_AD3_CLICK = "info_ad3_click";
    public static final String INFO_AD3_CLICK_DESC = "\u5e7f\u544a3\u70b9\u51fb";
    public static final String INFO_BACK_BTN_WEATHER = "info_back_btn_weather";
    public static final String INFO_BACK_BTN_WEATHER_DESC = "\u70b9\u51fb\u4fe1\u606f\u9875\u8fd4\u56de\u6309\u94ae";

    // 首页来源
    public static final String MAIN_SOURCE_NOTICE = "main_source_notice";
    /**
     * The two source IDs share main_source_ and differ only in the last word, notice or launcher,
     * so one prefix query covers both and the last segment tells them apart.
     */
    public static final String MAIN_SOURCE_NOTICE_DESC = "\u901a\u77e5";
    public static final String MAIN_SOURCE_LAUNCHER = "main_source_launcher";
    public static final String MAIN_SOURCE_LAUNCHER_DESC = "\u684c\u9762";

    // 启动页开屏广告
    public static final String START_AD_PAGE_NAME = "\u542f\u52a8\u9875";
    /**
     * Page start and module ad here are the same values as those of the third-party start ad group
     * and the permission, location and AB test groups that also use page start, so the page and
     * module alone do not place a report within these groups.
     */
    public static final String START_AD_MODULE_NAME = "\u5e7f\u544a";
    public static final String START_AD_PAGE = "start";
    public static final String START_AD_MODULE = "ad";
    /**
     * The module event start_ad_screen is not page and module joined, which would be start_ad. The
     * five event IDs below append one action word each to it, and each ID comes with a _NAME and a
     * _DESC.
     */
    public static final String START_AD_MODULE_EVENT = "start_ad_screen";
    public static final String START_AD_SCREEN_REQUEST = "start_ad_screen_reqeust";
    public static final String START_AD_SCREEN_REQUEST_NAME = "\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42";
    public static final String START_AD_SCREEN_REQUEST_DESC = "\u542f\u52a8\u9875\u4e2d\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42";
    /**
     * The success, show, click and skip IDs in this group have the same values as
     * CSJ_START_AD_SUCCESS, CSJ_START_AD_SHOW, CSJ_START_AD_CLICK and CSJ_START_AD_SKIP, so a
     * report sent through either name of a pair is identical. Java also rejects a switch that uses
     * both names of a pair as case labels, since the labels would repeat.
     */
    public static final String START_AD_SCREEN_SUCCESS = "start_ad_screen_success";
    public static final String START_AD_SCREEN_SUCCESS_NAME = "\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String START_AD_SCREEN_SUCCESS_DESC = "\u542f\u52a8\u9875\u4e2d\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String START_AD_SCREEN_SHOW = "start_ad_screen_show";
    public static final String START_AD_SCREEN_SHOW_NAME = "\u5f00\u5c4f\u5e7f\u544a\u5c55\u73b0";
    public static final String START_AD_SCREEN_SHOW_DESC = "\u542f\u52a8\u9875\u4e2d\u5f00\u5c4f\u5e7f\u544a\u5c55\u793a";
    public static final String START_AD_SCREEN_CLICK = "start_ad_screen_click";
    public static final String START_AD_SCREEN_CLICK_NAME = "\u5f00\u5c4f\u5e7f\u544a\u70b9\u51fb";
    public static final String START_AD_SCREEN_CLICK_DESC = "\u542f\u52a8\u9875\u4e2d\u5f00\u5c4f\u5e7f\u544a\u70b9\u51fb";
    public static final String START_AD_SCREEN_SKIP = "start_ad_screen_skip";
    public static final String START_AD_SCREEN_SKIP_NAME = "\u5f00\u5c4f\u5e7f\u544a\u63d0\u524d\u8df3\u8f6c";
    public static final String START_AD_SCREEN_SKIP_DESC = "\u542f\u52a8\u9875\u4e2d\u8df3\u8fc7\u5f00\u5c4f\u5e7f\u544a";

    // 首页生活指数
    public static final String MAIN_LIFE_PAGE_NAME = "\u4e3b\u9875";
    public static final String MAIN_LIFE_MODULE_NAME = "\u751f\u6d3b\u6307\u6570";
    /**
     * MAIN_LIFE_PAGE_NAME above holds different escaped text from every other group whose page ID
     * is main, such as MAIN_FUTURE15_PAGE_NAME, yet MAIN_LIFE_PAGE is the same main. Group by page
     * ID when these reports must count as one page.
     */
    public static final String MAIN_LIFE_PAGE = "main";
    public static final String MAIN_LIFE_MODULE = "life";
    /**
     * The module event is page and module joined with an underscore, main plus life giving
     * main_life. The four event IDs below each add one more segment: _love, _work, _fate or _name.
     */
    public static final String MAIN_LIFE_MODULE_EVENT = "main_life";
    public static final String MAIN_LIFE_LOVE = "main_life_love";
    public static final String MAIN_LIFE_LOVE_NAME = "\u70b9\u51fb\u6843\u82b1\u8fd0";
    public static final String MAIN_LIFE_LOVE_DESC = "\u4e3b\u9875\u751f\u6d3b\u6307\u6570\u70b9\u51fb\u6843\u82b1\u8fd0";
    public static final String MAIN_LIFE_WORK = "main_life_work";
    public static final String MAIN_LIFE_WORK_NAME = "\u70b9\u51fb\u4e8b\u4e1a\u8fd0";
    public static final String MAIN_LIFE_WORK_DESC = "\u4e3b\u9875\u751f\u6d3b\u6307\u6570\u4e2d\u70b9\u51fb\u4e8b\u4e1a\u8fd0";
    public static final String MAIN_LIFE_FATE = "main_life_fate";
    public static final String MAIN_LIFE_FATE_NAME = "\u70b9\u51fb\u8fd0\u52bf";
    public static final String MAIN_LIFE_FATE_DESC = "\u4e3b\u9875\u751f\u6d3b\u6307\u6570\u4e2d\u70b9\u51fb\u8fd0\u52bf";
    /**
     * Despite its _NAME ending, MAIN_LIFE_NAME holds an event ID. Its display name is
     * MAIN_LIFE_NAME_NAME and its description is MAIN_LIFE_NAME_DESC, the same ID, _NAME, _DESC
     * triple that the other three life IDs follow.
     */
    public static final String MAIN_LIFE_NAME = "main_life_name";
    public static final String MAIN_LIFE_NAME_NAME = "\u70b9\u51fb\u540d\u5b57\u89e3\u5bc6";
    public static final String MAIN_LIFE_NAME_DESC = "\u4e3b\u9875\u751f\u6d3b\u6307\u6570\u4e2d\u70b9\u51fb\u59d3\u540d\u89e3\u5bc6";

    // 首页15天天气
    public static final String MAIN_FUTURE15_PAGE_NAME = "\u9996\u9875";
    /**
     * The module ID future15 joined to main gives the module event main_future15 below, and every
     * event ID in this group extends that stem.
     */
    public static final String MAIN_FUTURE15_MODULE_NAME = "15\u5929\u5929\u6c14";
    public static final String MAIN_FUTURE15_MODULE = "future15";
    public static final String MAIN_FUTURE15_MODULE_EVENT = "main_future15";
    /**
     * MAIN_FUTURE15_LINE is the only ID in this group with a _NAME as well as a _DESC; the others
     * have just a _DESC, and some of those are declared before their ID.
     */
    public static final String MAIN_FUTURE15_LINE = "main_future15_line";
    public static final String MAIN_FUTURE15_LINE_NAME = "15\u5929\u9884\u62a5\u5217\u8868\u5c55\u793a";
    public static final String MAIN_FUTURE15_LINE_DESC = "15\u5929\u9884\u62a5\u7ebf\u6027\u5c55\u793a";
    public static final String MAIN_FUTURE15_LINE_SLIDE_DESC = "\u7ebf\u6027\u6a21\u5f0f\u4e0b\u6ed1\u52a8\u8bf8\u845b\u5929\u6c14";
    public static final String MAIN_FUTURE15_LIST_DESC = "\u70b9\u51fb\u5217\u8868\u5c55\u793a\u6309\u94ae";
    /**
     * The list ID is declared after its description, and LINE_BUTTON below follows the same order;
     * declaration order has no effect on the values.
     */
    public static final String MAIN_FUTURE15_LIST = "main_future15_list";
    public static final String MAIN_FUTURE15_LINE_BUTTON_DESC = "\u70b9\u51fb\u7ebf\u6027\u5c55\u793a\u6309\u94ae";
    /**
     * MAIN_FUTURE15_LINE_BUTTON holds the same string as MAIN_FUTURE15_LINE, so reports through
     * either name cannot be told apart, and the two cannot both be case labels in one switch.
     */
    public static final String MAIN_FUTURE15_LINE_BUTTON = "main_future15_line";
    public static final String MAIN_FUTURE15_SLIDE_DESC = "\u6ed1\u52a8\u67e5\u770b15\u5929\u5929\u6c14";
    public static final String MAIN_FUTURE15_TODAY_DESC = "\u70b9\u51fb\u4eca\u65e5\u5929\u6c14";
    public static final String MAIN_FUTURE15_TOMORROW_DESC = "\u70b9\u51fb\u660e\u65e5\u5929\u6c14";
    public static final String MAIN_FUTURE15_AFTER_TOMORROW_DESC = "\u70b9\u51fb\u540e\u5929\u5929\u6c14";
    /**
     * The three line-mode day IDs extend main_future15_line with _today, _tomorrow or _aftomorrow.
     * The bare line ID has no trailing underscore, so a prefix query on main_future15_line_
     * returns these three and not the line or line button reports.
     */
    public static final String MAIN_FUTURE15_LINE_TODAY = "main_future15_line_today";
    public static final String MAIN_FUTURE15_LINE_TOMORROW = "main_future15_line_tomorrow";
    public static final String MAIN_FUTURE15_LINE_AFTER_TOMORROW = "main_future15_line_aftomorrow";
    public static final String MAIN_FUTURE15_LINE_TODAY_DESC = "\u7ebf\u6027\u6a21\u5f0f\u4e0b\u70b9\u51fb\u4eca\u65e5\u5929\u6c14";
    public static final String MAIN_FUTURE15_LINE_TOMORROW_DESC = "\u7ebf\u6027\u6a21\u5f0f\u4e0b\u70b9\u51fb\u660e\u65e5\u5929\u6c14";
    public static final String MAIN_FUTURE15_LINE_AFTER_TOMORROW_DESC = "\u7ebf\u6027\u6a21\u5f0f\u4e0b\u70b9\u51fb\u540e\u5929\u5929\u6c14";

    // 空气详情页
    public static final String DETAIL_AQI_PAGE_NAME = "\u7a7a\u6c14\u8be6\u60c5\u9875";
    public static final String DETAIL_AQI_MODULE_NAME = "\u7a7a\u6c14\u8d28\u91cf";
    /**
     * DETAIL_AQI_SLIDE_NAME and DETAIL_AQI_SLIDE_DESC hold the same escaped text. The slide ID
     * detail_aqi_slide is the module event detail_aqi, itself page detail plus module aqi, with
     * _slide added.
     */
    public static final String DETAIL_AQI_SLIDE_NAME = "\u6ed1\u52a8\u67e5\u770b\u672a\u676515\u5929\u7a7a\u6c14\u8d28\u91cf";
    public static final String DETAIL_AQI_SLIDE = "detail_aqi_slide";
    public static final String DETAIL_AQI_PAGE = "detail";
    public static final String DETAIL_AQI_MODULE = "aqi";
    public static final String DETAIL_AQI_MODULE_EVENT = "detail_aqi";
    public static final String DETAIL_AQI_SLIDE_DESC = "\u6ed1\u52a8\u67e5\u770b\u672a\u676515\u5929\u7a7a\u6c14\u8d28\u91cf";

    // 自定义开屏广告
    public static final String CUSTOM_START_AD_MODULE_EVENT = "start_ad_screen1";
    /**
     * The custom start ad IDs take the start_ad_screen stem with a 1 appended, then an action. A
     * prefix query on start_ad_screen also matches the base start ad IDs, the ylh IDs and the
     * no-request IDs, so use start_ad_screen1_ to isolate this group.
     */
    public static final String START_AD_SCREEN1_REQUEST = "start_ad_screen1_reqeust";
    public static final String START_AD_SCREEN1_REQUEST_NAME = "\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42";
    public static final String START_AD_SCREEN1_REQUEST_DESC = "\u53d1\u8d77\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42";
    public static final String START_AD_SCREEN1_SUCCESS = "start_ad_screen1_success";
    public static final String START_AD_SCREEN1_SUCCESS_NAME = "\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String START_AD_SCREEN1_SUCCESS_DESC = "\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String START_AD_SCREEN1_SHOW = "start_ad_screen1_show";
    public static final String START_AD_SCREEN1_SHOW_NAME = "\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a\u5c55\u73b0";
    public static final String START_AD_SCREEN1_SHOW_DESC = "\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a\u5c55\u73b0";
    public static final String START_AD_SCREEN1_CLICK = "start_ad_screen1_click";
    public static final String START_AD_SCREEN1_CLICK_NAME = "\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a\u70b9\u51fb";
    public static final String START_AD_SCREEN1_CLICK_DESC = "\u70b9\u51fb\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a";
    public static final String START_AD_SCREEN1_SKIP = "start_ad_screen1_skip";
    public static final String START_AD_SCREEN1_SKIP_NAME = "\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a\u63d0\u524d\u8df3\u8f6c";
    public static final String START_AD_SCREEN1_SKIP_DESC = "\u63d0\u524d\u8df3\u8fc7\u81ea\u5b9a\u4e49\u5f00\u5c4f\u5e7f\u544a";

    // 首页运营入口0
    public static final String MAIN_BUSINESS0_PAGE_NAME = "\u9996\u9875";
    /**
     * Entry 0 reports main_business_0_show and main_business_0_click. The digit in the ID is the
     * entry number, and entries 1 to 4 further down use the same main_business_N_action form.
     */
    public static final String MAIN_BUSINESS0_MODULE_NAME = "\u8fd0\u8425";
    public static final String MAIN_BUSINESS0_PAGE = "main";
    public static final String MAIN_BUSINESS0_MODULE = "business";
    public static final String MAIN_BUSINESS0_MODULE_EVENT = "";
    public static final String MAIN_BUSINESS_0_SHOW = "main_business_0_show";
    public static final String MAIN_BUSINESS_0_SHOW_DESC = "\u9996\u9875\u8fd0\u8425\u5165\u53e30\u5c55\u73b0";
    public static final String MAIN_BUSINESS_0_CLICK = "main_business_0_click";
    public static final String MAIN_BUSINESS_0_CLICK_DESC = "\u9996\u9875\u8fd0\u8425\u5165\u53e30\u70b9\u51fb";

    // 首页横幅运营位
    public static final String MAIN_BUSINESS_BANNER_PAGE_NAME = "\u9996\u9875";
    /**
     * The banner group has the same page main, module business and module event main_business as
     * entry 1, so those dimensions cannot separate banner reports from entry 1 reports; only the
     * event IDs do, main_business_banner_ against main_business_1_.
     */
    public static final String MAIN_BUSINESS_BANNER_MODULE_NAME = "\u8fd0\u8425\u4f4d";
    public static final String MAIN_BUSINESS_BANNER_PAGE = "main";
    public static final String MAIN_BUSINESS_BANNER_MODULE = "business";
    public static final String MAIN_BUSINESS_BANNER_MODULE_EVENT = "main_business";
    public static final String MAIN_BUSINESS_BANNER_SHOW = "main_business_banner_show";
    public static final String MAIN_BUSINESS_BANNER_SHOW_DESC = "\u9996\u9875\u6a2a\u5e45\u8fd0\u8425\u4f4d\u5c55\u793a";
    public static final String MAIN_BUSINESS_BANNER_CLICK = "main_business_banner_click";
    public static final String MAIN_BUSINESS_BANNER_CLICK_DESC = "\u9996\u9875\u6a2a\u5e45\u8fd0\u8425\u4f4d\u70b9\u51fb";

    // 首页横幅广告位
    public static final String MAIN_AD_PAGE_NAME = "\u9996\u9875";
    /**
     * Module ID ad is reused by the start, videofeed, main02, left corner, error and hot start
     * groups, so an ad report also needs its page ID, and where set its sub-module, to be placed.
     * Here main plus ad gives main_ad, and the banner IDs add _banner_show, _banner_click or
     * _banner_close.
     */
    public static final String MAIN_AD_MODULE_NAME = "\u5e7f\u544a";
    public static final String MAIN_AD_PAGE = "main";
    public static final String MAIN_AD_MODULE = "ad";
    public static final String MAIN_AD_MODULE_EVENT = "main_ad";
    public static final String MAIN_AD_BANNER_SHOW = "main_ad_banner_show";
    public static final String MAIN_AD_BANNER_SHOW_DESC = "\u9996\u9875\u6a2a\u5e45\u5e7f\u544a\u4f4d\u5c55\u793a";
    public static final String MAIN_AD_BANNER_CLICK = "main_ad_banner_click";
    public static final String MAIN_AD_BANNER_CLICK_DESC = "\u9996\u9875\u6a2a\u5e45\u5e7f\u544a\u4f4d\u70b9\u51fb";
    public static final String MAIN_AD_BANNER_CLOSE = "main_ad_banner_close";
    public static final String MAIN_AD_BANNER_CLOSE_DESC = "\u9996\u9875\u6a2a\u5e45\u5e7f\u544a\u4f4d\u5173\u95ed";

    // 视频流播放
    public static final String VIDEOFEED_PLAY_PAGE_NAME = "\u89c6\u9891\u6d41\u9875";
    /**
     * videofeed plus video gives the module event videofeed_video, which the broadcast ID extends.
     * VIDEOFEED_VIDEO_PAGE in the video tab group also starts with videofeed_video_, so that
     * prefix returns both IDs.
     */
    public static final String VIDEOFEED_PLAY_MODULE_NAME = "\u89c6\u9891\u6d41";
    public static final String VIDEOFEED_PLAY_PAGE = "videofeed";
    public static final String VIDEOFEED_PLAY_MODULE = "video";
    public static final String VIDEOFEED_PLAY_MODULE_EVENT = "videofeed_video";
    public static final String VIDEOFEED_VIDEO_BROADCAST_NAME = "\u89c6\u9891\u6d41\u64ad\u653e";
    public static final String VIDEOFEED_VIDEO_BROADCAST = "videofeed_video_broadcast";
    public static final String VIDEOFEED_VIDEO_BROADCAST_DESC = "\u64ad\u653e\u53bb\u91cd";

    // 视频流广告
    public static final String VIDEOFEED_AD_PAGE_NAME = "\u89c6\u9891\u6d41\u9875";
    /**
     * Each ad ID is the module event videofeed_ad, an underscore, then a name that repeats
     * videofeed_ad with a slot number. For example, videofeed_ad plus _ plus videofeed_ad2_click
     * gives videofeed_ad_videofeed_ad2_click.
     */
    public static final String VIDEOFEED_AD_MODULE_NAME = "\u5e7f\u544a";
    public static final String VIDEOFEED_AD_PAGE = "videofeed";
    public static final String VIDEOFEED_AD_MODULE = "ad";
    public static final String VIDEOFEED_AD_MODULE_EVENT = "videofeed_ad";
    /**
     * Slots 1 to 3 mirror INFO_AD1 to INFO_AD3 of the info stream, each with show and click, but
     * these IDs carry the longer videofeed_ad_videofeed_ad stem, so the info and videofeed ad
     * reports never share a prefix.
     */
    public static final String VIDEOFEED_AD1_SHOW_DESC = "\u89c6\u9891\u6d41\u5e7f\u544a1\u5c55\u793a";
    public static final String VIDEOFEED_AD1_SHOW = "videofeed_ad_videofeed_ad1_show";
    public static final String VIDEOFEED_AD2_SHOW_DESC = "\u89c6\u9891\u6d41\u5e7f\u544a2\u5c55\u793a";
    public static final String VIDEOFEED_AD2_SHOW = "videofeed_ad_videofeed_ad2_show";
    public static final String VIDEOFEED_AD3_SHOW_DESC = "\u89c6\u9891\u6d41\u5e7f\u544a3\u5c55\u793a";
    public static final String VIDEOFEED_AD3_SHOW = "videofeed_ad_videofeed_ad3_show";
    public static final String VIDEOFEED_AD1_CLICK_DESC = "\u89c6\u9891\u6d41\u5e7f\u544a1\u70b9\u51fb";
    public static final String VIDEOFEED_AD1_CLICK = "videofeed_ad_videofeed_ad1_click";
    public static final String VIDEOFEED_AD2_CLICK_DESC = "\u89c6\u9891\u6d41\u5e7f\u544a2\u70b9\u51fb";
    public static final String VIDEOFEED_AD2_CLICK = "videofeed_ad_videofeed_ad2_click";
    public static final String VIDEOFEED_AD3_CLICK_DESC = "\u89c6\u9891\u6d41\u5e7f\u544a3\u70b9\u51fb";
    public static final String VIDEOFEED_AD3_CLICK = "videofeed_ad_videofeed_ad3_click";
    public static final String VIDEOFEED_PASTER_SHOW_DESC = "\u89c6\u9891\u6d41\u8d34\u7247\u5e7f\u544a\u5c55\u793a";
    /**
     * The paster IDs use video_paster after the module event, giving
     * videofeed_ad_video_paster_show, and they are the only IDs in this group without a slot
     * number. A query on videofeed_ad_ returns all eight ad IDs, slots and paster together.
     */
    public static final String VIDEOFEED_PASTER_SHOW = "videofeed_ad_video_paster_show";
    public static final String VIDEOFEED_PASTER_CLICK_DESC = "\u89c6\u9891\u6d41\u8d34\u7247\u5e7f\u544a\u70b9\u51fb";
    public static final String VIDEOFEED_PASTER_CLICK = "videofeed_ad_video_paster_click";

    // 生活指数运营位，事件 ID 为前缀加序号
    public static final String MAIN_LIFE_OPERATION_PAGE_NAME = "\u9996\u9875";
    public static final String MAIN_LIFE_OPERATION_MODULE_NAME = "\u751f\u6d3b\u6307\u6570";
    public static final String MAIN_LIFE_OPERATION_PAGE = "main";
    public static final String MAIN_LIFE_OPERATION_MODULE = "life";
    public static final String MAIN_LIFE_OPERATION_MODULE_EVENT = "main_life_operation";
    /**
     * The ID for a slot is this prefix with the slot number appended, e.g. slot 2 gives
     * main_life_operation_2. Java string concatenation writes an int in decimal, so an index of -1
     * yields main_life_operation_-1, and no constant here limits the range of the index.
     */
    public static final String MAIN_LIFE_OPERATION_CLICK_PREFIX = "main_life_operation_";
    /**
     * MAIN_LIFE_OPERATION_CLICK_NAME and _DESC hold the same escaped text and serve every slot, so
     * only the generated ID tells the slots apart.
     */
    public static final String MAIN_LIFE_OPERATION_CLICK_NAME = "\u70b9\u51fb\u751f\u6d3b\u6307\u6570\u8fd0\u8425\u4f4d";
    public static final String MAIN_LIFE_OPERATION_CLICK_DESC = "\u70b9\u51fb\u751f\u6d3b\u6307\u6570\u8fd0\u8425\u4f4d";

    // 生活指数广告位，事件 ID 为前缀加序号
    public static final String MAIN_LIFE_AD_PAGE_NAME = "\u9996\u9875";
    /**
     * This group, the operation group and the four fixed life IDs all have page main and module
     * life, and every ID they produce begins with main_life_. Only the module event (main_life,
     * main_life_operation or main_life_ad) separates them.
     */
    public static final String MAIN_LIFE_AD_MODULE_NAME = "\u751f\u6d3b\u6307\u6570";
    public static final String MAIN_LIFE_AD_PAGE = "main";
    public static final String MAIN_LIFE_AD_MODULE = "life";
    public static final String MAIN_LIFE_AD_MODULE_EVENT = "main_life_ad";
    /**
     * As with the operation prefix, slot 1 gives main_life_ad_1. No string starting with
     * main_life_operation_ can start with main_life_ad_, so IDs made from the two prefixes never
     * collide.
     */
    public static final String MAIN_LIFE_AD_CLICK_PREFIX = "main_life_ad_";
    public static final String MAIN_LIFE_AD_CLICK_NAME = "\u70b9\u51fb\u751f\u6d3b\u6307\u6570\u5e7f\u544a\u4f4d";
    public static final String MAIN_LIFE_AD_CLICK_DESC = "\u70b9\u51fb\u751f\u6d3b\u6307\u6570\u5e7f\u544a\u4f4d";

    // 首页日历点击
    public static final String CALENDAR_CLICK_PAGE_NAME = "\u9996\u9875";
    /**
     * The click group and the show group below set identical page, module and module event values
     * (main, calendar and main_calendar). Their IDs, main_calendar_click and main_calendar_show,
     * each extend that module event by one segment.
     */
    public static final String CALENDAR_CLICK_MODULE_NAME = "\u65e5\u5386";
    public static final String CALENDAR_CLICK_PAGE = "main";
    public static final String CALENDAR_CLICK_MODULE = "calendar";
    public static final String CALENDAR_CLICK_MODULE_EVENT = "main_calendar";
    public static final String MAIN_CALENDAR_CLICK = "main_calendar_click";
    public static final String MAIN_CALENDAR_CLICK_NAME = "\u70b9\u51fb\u65e5\u5386";
    public static final String MAIN_CALENDAR_CLICK_DESC = "\u70b9\u51fb\u65e5\u5386";

    // 首页日历展现
    public static final String CALENDAR_SHOW_PAGE_NAME = "\u9996\u9875";
    /**
     * Only the event ID and its _NAME and _DESC differ from the click group above; the five
     * dimension constants hold the same values under other names, and here too the _NAME and _DESC
     * text is identical.
     */
    public static final String CALENDAR_SHOW_MODULE_NAME = "\u65e5\u5386";
    public static final String CALENDAR_SHOW_PAGE = "main";
    public static final String CALENDAR_SHOW_MODULE = "calendar";
    public static final String CALENDAR_SHOW_MODULE_EVENT = "main_calendar";
    public static final String MAIN_CALENDAR_SHOW = "main_calendar_show";
    public static final String MAIN_CALENDAR_SHOW_NAME = "\u65e5\u5386\u6a21\u5757\u5c55\u73b0";
    public static final String MAIN_CALENDAR_SHOW_DESC = "\u65e5\u5386\u6a21\u5757\u5c55\u73b0";

    // 首页分钟级降雨
    public static final String MAIN_RAINFALL_PAGE_NAME = "\u9996\u9875";
    /**
     * This group defines two sub-module IDs, content and image. Each ID joins page, module,
     * sub-module and action, e.g. main, rainfall, content and click give
     * main_rainfall_content_click; image has both a show and a click ID.
     */
    public static final String MAIN_RAINFALL_MODULE_NAME = "\u5206\u949f\u7ea7\u964d\u96e8";
    public static final String MAIN_RAINFALL_PAGE = "main";
    public static final String MAIN_RAINFALL_MODULE = "rainfall";
    public static final String MAIN_RAINFALL_CONTENT_SUB_MODULE = "content";
    public static final String MAIN_RAINFALL_IMAGE_SUB_MODULE = "image";
    public static final String MAIN_RAINFALL_CONTENT_CLICK = "main_rainfall_content_click";
    public static final String MAIN_RAINFALL_CONTENT_CLICK_DESC = "\u9996\u9875\u5206\u949f\u7ea7\u964d\u96e8\u4fe1\u606f\u70b9\u51fb";
    public static final String MAIN_RAINFALL_IMAGE_SHOW = "main_rainfall_image_show";
    public static final String MAIN_RAINFALL_IMAGE_SHOW_DESC = "\u9996\u9875\u5206\u949f\u7ea7\u964d\u96e8\u56fe\u5c55\u73b0";
    public static final String MAIN_RAINFALL_IMAGE_CLICK = "main_rainfall_image_click";
    public static final String MAIN_RAINFALL_IMAGE_CLICK_DESC = "\u9996\u9875\u5206\u949f\u7ea7\u964d\u96e8\u56fe\u70b9\u51fb";

    // 分钟级降雨通知
    public static final String NOTICE_RAINFALL_PAGE_NAME = "\u9996\u9875";
    /**
     * The rainfall notice IDs, notice_rainfall_show and notice_rainfall_click, begin with the
     * module ID notice followed by rainfall, and share the notice_ prefix with the daily, warning
     * and stay notice IDs.
     */
    public static final String NOTICE_RAINFALL_MODULE_NAME = "\u901a\u77e5";
    public static final String NOTICE_RAINFALL_PAGE = "";
    public static final String NOTICE_RAINFALL_MODULE = "notice";
    public static final String NOTICE_RAINFALL_MODULE_EVENT = "";
    public static final String NOTICE_RAINFALL_SHOW = "notice_rainfall_show";
    public static final String NOTICE_RAINFALL_SHOW_NAME = "\u5206\u949f\u7ea7\u964d\u96e8\u901a\u77e5\u5c55\u73b0";
    public static final String NOTICE_RAINFALL_SHOW_DESC = "";
    public static final String NOTICE_RAINFALL_CLICK = "notice_rainfall_click";
    public static final String NOTICE_RAINFALL_CLICK_NAME = "\u5206\u949f\u7ea7\u964d\u96e8\u901a\u77e5\u70b9\u51fb";
    public static final String NOTICE_RAINFALL_CLICK_DESC = "";

    // 首页台风
    public static final String MAIN_TYPHOON_PAGE_NAME = "\u9996\u9875";
    /**
     * main plus typhoon gives main_typhoon, and the show and click IDs add _show and _click. The
     * warning group below follows the same page, module, action form, with a _NAME and a _DESC for
     * each ID.
     */
    public static final String MAIN_TYPHOON_MODULE_NAME = "\u53f0\u98ce";
    public static final String MAIN_TYPHOON_PAGE = "main";
    public static final String MAIN_TYPHOON_MODULE = "typhoon";
    public static final String MAIN_TYPHOON_MODULE_EVENT = "main_typhoon";
    public static final String MAIN_TYPHOON_SHOW = "main_typhoon_show";
    public static final String MAIN_TYPHOON_SHOW_NAME = "\u53f0\u98ce\u8def\u5f84\u5165\u53e3\u5c55\u73b0";
    public static final String MAIN_TYPHOON_SHOW_DESC = "";
    public static final String MAIN_TYPHOON_CLICK = "main_typhoon_click";
    public static final String MAIN_TYPHOON_CLICK_NAME = "\u53f0\u98ce\u8def\u5f84\u5165\u53e3\u70b9\u51fb";
    public static final String MAIN_TYPHOON_CLICK_DESC = "";

    // 首页预警
    public static final String MAIN_WARNING_PAGE_NAME = "\u9996\u9875";
    public static final String MAIN_WARNING_MODULE_NAME = "\u9884\u8b66";
    public static final String MAIN_WARNING_PAGE = "main";
    public static final String MAIN_WARNING_MODULE = "warning";
    public static final String MAIN_WARNING_MODULE_EVENT = "main_warning";
    public static final String MAIN_WARNING_SHOW = "main_warning_show";
    public static final String MAIN_WARNING_SHOW_NAME = "\u9996\u9875\u9884\u8b66\u5165\u53e3\u5c55\u73b0";
    public static final String MAIN_WARNING_SHOW_DESC = "";
    public static final String MAIN_WARNING_CLICK = "main_warning_click";
    public static final String MAIN_WARNING_CLICK_NAME = "\u9996\u9875\u9884\u8b66\u5165\u53e3\u70b9\u51fb";
    public static final String MAIN_WARNING_CLICK_DESC = "";

    // 首页运营入口1
    public static final String MAIN_BUSINESS1_PAGE_NAME = "\u9996\u9875";
    /**
     * Entry 1 uses the same main_business module event as the banner group. Its IDs
     * main_business_1_show and main_business_1_click follow the entry number form used by entry 0.
     */
    public static final String MAIN_BUSINESS1_MODULE_NAME = "";
    public static final String MAIN_BUSINESS1_PAGE = "main";
    public static final String MAIN_BUSINESS1_MODULE = "business";
    public static final String MAIN_BUSINESS1_MODULE_EVENT = "main_business";
    public static final String MAIN_BUSINESS_1_SHOW = "main_business_1_show";
    public static final String MAIN_BUSINESS_1_SHOW_NAME = "\u9996\u9875\u8fd0\u8425\u5165\u53e31\u5c55\u73b0";
    public static final String MAIN_BUSINESS_1_SHOW_DESC = "";
    public static final String MAIN_BUSINESS_1_CLICK = "main_business_1_click";
    public static final String MAIN_BUSINESS_1_CLICK_NAME = "\u9996\u9875\u8fd0\u8425\u5165\u53e31\u70b9\u51fb";
    public static final String MAIN_BUSINESS_1_CLICK_DESC = "";

    // 首页分享入口
    public static final String MAIN_SHARE_PAGE_NAME = "\u9996\u9875";
    /**
     * main plus share gives the module event main_share, and the click ID main_share_click extends
     * it. The share page group below has a different page ID, sharepage, so the two groups do not
     * share an ID prefix.
     */
    public static final String MAIN_SHARE_MODULE_NAME = "\u5206\u4eab";
    public static final String MAIN_SHARE_PAGE = "main";
    public static final String MAIN_SHARE_MODULE = "share";
    public static final String MAIN_SHARE_MODULE_EVENT = "main_share";
    public static final String MAIN_SHARE_SUB_MODULE = "";
    public static final String MAIN_SHARE_CLICK = "main_share_click";
    public static final String MAIN_SHARE_CLICK_NAME = "\u9996\u9875\u5206\u4eab\u5165\u53e3\u70b9\u51fb";
    public static final String MAIN_SHARE_CLICK_DESC = "";

    // 分享页
    public static final String SHAREPAGE_PAGE_NAME = "\u5206\u4eab\u9875";
    /**
     * Here the IDs extend the page ID rather than the module event: sharepage plus _show,
     * _wechat_click, _qq_click or _friend_click. SHAREPAGE_MODULE_EVENT is sharepage_share, which
     * none of these four IDs begins with.
     */
    public static final String SHAREPAGE_MODULE_NAME = "\u5206\u4eab";
    public static final String SHAREPAGE_PAGE = "sharepage";
    public static final String SHAREPAGE_MODULE = "share";
    public static final String SHAREPAGE_MODULE_EVENT = "sharepage_share";
    public static final String SHAREPAGE_SHOW = "sharepage_show";
    public static final String SHAREPAGE_SHOW_NAME = "\u5206\u4eab\u9875\u5c55\u73b0";
    public static final String SHAREPAGE_SHOW_DESC = "";
    public static final String SHAREPAGE_WECHAT_CLICK = "sharepage_wechat_click";
    public static final String SHAREPAGE_WECHAT_CLICK_NAME = "\u70b9\u51fb\u5fae\u4fe1\u5206\u4eab";
    public static final String SHAREPAGE_WECHAT_CLICK_DESC = "";
    public static final String SHAREPAGE_QQ_CLICK = "sharepage_qq_click";
    public static final String SHAREPAGE_QQ_CLICK_NAME = "\u70b9\u51fbQQ\u5206\u4eab";
    public static final String SHAREPAGE_QQ_CLICK_DESC = "";
    public static final String SHAREPAGE_FRIEND_CLICK = "sharepage_friend_click";
    public static final String SHAREPAGE_FRIEND_CLICK_NAME = "\u70b9\u51fb\u670b\u53cb\u5708\u5206\u4eab";
    public static final String SHAREPAGE_FRIEND_CLICK_DESC = "";

    // 首页详细气候
    public static final String MAIN_DETAIL_PAGE_NAME = "\u9996\u9875";
    /**
     * main plus detail gives main_detail, and the four IDs here add _air_quality, _wet, _wind or
     * _uv. The today and tomorrow groups further down add two more under the same stem, so
     * main_detail_ matches six IDs.
     */
    public static final String MAIN_DETAIL_MODULE_NAME = "\u8be6\u7ec6\u6c14\u5019";
    public static final String MAIN_DETAIL_PAGE = "main";
    public static final String MAIN_DETAIL_MODULE = "detail";
    public static final String MAIN_DETAIL_MODULE_EVENT = "main_detail";
    public static final String MAIN_DETAIL_AIR_QUALITY = "main_detail_air_quality";
    public static final String MAIN_DETAIL_AIR_QUALITY_NAME = "\u70b9\u51fb\u7a7a\u6c14\u8d28\u91cf";
    public static final String MAIN_DETAIL_AIR_QUALITY_DESC = "";
    public static final String MAIN_DETAIL_WET = "main_detail_wet";
    public static final String MAIN_DETAIL_WET_NAME = "\u70b9\u51fb\u6e7f\u6da6\u5ea6";
    public static final String MAIN_DETAIL_WET_DESC = "";
    public static final String MAIN_DETAIL_WIND = "main_detail_wind";
    public static final String MAIN_DETAIL_WIND_NAME = "\u70b9\u51fb\u98ce\u7ea7";
    public static final String MAIN_DETAIL_WIND_DESC = "";
    public static final String MAIN_DETAIL_UV = "main_detail_uv";
    public static final String MAIN_DETAIL_UV_NAME = "\u70b9\u51fb\u7d2b\u5916\u7ebf";
    public static final String MAIN_DETAIL_UV_DESC = "";

    // 首页天气温度
    public static final String WEATHER_TEMP_PAGE_NAME = "\u9996\u9875";
    /**
     * MAIN_WEATHER_TEMP begins with main_weather_, as do MAIN_WEATHER_VOICE and MAIN_WEATHER_ICON
     * in later groups, so the main_weather module event defined below covers all three by prefix.
     */
    public static final String WEATHER_TEMP_MODULE_NAME = "\u5929\u6c14";
    public static final String WEATHER_TEMP_PAGE = "";
    public static final String WEATHER_TEMP_MODULE = "";
    public static final String WEATHER_TEMP_MODULE_EVENT = "";
    public static final String MAIN_WEATHER_TEMP = "main_weather_temp";
    public static final String MAIN_WEATHER_TEMP_NAME = "\u70b9\u51fb\u6e29\u5ea6";
    public static final String MAIN_WEATHER_TEMP_DESC = "";

    // 首页天气语音播放
    public static final String MAIN_WEATHER_PAGE_NAME = "\u9996\u9875";
    /**
     * main plus weather gives main_weather, and the voice ID adds _voice.
     */
    public static final String MAIN_WEATHER_MODULE_NAME = "\u5929\u6c14";
    public static final String MAIN_WEATHER_PAGE = "main";
    public static final String MAIN_WEATHER_MODULE = "weather";
    public static final String MAIN_WEATHER_MODULE_EVENT = "main_weather";
    public static final String MAIN_WEATHER_VOICE = "main_weather_voice";
    public static final String MAIN_WEATHER_VOICE_NAME = "\u70b9\u51fb\u8bed\u97f3\u64ad\u653e";
    public static final String MAIN_WEATHER_VOICE_DESC = "";

    // 优量汇开屏广告
    public static final String START_AD_SCREEN_YLH_REQUEST = "start_ad_screen_ylh_reqeust";
    /**
     * These five IDs extend start_ad_screen_ with ylh_ and an action. Each has the same value as
     * YLH_START_AD_REQUEST, _SUCCESS, _SHOW, _CLICK or _SKIP in the third-party start ad group, so
     * either name of a pair produces the same report, and Java forbids both as case labels in one
     * switch.
     */
    public static final String START_AD_SCREEN_YLH_REQUEST_NAME = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42";
    public static final String START_AD_SCREEN_YLH_REQUEST_DESC = "";
    public static final String START_AD_SCREEN_YLH_SUCCESS = "start_ad_screen_ylh_success";
    public static final String START_AD_SCREEN_YLH_SUCCESS_NAME = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String START_AD_SCREEN_YLH_SUCCESS_DESC = "";
    public static final String START_AD_SCREEN_YLH_SHOW = "start_ad_screen_ylh_show";
    public static final String START_AD_SCREEN_YLH_SHOW_NAME = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u5c55\u73b0";
    public static final String START_AD_SCREEN_YLH_SHOW_DESC = "";
    public static final String START_AD_SCREEN_YLH_CLICK = "start_ad_screen_ylh_click";
    public static final String START_AD_SCREEN_YLH_CLICK_NAME = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u70b9\u51fb";
    public static final String START_AD_SCREEN_YLH_CLICK_DESC = "";
    public static final String START_AD_SCREEN_YLH_SKIP = "start_ad_screen_ylh_skip";
    public static final String START_AD_SCREEN_YLH_SKIP_NAME = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u63d0\u524d\u8df3\u8f6c";
    public static final String START_AD_SCREEN_YLH_SKIP_DESC = "";

    // 启动页权限
    public static final String PERM_PAGE_NAME = "\u542f\u52a8\u9875";
    /**
     * The start page permission group defines three sub-modules: privacy, memory and phone. The
     * START_PERM IDs further down join start, perm, sub-module and action, e.g.
     * start_perm_memory_require, and every one of them fits that form.
     */
    public static final String PERM_MODULE_NAME = "\u6743\u9650";
    public static final String PERM_PAGE = "start";
    public static final String PERM_MODULE = "perm";
    public static final String PERM_PRIVACY_SUB_MODULE = "privacy";
    public static final String PERM_MEMORY_SUB_MODULE = "memory";
    public static final String PERM_PHONE_SUB_MODULE = "phone";

    // 系统权限
    public static final String SYSTEM_PERM_PAGE_NAME = "\u7cfb\u7edf";
    /**
     * The system page uses module perm with sub-modules location, memory and phone; location takes
     * the place of the start page's privacy. The SYSTEM_PERM IDs follow the same form, e.g.
     * system, perm, location and show give system_perm_location_show.
     */
    public static final String SYSTEM_PERM_MODULE_NAME = "\u6743\u9650";
    public static final String SYSTEM_PERM_PAGE = "system";
    public static final String SYSTEM_PERM_MODULE = "perm";
    public static final String SYSTEM_PERM_LOCATION_SUB_MODULE = "location";
    public static final String SYSTEM_PERM_MEMORY_SUB_MODULE = "memory";
    public static final String SYSTEM_PERM_PHONE_SUB_MODULE = "phone";

    // 启动页定位
    public static final String START_LOCATION_PAGE_NAME = "\u542f\u52a8\u9875";
    public static final String START_LOCATION_MODULE_NAME = "\u5b9a\u4f4d";
    public static final String START_LOCATION_PAGE = "start";
    public static final String START_LOCATION_MODULE = "location";
    public static final String START_LOCATION_MODULE_EVENT = "";

    // 启动页隐私条款及权限申请
    public static final String START_PERM_PRIVACY_SHOW = "start_perm_privacy_show";
    /**
     * The privacy step has five IDs under start_perm_privacy_: show, next, agree, cancel and
     * browse, each with its own _DESC.
     */
    public static final String START_PERM_PRIVACY_SHOW_DESC = "\u9690\u79c1\u6761\u6b3e\u9875\u9762\u5c55\u73b0";
    public static final String START_PERM_PRIVACY_NEXT = "start_perm_privacy_next";
    public static final String START_PERM_PRIVACY_NEXT_DESC = "\u9690\u79c1\u6761\u6b3e\u70b9\u51fb\u4e0b\u4e00\u6b65";
    public static final String START_PERM_PRIVACY_AGREE = "start_perm_privacy_agree";
    public static final String START_PERM_PRIVACY_AGREE_DESC = "\u9690\u79c1\u6761\u6b3e\u52fe\u9009\u540c\u610f";
    public static final String START_PERM_PRIVACY_CANCEL = "start_perm_privacy_cancel";
    public static final String START_PERM_PRIVACY_CANCEL_DESC = "\u9690\u79c1\u6761\u6b3e\u53d6\u6d88\u52fe\u9009\u540c\u610f";
    public static final String START_PERM_PRIVACY_BROWSE = "start_perm_privacy_browse";
    public static final String START_PERM_PRIVACY_BROWSE_DESC = "\u67e5\u770b\u9690\u79c1\u6761\u6b3e";
    public static final String START_PERM_MEMORY_REQUIRE = "start_perm_memory_require";
    /**
     * The memory and phone steps each have a require ID, one acceptance ID (agree for memory,
     * accept for phone), and then fail, quit and set IDs, five per step.
     */
    public static final String START_PERM_MEMORY_REQUIRE_DESC = "\u83b7\u53d6\u5b58\u50a8\u7a7a\u95f4\u9875\u9762\u5c55\u793a";
    public static final String START_PERM_MEMORY_AGREE = "start_perm_memory_agree";
    public static final String START_PERM_MEMORY_AGREE_DESC = "\u786e\u5b9a\u83b7\u53d6\u5b58\u50a8\u7a7a\u95f4";
    public static final String START_PERM_PHONE_REQUIRE = "start_perm_phone_require";
    public static final String START_PERM_PHONE_REQUIRE_DESC = "\u83b7\u53d6\u7535\u8bdd\u6743\u9650\u9875\u9762\u5c55\u793a";
    public static final String START_PERM_PHONE_ACCEPT = "start_perm_phone_accept";
    public static final String START_PERM_PHONE_ACCEPT_DESC = "\u786e\u5b9a\u83b7\u53d6\u7535\u8bdd\u6743\u9650";
    public static final String START_PERM_MEMORY_FAIL = "start_perm_memory_fail";
    /**
     * The fail, quit and set IDs come in matching memory and phone forms, so swapping the
     * sub-module word turns one into the other, e.g. start_perm_memory_quit and
     * start_perm_phone_quit.
     */
    public static final String START_PERM_MEMORY_FAIL_DESC = "\u83b7\u53d6\u5b58\u50a8\u7a7a\u95f4\u4e0d\u6210\u529f";
    public static final String START_PERM_MEMORY_QUIT = "start_perm_memory_quit";
    public static final String START_PERM_MEMORY_QUIT_DESC = "\u9000\u51fa\u5b58\u50a8\u7a7a\u95f4";
    public static final String START_PERM_MEMORY_SET = "start_perm_memory_set";
    public static final String START_PERM_MEMORY_SET_DESC = "\u53bb\u8bbe\u7f6e\u5b58\u50a8\u7a7a\u95f4";
    public static final String START_PERM_PHONE_FAIL = "start_perm_phone_fail";
    public static final String START_PERM_PHONE_FAIL_DESC = "\u83b7\u53d6\u7535\u8bdd\u6743\u9650\u4e0d\u6210\u529f";
    public static final String START_PERM_PHONE_QUIT = "start_perm_phone_quit";
    public static final String START_PERM_PHONE_QUIT_DESC = "\u9000\u51fa\u7535\u8bdd\u6743\u9650";
    public static final String START_PERM_PHONE_SET = "start_perm_phone_set";
    public static final String START_PERM_PHONE_SET_DESC = "\u53bb\u8bbe\u7f6e\u7535\u8bdd\u6743\u9650";

    // 系统权限弹窗
    public static final String SYSTEM_PERM_LOCATION_SHOW = "system_perm_location_show";
    /**
     * Three permissions times three outcomes (show, success, fail) give the nine SYSTEM_PERM IDs,
     * each paired only with a _DESC.
     */
    public static final String SYSTEM_PERM_LOCATION_SHOW_DESC = "\u7cfb\u7edf\u5b9a\u4f4d\u6743\u9650\u5c55\u73b0";
    public static final String SYSTEM_PERM_LOCATION_SUCCESS = "system_perm_location_success";
    public static final String SYSTEM_PERM_LOCATION_SUCCESS_DESC = "\u7cfb\u7edf\u5b9a\u4f4d\u6743\u9650\u6210\u529f";
    public static final String SYSTEM_PERM_LOCATION_FAIL = "system_perm_location_fail";
    public static final String SYSTEM_PERM_LOCATION_FAIL_DESC = "\u7cfb\u7edf\u5b9a\u4f4d\u6743\u9650\u5931\u8d25";
    public static final String SYSTEM_PERM_MEMORY_SHOW = "system_perm_memory_show";
    public static final String SYSTEM_PERM_MEMORY_SHOW_DESC = "\u7cfb\u7edf\u5b58\u50a8\u6743\u9650\u5c55\u73b0";
    public static final String SYSTEM_PERM_MEMORY_SUCCESS = "system_perm_memory_success";
    public static final String SYSTEM_PERM_MEMORY_SUCCESS_DESC = "\u7cfb\u7edf\u5b58\u50a8\u6743\u9650\u6210\u529f";
    public static final String SYSTEM_PERM_MEMORY_FAIL = "system_perm_memory_fail";
    public static final String SYSTEM_PERM_MEMORY_FAIL_DESC = "\u7cfb\u7edf\u5b58\u50a8\u6743\u9650\u5931\u8d25";
    public static final String SYSTEM_PERM_PHONE_SHOW = "system_perm_phone_show";
    public static final String SYSTEM_PERM_PHONE_SHOW_DESC = "\u7cfb\u7edf\u7535\u8bdd\u6743\u9650\u5c55\u73b0";
    public static final String SYSTEM_PERM_PHONE_SUCCESS = "system_perm_phone_success";
    public static final String SYSTEM_PERM_PHONE_SUCCESS_DESC = "\u7cfb\u7edf\u7535\u8bdd\u6743\u9650\u6210\u529f";
    public static final String SYSTEM_PERM_PHONE_FAIL = "system_perm_phone_fail";
    public static final String SYSTEM_PERM_PHONE_FAIL_DESC = "\u7cfb\u7edf\u7535\u8bdd\u6743\u9650\u5931\u8d25";

    // 启动页定位流程
    public static final String START_LOCATION_SHOW = "start_location__show";
    /**
     * The location flow has show, fail, again and add IDs. Only START_LOCATION_ADD has a _NAME,
     * and its escaped text is identical to its _DESC.
     */
    public static final String START_LOCATION_SHOW_DESC = "\u5b9a\u4f4d\u4e2d\u9875\u9762\u5c55\u793a";
    public static final String START_LOCATION_FAIL = "start_location__fail";
    public static final String START_LOCATION_FAIL_DESC = "\u5b9a\u4f4d\u5931\u8d25\u5f39\u7a97";
    public static final String START_LOCATION_AGAIN = "start_location__again";
    public static final String START_LOCATION_AGAIN_DESC = "\u70b9\u51fb\u91cd\u65b0\u5b9a\u4f4d";
    public static final String START_LOCATION_ADD = "start_location__add";
    public static final String START_LOCATION_ADD_NAME = "\u70b9\u51fb\u624b\u52a8\u6dfb\u52a0";
    public static final String START_LOCATION_ADD_DESC = "\u70b9\u51fb\u624b\u52a8\u6dfb\u52a0";

    // 首页小时预报
    public static final String MAIN_HOUR_PAGE_NAME = "\u9996\u9875";
    /**
     * main plus hour gives main_hour, and the slide ID main_hour_slide extends it.
     * DETAIL_15DAY_HOUR uses the separate detail_15day_ stem, so the two hour IDs share no prefix.
     */
    public static final String MAIN_HOUR_MODULE_NAME = "\u5c0f\u65f6\u9884\u62a5";
    public static final String MAIN_HOUR_PAGE = "main";
    public static final String MAIN_HOUR_MODULE = "hour";
    public static final String MAIN_HOUR_MODULE_EVENT = "main_hour";
    public static final String MAIN_HOUR_SLIDE = "main_hour_slide";
    public static final String MAIN_HOUR_SLIDE_DESC = "\u9996\u9875\u5c0f\u65f6\u5929\u6c14\u6ed1\u52a8";

    // 首页天气图标
    public static final String MAIN_WEATHER_ICON_PAGE_NAME = "\u9996\u9875";
    /**
     * The page and module values match the weather voice group (main and weather), and
     * main_weather_icon extends that pair with _icon.
     */
    public static final String MAIN_WEATHER_ICON_MODULE_NAME = "\u5929\u6c14";
    public static final String MAIN_WEATHER_ICON_PAGE = "main";
    public static final String MAIN_WEATHER_ICON_MODULE = "weather";
    public static final String MAIN_WEATHER_ICON_MODULE_EVENT = "";
    public static final String MAIN_WEATHER_ICON = "main_weather_icon";
    public static final String MAIN_WEATHER_ICON_DESC = "\u70b9\u51fb\u5929\u6c14icon";

    // 第二屏
    public static final String SECOND_SCREEN_PAGE_NAME = "\u7b2c\u4e8c\u5c4f";
    /**
     * Page ID main02 marks the second screen. The banner, forecast ad and forecast broadcast
     * groups below share it, and every one of their IDs starts with main02_.
     */
    public static final String SECOND_SCREEN_MODULE_NAME = "";
    public static final String SECOND_SCREEN_PAGE = "main02";
    public static final String SECOND_SCREEN_MODULE = "";
    public static final String SECOND_SCREEN_MODULE_EVENT = "";

    // 第二屏横幅广告位曝光
    public static final String BANNER_EXPOSURE_PAGE_NAME = "\u7b2c\u4e8c\u5c4f";
    /**
     * The six banner groups (exposure, request, success, show, click, close) each repeat page
     * main02, module ad and sub-module banner under their own names. Each ID joins those three
     * with the action, e.g. main02_ad_banner_exposure.
     */
    public static final String BANNER_EXPOSURE_MODULE_NAME = "\u5e7f\u544a";
    public static final String BANNER_EXPOSURE_PAGE = "main02";
    public static final String BANNER_EXPOSURE_MODULE = "ad";
    public static final String BANNER_EXPOSURE_SUB_MODULE = "banner";
    public static final String MAIN02_AD_BANNER_EXPOSURE = "main02_ad_banner_exposure";
    public static final String MAIN02_AD_BANNER_EXPOSURE_DESC = "\u6a2a\u5e45\u5e7f\u544a\u4f4d\u66dd\u5149";

    // 第二屏横幅广告位请求
    public static final String BANNER_REQUEST_PAGE_NAME = "\u7b2c\u4e8c\u5c4f";
    public static final String BANNER_REQUEST_MODULE_NAME = "\u5e7f\u544a";
    public static final String BANNER_REQUEST_PAGE = "main02";
    public static final String BANNER_REQUEST_MODULE = "ad";
    public static final String BANNER_REQUEST_SUB_MODULE = "banner";
    public static final String MAIN02_AD_BANNER_REQUEST = "main02_ad_banner_request";
    public static final String MAIN02_AD_BANNER_REQUEST_DESC = "\u6a2a\u5e45\u5e7f\u544a\u4f4d\u8bf7\u6c42";

    // 第二屏横幅广告位请求成功
    public static final String BANNER_SUCCESS_PAGE_NAME = "\u7b2c\u4e8c\u5c4f";
    /**
     * The request and success IDs differ only in the last segment, main02_ad_banner_request and
     * main02_ad_banner_success, so the two can be paired by the shared main02_ad_banner_ stem.
     */
    public static final String BANNER_SUCCESS_MODULE_NAME = "\u5e7f\u544a";
    public static final String BANNER_SUCCESS_PAGE = "main02";
    public static final String BANNER_SUCCESS_MODULE = "ad";
    public static final String BANNER_SUCCESS_SUB_MODULE = "banner";
    public static final String MAIN02_AD_BANNER_SUCCESS = "main02_ad_banner_success";
    public static final String MAIN02_AD_BANNER_SUCCESS_DESC = "\u6a2a\u5e45\u5e7f\u544a\u4f4d\u8bf7\u6c42\u6210\u529f";

    // 第二屏横幅广告位展示
    public static final String BANNER_SHOW_PAGE_NAME = "\u7b2c\u4e8c\u5c4f";
    public static final String BANNER_SHOW_MODULE_NAME = "\u5e7f\u544a";
    public static final String BANNER_SHOW_PAGE = "main02";
    public static final String BANNER_SHOW_MODULE = "ad";
    public static final String BANNER_SHOW_SUB_MODULE = "banner";
    public static final String MAIN02_AD_BANNER_SHOW = "main02_ad_banner_show";
    public static final String MAIN02_AD_BANNER_SHOW_DESC = "\u6a2a\u5e45\u5e7f\u544a\u4f4d\u5c55\u793a";

    // 第二屏横幅广告位点击
    public static final String BANNER_CLICK_PAGE_NAME = "\u7b2c\u4e8c\u5c4f";
    /**
     * main02_ad_banner_click differs from MAIN_AD_BANNER_CLICK's main_ad_banner_click only by the
     * 02, so a substring query on ad_banner_click returns clicks from both screens; the same holds
     * for the show and close IDs.
     */
    public static final String BANNER_CLICK_MODULE_NAME = "\u5e7f\u544a";
    public static final String BANNER_CLICK_PAGE = "main02";
    public static final String BANNER_CLICK_MODULE = "ad";
    public static final String BANNER_CLICK_SUB_MODULE = "banner";
    public static final String MAIN02_AD_BANNER_CLICK = "main02_ad_banner_click";
    public static final String MAIN02_AD_BANNER_CLICK_DESC = "\u6a2a\u5e45\u5e7f\u544a\u4f4d\u70b9\u51fb";

    // 第二屏横幅广告位关闭
    public static final String BANNER_CLOSE_PAGE_NAME = "\u7b2c\u4e8c\u5c4f";
    public static final String BANNER_CLOSE_MODULE_NAME = "\u5e7f\u544a";
    public static final String BANNER_CLOSE_PAGE = "main02";
    public static final String BANNER_CLOSE_MODULE = "ad";
    public static final String BANNER_CLOSE_SUB_MODULE = "banner";
    public static final String MAIN02_AD_BANNER_CLOSE = "main02_ad_banner_close";
    public static final String MAIN02_AD_BANNER_CLOSE_DESC = "\u6a2a\u5e45\u5e7f\u544a\u4f4d\u5173\u95ed";

    // 首页空白位置
    public static final String MAIN_BLANK_PAGE_NAME = "\u9996\u9875";
    /**
     * main, blank and click joined give the ID main_blank_click.
     */
    public static final String MAIN_BLANK_MODULE_NAME = "\u7a7a\u767d\u4f4d\u7f6e";
    public static final String MAIN_BLANK_PAGE = "main";
    public static final String MAIN_BLANK_MODULE = "blank";
    public static final String MAIN_BLANK_MODULE_EVENT = "";
    public static final String MAIN_BLANK_CLICK = "main_blank_click";
    public static final String MAIN_BLANK_CLICK_DESC = "\u70b9\u51fb\u7a7a\u767d\u4f4d\u7f6e\u8df3\u8f6c\u7b2c\u4e8c\u5c4f";

    // 首页今天天气详情
    public static final String DETAIL_TODAY_PAGE_NAME = "\u9996\u9875";
    /**
     * The today and tomorrow groups share page main, module detail and the same escaped module
     * name with the MAIN_DETAIL group. Their IDs main_detail_today and main_detail_tomorrow fall
     * under the main_detail_ prefix.
     */
    public static final String DETAIL_TODAY_MODULE_NAME = "\u8be6\u7ec6\u6c14\u5019";
    public static final String DETAIL_TODAY_PAGE = "main";
    public static final String DETAIL_TODAY_MODULE = "detail";
    public static final String DETAIL_TODAY_MODULE_EVENT = "";
    public static final String MAIN_DETAIL_TODAY = "main_detail_today";
    public static final String MAIN_DETAIL_TODAY_DESC = "\u4eca\u5929\u5929\u6c14\u8be6\u60c5";

    // 首页明天天气详情
    public static final String DETAIL_TOMORROW_PAGE_NAME = "\u9996\u9875";
    public static final String DETAIL_TOMORROW_MODULE_NAME = "\u8be6\u7ec6\u6c14\u5019";
    public static final String DETAIL_TOMORROW_PAGE = "main";
    public static final String DETAIL_TOMORROW_MODULE = "detail";
    public static final String DETAIL_TOMORROW_MODULE_EVENT = "";
    public static final String MAIN_DETAIL_TOMORROW = "main_detail_tomorrow";
    public static final String MAIN_DETAIL_TOMORROW_DESC = "\u660e\u5929\u5929\u6c14\u8be6\u60c5";

    // 首页定位提示
    public static final String MAIN_LOCATION_PAGE_NAME = "\u9996\u9875";
    /**
     * Each event in this group has its own _SUB_MODULE constant even where values repeat: unable
     * for show and click, ask for show, open and next, and refuse for show, set and next. The
     * eight IDs join main, location, sub-module and action, e.g. main_location_refuse_set.
     */
    public static final String MAIN_LOCATION_MODULE_NAME = "\u5b9a\u4f4d";
    public static final String MAIN_LOCATION_PAGE = "main";
    public static final String MAIN_LOCATION_MODULE = "location";
    public static final String MAIN_LOCATION_UNABLE_SHOW_SUB_MODULE = "unable";
    public static final String MAIN_LOCATION_UNABLE_SHOW = "main_location_unable_show";
    public static final String MAIN_LOCATION_UNABLE_SHOW_DESC = "\u65e0\u6cd5\u5b9a\u4f4d\u5c55\u793a";
    public static final String MAIN_LOCATION_UNABLE_CLICK_SUB_MODULE = "unable";
    public static final String MAIN_LOCATION_UNABLE_CLICK = "main_location_unable_click";
    public static final String MAIN_LOCATION_UNABLE_CLICK_DESC = "\u65e0\u6cd5\u5b9a\u4f4d\u70b9\u51fb";
    public static final String MAIN_LOCATION_ASK_SHOW_SUB_MODULE = "ask";
    public static final String MAIN_LOCATION_ASK_SHOW = "main_location_ask_show";
    public static final String MAIN_LOCATION_ASK_SHOW_DESC = "\u8be2\u95ee\u5b9a\u4f4d\u5c55\u793a";
    public static final String MAIN_LOCATION_ASK_OPEN_SUB_MODULE = "ask";
    public static final String MAIN_LOCATION_ASK_OPEN = "main_location_ask_open";
    public static final String MAIN_LOCATION_ASK_OPEN_DESC = "\u8be2\u95ee\u5b9a\u4f4d\u70b9\u51fb\u5f00\u542f\u5b9a\u4f4d";
    public static final String MAIN_LOCATION_ASK_NEXT_SUB_MODULE = "ask";
    public static final String MAIN_LOCATION_ASK_NEXT = "main_location_ask_next";
    public static final String MAIN_LOCATION_ASK_NEXT_DESC = "\u8be2\u95ee\u5b9a\u4f4d\u70b9\u51fb\u4ee5\u540e\u518d\u8bf4";
    public static final String MAIN_LOCATION_REFUSE_SHOW_SUB_MODULE = "refuse";
    public static final String MAIN_LOCATION_REFUSE_SHOW = "main_location_refuse_show";
    public static final String MAIN_LOCATION_REFUSE_SHOW_DESC = "\u62d2\u7edd\u5b9a\u4f4d\u5c55\u793a";
    public static final String MAIN_LOCATION_REFUSE_SET_SUB_MODULE = "refuse";
    public static final String MAIN_LOCATION_REFUSE_SET = "main_location_refuse_set";
    public static final String MAIN_LOCATION_REFUSE_SET_DESC = "\u62d2\u7edd\u5b9a\u4f4d\u70b9\u51fb\u53bb\u8bbe\u7f6e";
    public static final String MAIN_LOCATION_REFUSE_NEXT_SUB_MODULE = "refuse";
    public static final String MAIN_LOCATION_REFUSE_NEXT = "main_location_refuse_next";
    public static final String MAIN_LOCATION_REFUSE_NEXT_DESC = "\u62d2\u7edd\u5b9a\u4f4d\u70b9\u51fb\u4ee5\u540e\u518d\u8bf4";

    // 信息流 tab
    public static final String INFO_TAB_PAGE_NAME = "\u4fe1\u606f\u6d41";
    /**
     * info, page and show joined give info_page_show, the page, module and action form.
     */
    public static final String INFO_TAB_MODULE_NAME = "\u5185\u5bb9";
    public static final String INFO_TAB_PAGE = "info";
    public static final String INFO_TAB_MODULE = "page";
    public static final String INFO_TAB_MODULE_EVENT = "";
    public static final String INFO_PAGE_SHOW = "info_page_show";
    public static final String INFO_PAGE_SHOW_DESC = "\u4fe1\u606f\u6d41\u9875\u9762\u5c55\u793a";

    // 视频流 tab
    public static final String VIDEO_TAB_PAGE_NAME = "\u89c6\u9891\u6d41";
    /**
     * Unlike the info tab, the video tab's ID videofeed_video_page does not start with its page ID
     * video; it shares the videofeed_video stem of the videofeed play group instead.
     */
    public static final String VIDEO_TAB_MODULE_NAME = "\u5185\u5bb9";
    public static final String VIDEO_TAB_PAGE = "video";
    public static final String VIDEO_TAB_MODULE = "page";
    public static final String VIDEO_TAB_MODULE_EVENT = "";
    public static final String VIDEOFEED_VIDEO_PAGE = "videofeed_video_page";
    public static final String VIDEOFEED_VIDEO_PAGE_DESC = "\u89c6\u9891\u6d41\u9875\u9762\u5c55\u793a";

    // 启动页第三方开屏广告（穿山甲、优量汇）
    public static final String START_AD_SDK_PAGE_NAME = "\u542f\u52a8\u9875";
    /**
     * Page start and module ad match the start ad group, and two sub-modules, csj and ylh, split
     * the third-party IDs. Only CSJ_START_AD_REQUEST joins page, module, sub-module and action
     * (start_ad_csj_request); the others use the start_ad_screen stem.
     */
    public static final String START_AD_SDK_MODULE_NAME = "\u5e7f\u544a";
    public static final String START_AD_SDK_PAGE = "start";
    public static final String START_AD_SDK_MODULE = "ad";
    public static final String START_AD_CSJ_SUB_MODULE = "csj";
    public static final String CSJ_START_AD_REQUEST = "start_ad_csj_request";
    public static final String CSJ_START_AD_REQUEST_DESC = "\u7a7f\u5c71\u7532\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42";
    /**
     * start_ad_screen_norequest and start_ad_screen_ylh_norequest are the only no-request IDs in
     * this class, one for each sub-module.
     */
    public static final String CSJ_START_AD_NO_REQUEST = "start_ad_screen_norequest";
    public static final String CSJ_START_AD_NO_REQUEST_DESC = "\u7a7f\u5c71\u7532\u5f00\u5c4f\u5e7f\u544a\u65e0\u8bf7\u6c42\uff08CMS\u5f00\u542f\u60c5\u51b5\u4e0b\uff09";
    /**
     * These four values are shared with the START_AD_SCREEN success, show, click and skip
     * constants in the start ad group.
     */
    public static final String CSJ_START_AD_SUCCESS = "start_ad_screen_success";
    public static final String CSJ_START_AD_SUCCESS_DESC = "\u7a7f\u5c71\u7532\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String CSJ_START_AD_SHOW = "start_ad_screen_show";
    public static final String CSJ_START_AD_SHOW_DESC = "\u7a7f\u5c71\u7532\u5f00\u5c4f\u5e7f\u544a\u5c55\u73b0";
    public static final String CSJ_START_AD_CLICK = "start_ad_screen_click";
    public static final String CSJ_START_AD_CLICK_DESC = "\u7a7f\u5c71\u7532\u5f00\u5c4f\u5e7f\u544a\u70b9\u51fb";
    public static final String CSJ_START_AD_SKIP = "start_ad_screen_skip";
    public static final String CSJ_START_AD_SKIP_DESC = "\u7a7f\u5c71\u7532\u5f00\u5c4f\u5e7f\u544a\u8df3\u8fc7";
    public static final String START_AD_YLH_SUB_MODULE = "ylh";
    /**
     * The ylh IDs here have the same values as the START_AD_SCREEN_YLH constants, one pair per
     * action.
     */
    public static final String YLH_START_AD_REQUEST = "start_ad_screen_ylh_reqeust";
    public static final String YLH_START_AD_REQUEST_DESC = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42";
    public static final String YLH_START_AD_NO_REQUEST = "start_ad_screen_ylh_norequest";
    public static final String YLH_START_AD_NO_REQUEST_DESC = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u65e0\u8bf7\u6c42\uff08CMS\u5f00\u542f\u60c5\u51b5\u4e0b\uff09";
    public static final String YLH_START_AD_SUCCESS = "start_ad_screen_ylh_success";
    public static final String YLH_START_AD_SUCCESS_DESC = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String YLH_START_AD_SHOW = "start_ad_screen_ylh_show";
    public static final String YLH_START_AD_SHOW_DESC = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u5c55\u73b0";
    public static final String YLH_START_AD_CLICK = "start_ad_screen_ylh_click";
    public static final String YLH_START_AD_CLICK_DESC = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u70b9\u51fb";
    public static final String YLH_START_AD_SKIP = "start_ad_screen_ylh_skip";
    public static final String YLH_START_AD_SKIP_DESC = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u5e7f\u544a\u8df3\u8fc7";

    // 分钟级降雨页
    public static final String RAINFALL_PAGE_NAME = "\u5206\u949f\u7ea7\u964d\u96e8";
    /**
     * The page ID rainfall is also the start of its show ID, rainfall_show. MAIN_RAINFALL_MODULE
     * and ERROR_LOCATION_RAINFALL_SUB_MODULE hold the same word as a module and a sub-module, so
     * the value rainfall alone does not show which dimension it fills.
     */
    public static final String RAINFALL_MODULE_NAME = "";
    public static final String RAINFALL_PAGE = "rainfall";
    public static final String RAINFALL_MODULE = "";
    public static final String RAINFALL_MODULE_EVENT = "";
    public static final String RAINFALL_SHOW = "rainfall_show";
    public static final String RAINFALL_SHOW_DESC = "\u5206\u949f\u7ea7\u964d\u96e8\u5c55\u73b0";

    // 详情页实况天气
    public static final String REALTIME_PAGE_NAME = "\u8be6\u60c5\u9875";
    /**
     * Page detail and module realtime give IDs made of detail_realtime_ plus one of nine words:
     * temp, uv, wet, feel, wind, visibility, pressure, sun or show.
     */
    public static final String REALTIME_MODULE_NAME = "\u5b9e\u51b5\u5929\u6c14";
    public static final String REALTIME_PAGE = "detail";
    public static final String REALTIME_MODULE = "realtime";
    public static final String REALTIME_MODULE_EVENT = "";
    public static final String DETAIL_REALTIME_TEMP = "detail_realtime_temp";
    public static final String DETAIL_REALTIME_TEMP_DESC = "\u5b9e\u51b5\u5929\u6c14\u6e29\u5ea6";
    public static final String DETAIL_REALTIME_UV = "detail_realtime_uv";
    public static final String DETAIL_REALTIME_UV_DESC = "\u5b9e\u51b5\u5929\u6c14\u7d2b\u5916\u7ebf";
    public static final String DETAIL_REALTIME_WET = "detail_realtime_wet";
    public static final String DETAIL_REALTIME_WET_DESC = "\u5b9e\u51b5\u5929\u6c14\u6e7f\u5ea6";
    public static final String DETAIL_REALTIME_FEEL = "detail_realtime_feel";
    public static final String DETAIL_REALTIME_FEEL_DESC = "\u5b9e\u51b5\u5929\u6c14\u4f53\u611f\u6e29\u5ea6";
    public static final String DETAIL_REALTIME_WIND = "detail_realtime_wind";
    public static final String DETAIL_REALTIME_WIND_DESC = "\u5b9e\u51b5\u5929\u6c14\u98ce\u7ea7";
    public static final String DETAIL_REALTIME_VISIBILITY = "detail_realtime_visibility";
    public static final String DETAIL_REALTIME_VISIBILITY_DESC = "\u5b9e\u51b5\u5929\u6c14\u80fd\u89c1\u5ea6";
    public static final String DETAIL_REALTIME_PRESSURE = "detail_realtime_pressure";
    public static final String DETAIL_REALTIME_PRESSURE_DESC = "\u5b9e\u51b5\u5929\u6c14\u6c14\u538b";
    public static final String DETAIL_REALTIME_SUN = "detail_realtime_sun";
    public static final String DETAIL_REALTIME_SUN_DESC = "\u5b9e\u51b5\u5929\u6c14\u65e5\u51fa\u65e5\u843d";
    public static final String DETAIL_REALTIME_SHOW = "detail_realtime_show";
    public static final String DETAIL_REALTIME_SHOW_DESC = "\u5b9e\u51b5\u5929\u6c14\u8be6\u60c5\u9875\u5c55\u793a";

    // 首页隐私条款弹窗
    public static final String MAIN_PRIVACY_PAGE_NAME = "\u9996\u9875";
    /**
     * main plus privacy gives main_privacy_show, main_privacy_agree and main_privacy_next.
     * PERM_PRIVACY_SUB_MODULE on the start page also uses privacy, but as a sub-module rather than
     * a module.
     */
    public static final String MAIN_PRIVACY_MODULE_NAME = "\u9690\u79c1\u6761\u6b3e";
    public static final String MAIN_PRIVACY_PAGE = "main";
    public static final String MAIN_PRIVACY_MODULE = "privacy";
    public static final String MAIN_PRIVACY_MODULE_EVENT = "";
    public static final String MAIN_PRIVACY_SHOW = "main_privacy_show";
    public static final String MAIN_PRIVACY_SHOW_DESC = "\u9690\u79c1\u6761\u6b3e\u5f39\u7a97";
    public static final String MAIN_PRIVACY_AGREE = "main_privacy_agree";
    public static final String MAIN_PRIVACY_AGREE_DESC = "\u9690\u79c1\u6761\u6b3e\u70b9\u51fb\u6211\u77e5\u9053\u4e86";
    public static final String MAIN_PRIVACY_NEXT = "main_privacy_next";
    public static final String MAIN_PRIVACY_NEXT_DESC = "\u9690\u79c1\u6761\u6b3e\u70b9\u51fb\u4ee5\u540e\u518d\u8bf4";

    // 15天天气详情页
    public static final String DETAIL_15DAY_PAGE_NAME = "\u8be6\u60c5\u9875";
    /**
     * Page detail and module 15day give the detail_15day_ stem. The IDs here add one of ten words
     * (show, slide, day, temp, sun, uv, wet, wind, quality, calendar), and the ad and hour groups
     * further down add six more, so the stem matches sixteen IDs in all.
     */
    public static final String DETAIL_15DAY_MODULE_NAME = "15\u5929\u5929\u6c14";
    public static final String DETAIL_15DAY_PAGE = "detail";
    public static final String DETAIL_15DAY_MODULE = "15day";
    public static final String DETAIL_15DAY_MODULE_EVENT = "";
    public static final String DETAIL_15DAY_SHOW = "detail_15day_show";
    public static final String DETAIL_15DAY_SHOW_DESC = "15\u5929\u5929\u6c14\u8be6\u60c5\u9875\u5c55\u793a";
    public static final String DETAIL_15DAY_SLIDE = "detail_15day_slide";
    public static final String DETAIL_15DAY_SLIDE_DESC = "15\u5929\u5929\u6c14\u6ed1\u52a8";
    public static final String DETAIL_15DAY_DAY = "detail_15day_day";
    public static final String DETAIL_15DAY_DAY_DESC = "15\u5929\u5929\u6c14\u65e5\u671f\u70b9\u51fb";
    public static final String DETAIL_15DAY_TEMP = "detail_15day_temp";
    public static final String DETAIL_15DAY_TEMP_DESC = "15\u5929\u5929\u6c14\u6e29\u5ea6";
    public static final String DETAIL_15DAY_SUN = "detail_15day_sun";
    public static final String DETAIL_15DAY_SUN_DESC = "15\u5929\u5929\u6c14\u65e5\u51fa\u65e5\u843d";
    public static final String DETAIL_15DAY_UV = "detail_15day_uv";
    public static final String DETAIL_15DAY_UV_DESC = "15\u5929\u5929\u6c14\u7d2b\u5916\u7ebf";
    public static final String DETAIL_15DAY_WET = "detail_15day_wet";
    public static final String DETAIL_15DAY_WET_DESC = "15\u5929\u5929\u6c14\u6e7f\u5ea6";
    public static final String DETAIL_15DAY_WIND = "detail_15day_wind";
    public static final String DETAIL_15DAY_WIND_DESC = "15\u5929\u5929\u6c14\u98ce\u7ea7";
    public static final String DETAIL_15DAY_QUALITY = "detail_15day_quality";
    public static final String DETAIL_15DAY_QUALITY_DESC = "15\u5929\u5929\u6c14\u7a7a\u6c14\u8d28\u91cf";
    public static final String DETAIL_15DAY_CALENDAR = "detail_15day_calendar";
    public static final String DETAIL_15DAY_CALENDAR_DESC = "15\u5929\u5929\u6c14\u65e5\u5386";

    // 启动页 AB 测试
    public static final String ABTEST_PAGE_NAME = "\u542f\u52a8\u9875";
    /**
     * The four group labels A to D are single capital letters, and Java string equality is
     * case-sensitive, so a lowercase a matches none of them. The ID start_Abtest and the module
     * ABtest also mix letter case and must be compared exactly as written.
     */
    public static final String ABTEST_MODULE_NAME = "\u6d4b\u8bd5";
    public static final String ABTEST_PAGE = "start";
    public static final String ABTEST_MODULE = "ABtest";
    public static final String ABTEST_GROUP_A = "A";
    public static final String ABTEST_GROUP_B = "B";
    public static final String START_ABTEST = "start_Abtest";
    public static final String START_ABTEST_DESC = "AB\u6d4b\u8bd5";
    /**
     * Groups C and D are declared after START_ABTEST; declaration order has no effect on these
     * constants.
     */
    public static final String ABTEST_GROUP_C = "C";
    public static final String ABTEST_GROUP_D = "D";

    // 15天天气详情页广告
    public static final String DETAIL_15DAY_AD_PAGE_NAME = "\u8be6\u60c5\u9875";
    /**
     * Sub-module ad under detail and 15day gives detail_15day_ad_ plus request, success, show,
     * click or close. The realtime ad and main02 forecast ad groups use the same five actions.
     */
    public static final String DETAIL_15DAY_AD_MODULE_NAME = "15\u5929\u5929\u6c14";
    public static final String DETAIL_15DAY_AD_PAGE = "detail";
    public static final String DETAIL_15DAY_AD_MODULE = "15day";
    public static final String DETAIL_15DAY_AD_SUB_MODULE = "ad";
    public static final String DETAIL_15DAY_AD_REQUEST = "detail_15day_ad_request";
    public static final String DETAIL_15DAY_AD_REQUEST_DESC = "15\u5929\u5929\u6c14\u5e7f\u544a\u8bf7\u6c42";
    public static final String DETAIL_15DAY_AD_SUCCESS = "detail_15day_ad_success";
    public static final String DETAIL_15DAY_AD_SUCCESS_DESC = "15\u5929\u5929\u6c14\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String DETAIL_15DAY_AD_SHOW = "detail_15day_ad_show";
    public static final String DETAIL_15DAY_AD_SHOW_DESC = "15\u5929\u5929\u6c14\u5e7f\u544a\u5c55\u73b0";
    public static final String DETAIL_15DAY_AD_CLICK = "detail_15day_ad_click";
    public static final String DETAIL_15DAY_AD_CLICK_DESC = "15\u5929\u5929\u6c14\u5e7f\u544a\u70b9\u51fb";
    public static final String DETAIL_15DAY_AD_CLOSE = "detail_15day_ad_close";
    public static final String DETAIL_15DAY_AD_CLOSE_DESC = "15\u5929\u5929\u6c14\u5e7f\u544a\u5173\u95ed";

    // 首页运营入口2至4
    public static final String MAIN_BUSINESS2_PAGE_NAME = "\u9996\u9875";
    /**
     * Entries 2, 3 and 4 share one set of dimension constants. Entry 2 has click and close, entry
     * 3 has show and click, and entry 4 has close, show and click, all in the
     * main_business_N_action form.
     */
    public static final String MAIN_BUSINESS2_MODULE_NAME = "\u8fd0\u8425";
    public static final String MAIN_BUSINESS2_PAGE = "main";
    public static final String MAIN_BUSINESS2_MODULE = "business";
    public static final String MAIN_BUSINESS2_MODULE_EVENT = "";
    public static final String MAIN_BUSINESS_2_CLICK = "main_business_2_click";
    public static final String MAIN_BUSINESS_2_CLICK_DESC = "\u9996\u9875\u8fd0\u8425\u5165\u53e32\u70b9\u51fb";
    public static final String MAIN_BUSINESS_2_CLOSE = "main_business_2_close";
    public static final String MAIN_BUSINESS_2_CLOSE_DESC = "\u9996\u9875\u8fd0\u8425\u5165\u53e32\u5173\u95ed";
    public static final String MAIN_BUSINESS_3_SHOW = "main_business_3_show";
    public static final String MAIN_BUSINESS_3_SHOW_DESC = "\u9996\u9875\u8fd0\u8425\u5165\u53e33\u5c55\u73b0";
    public static final String MAIN_BUSINESS_3_CLICK = "main_business_3_click";
    public static final String MAIN_BUSINESS_3_CLICK_DESC = "\u9996\u9875\u8fd0\u8425\u5165\u53e33\u70b9\u51fb";
    public static final String MAIN_BUSINESS_4_CLOSE = "main_business_4_close";
    public static final String MAIN_BUSINESS_4_CLOSE_DESC = "\u9996\u9875\u8fd0\u8425\u5165\u53e34\u5173\u95ed";
    public static final String MAIN_BUSINESS_4_SHOW = "main_business_4_show";
    public static final String MAIN_BUSINESS_4_SHOW_DESC = "\u9996\u9875\u8fd0\u8425\u5165\u53e34\u5c55\u73b0";
    public static final String MAIN_BUSINESS_4_CLICK = "main_business_4_click";
    public static final String MAIN_BUSINESS_4_CLICK_DESC = "\u9996\u9875\u8fd0\u8425\u5165\u53e34\u70b9\u51fb";

    // 首页左下角广告位
    public static final String MAIN_AD_LEFT_PAGE_NAME = "\u9996\u9875";
    /**
     * Page main, module ad and sub-module left give IDs made of main_ad_left_ plus success, show,
     * click or close. The main_ad_ stem is shared with the main banner IDs, so main_ad_left_ is
     * needed to select this slot alone.
     */
    public static final String MAIN_AD_LEFT_MODULE_NAME = "\u5e7f\u544a";
    public static final String MAIN_AD_LEFT_PAGE = "main";
    public static final String MAIN_AD_LEFT_MODULE = "ad";
    public static final String MAIN_AD_LEFT_SUB_MODULE = "left";
    public static final String MAIN_AD_LEFT_REQUEST_DESC = "\u5de6\u4e0b\u89d2\u5e7f\u544a\u4f4d\u8bf7\u6c42";
    public static final String MAIN_AD_LEFT_SUCCESS = "main_ad_left_success";
    public static final String MAIN_AD_LEFT_SUCCESS_DESC = "\u5de6\u4e0b\u89d2\u5e7f\u544a\u4f4d\u8bf7\u6c42\u6210\u529f";
    public static final String MAIN_AD_LEFT_SHOW = "main_ad_left_show";
    public static final String MAIN_AD_LEFT_SHOW_DESC = "\u5de6\u4e0b\u89d2\u5e7f\u544a\u4f4d\u5c55\u73b0";
    public static final String MAIN_AD_LEFT_CLICK = "main_ad_left_click";
    public static final String MAIN_AD_LEFT_CLICK_DESC = "\u5de6\u4e0b\u89d2\u5e7f\u544a\u4f4d\u70b9\u51fb";
    public static final String MAIN_AD_LEFT_CLOSE = "main_ad_left_close";
    public static final String MAIN_AD_LEFT_CLOSE_DESC = "\u5de6\u4e0b\u89d2\u5e7f\u544a\u4f4d\u5173\u95ed";

    // 错误：开屏广告请求失败
    public static final String ERROR_AD_START_PAGE_NAME = "\u9519\u8bef";
    /**
     * The error groups put failures under page error and module ad or location, with the
     * sub-module naming where the failure happened. The ad error IDs join all three and add a
     * source tag, e.g. error, ad, start and ylh give error_ad_start_ylh.
     */
    public static final String ERROR_AD_START_MODULE_NAME = "\u5e7f\u544a";
    public static final String ERROR_AD_START_PAGE = "error";
    public static final String ERROR_AD_START_MODULE = "ad";
    public static final String ERROR_AD_START_SUB_MODULE = "start";
    public static final String ERROR_AD_START_YLH = "error_ad_start_ylh";
    public static final String ERROR_AD_START_YLH_DESC = "\u4f18\u91cf\u6c47\u5f00\u5c4f\u8bf7\u6c42\u5931\u8d25";
    public static final String ERROR_AD_START_CSJ = "error_ad_start_csj";
    public static final String ERROR_AD_START_CSJ_DESC = "\u7a7f\u5c71\u7532\u5f00\u5c4f\u8bf7\u6c42\u5931\u8d25";

    // 错误：信息流广告请求失败
    public static final String ERROR_AD_INFO_PAGE_NAME = "\u9519\u8bef";
    public static final String ERROR_AD_INFO_MODULE_NAME = "\u5e7f\u544a";
    public static final String ERROR_AD_INFO_PAGE = "error";
    public static final String ERROR_AD_INFO_MODULE = "ad";
    public static final String ERROR_AD_INFO_SUB_MODULE = "info";
    public static final String ERROR_AD_INFO_CSJ = "error_ad_info_csj";
    public static final String ERROR_AD_INFO_CSJ_DESC = "\u7a7f\u5c71\u7532\u4fe1\u606f\u6d41\u8bf7\u6c42\u5931\u8d25";

    // 错误：banner24 广告请求失败
    public static final String ERROR_AD_BANNER24_PAGE_NAME = "\u9519\u8bef";
    /**
     * error_ad_banner24_csj and error_ad_banner_ylh differ in sub-module, banner24 against banner,
     * as well as in source tag.
     */
    public static final String ERROR_AD_BANNER24_MODULE_NAME = "\u5e7f\u544a";
    public static final String ERROR_AD_BANNER24_PAGE = "error";
    public static final String ERROR_AD_BANNER24_MODULE = "ad";
    public static final String ERROR_AD_BANNER24_SUB_MODULE = "banner24";
    public static final String ERROR_AD_BANNER24_CSJ = "error_ad_banner24_csj";
    public static final String ERROR_AD_BANNER24_CSJ_DESC = "\u7a7f\u5c71\u7532banner\u8bf7\u6c42\u5931\u8d25";

    // 错误：banner 广告请求失败
    public static final String ERROR_AD_BANNER_PAGE_NAME = "\u9519\u8bef";
    /**
     * A prefix query on error_ad_banner matches both the banner and banner24 IDs, because banner24
     * starts with banner. Adding the trailing underscore, error_ad_banner_, returns only this
     * group's ID.
     */
    public static final String ERROR_AD_BANNER_MODULE_NAME = "\u5e7f\u544a";
    public static final String ERROR_AD_BANNER_PAGE = "error";
    public static final String ERROR_AD_BANNER_MODULE = "ad";
    public static final String ERROR_AD_BANNER_SUB_MODULE = "banner";
    public static final String ERROR_AD_BANNER_YLH = "error_ad_banner_ylh";
    public static final String ERROR_AD_BANNER_YLH_DESC = "\u4f18\u91cf\u6c47banner\u8bf7\u6c42\u5931\u8d25";

    // 错误：首页定位失败
    public static final String ERROR_LOCATION_MAIN_PAGE_NAME = "\u9519\u8bef";
    /**
     * The location error IDs end at the sub-module, error_location_main and
     * error_location_rainfall, and carry no source segment, unlike the ad errors.
     */
    public static final String ERROR_LOCATION_MAIN_MODULE_NAME = "\u5b9a\u4f4d";
    public static final String ERROR_LOCATION_MAIN_PAGE = "error";
    public static final String ERROR_LOCATION_MAIN_MODULE = "location";
    public static final String ERROR_LOCATION_MAIN_SUB_MODULE = "main";
    public static final String ERROR_LOCATION_MAIN = "error_location_main";
    public static final String ERROR_LOCATION_MAIN_DESC = "\u9996\u9875\u9ad8\u5fb7\u5b9a\u4f4d\u5931\u8d25";

    // 错误：分钟级降雨定位失败
    public static final String ERROR_LOCATION_RAINFALL_PAGE_NAME = "\u9519\u8bef";
    public static final String ERROR_LOCATION_RAINFALL_MODULE_NAME = "\u5b9a\u4f4d";
    public static final String ERROR_LOCATION_RAINFALL_PAGE = "error";
    public static final String ERROR_LOCATION_RAINFALL_MODULE = "location";
    public static final String ERROR_LOCATION_RAINFALL_SUB_MODULE = "rainfall";
    public static final String ERROR_LOCATION_RAINFALL = "error_location_rainfall";
    public static final String ERROR_LOCATION_RAINFALL_DESC = "\u5206\u949f\u7ea7\u9ad8\u5fb7\u5b9a\u4f4d\u5931\u8d25";

    // 热启动开屏广告
    public static final String HOT_AD_PAGE_NAME = "\u70ed\u542f\u52a8";
    /**
     * Page hot has module ad and sub-modules ylh and csj. The ylh IDs carry a ylh segment
     * (hot_ad_screen_ylh_ plus the action), the other five are hot_ad_screen_ plus the action, and
     * a query on hot_ad_screen_ returns all ten.
     */
    public static final String HOT_AD_MODULE_NAME = "\u5e7f\u544a";
    public static final String HOT_AD_PAGE = "hot";
    public static final String HOT_AD_MODULE = "ad";
    public static final String HOT_AD_YLH_SUB_MODULE = "ylh";
    public static final String HOT_AD_CSJ_SUB_MODULE = "csj";
    public static final String HOT_AD_SCREEN_YLH_REQUEST = "hot_ad_screen_ylh_request";
    public static final String HOT_AD_SCREEN_YLH_REQUEST_DESC = "\u4f18\u91cf\u6c47\u70ed\u542f\u52a8\u5e7f\u544a\u8bf7\u6c42";
    public static final String HOT_AD_SCREEN_YLH_SUCCESS = "hot_ad_screen_ylh_success";
    public static final String HOT_AD_SCREEN_YLH_SUCCESS_DESC = "\u4f18\u91cf\u6c47\u70ed\u542f\u52a8\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String HOT_AD_SCREEN_YLH_SHOW = "hot_ad_screen_ylh_show";
    public static final String HOT_AD_SCREEN_YLH_SHOW_DESC = "\u4f18\u91cf\u6c47\u70ed\u542f\u52a8\u5e7f\u544a\u5c55\u73b0";
    public static final String HOT_AD_SCREEN_YLH_CLICK = "hot_ad_screen_ylh_click";
    public static final String HOT_AD_SCREEN_YLH_CLICK_DESC = "\u4f18\u91cf\u6c47\u70ed\u542f\u52a8\u5e7f\u544a\u70b9\u51fb";
    public static final String HOT_AD_SCREEN_YLH_SKIP = "hot_ad_screen_ylh_skip";
    public static final String HOT_AD_SCREEN_YLH_SKIP_DESC = "\u4f18\u91cf\u6c47\u70ed\u542f\u52a8\u5e7f\u544a\u8df3\u8fc7";
    /**
     * These five IDs have no sub-module segment, so selecting them means taking hot_ad_screen_ and
     * excluding anything that begins with hot_ad_screen_ylh_.
     */
    public static final String HOT_AD_SCREEN_REQUEST = "hot_ad_screen_request";
    public static final String HOT_AD_SCREEN_REQUEST_DESC = "\u7a7f\u5c71\u7532\u70ed\u542f\u52a8\u5e7f\u544a\u8bf7\u6c42";
    public static final String HOT_AD_SCREEN_SUCCESS = "hot_ad_screen_success";
    public static final String HOT_AD_SCREEN_SUCCESS_DESC = "\u7a7f\u5c71\u7532\u70ed\u542f\u52a8\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String HOT_AD_SCREEN_SHOW = "hot_ad_screen_show";
    public static final String HOT_AD_SCREEN_SHOW_DESC = "\u7a7f\u5c71\u7532\u70ed\u542f\u52a8\u5e7f\u544a\u5c55\u73b0";
    public static final String HOT_AD_SCREEN_CLICK = "hot_ad_screen_click";
    public static final String HOT_AD_SCREEN_CLICK_DESC = "\u7a7f\u5c71\u7532\u70ed\u542f\u52a8\u5e7f\u544a\u70b9\u51fb";
    public static final String HOT_AD_SCREEN_SKIP = "hot_ad_screen_skip";
    public static final String HOT_AD_SCREEN_SKIP_DESC = "\u7a7f\u5c71\u7532\u70ed\u542f\u52a8\u5e7f\u544a\u8df3\u8fc7";

    // 常驻通知栏
    public static final String NOTICE_STAY_PAGE_NAME = "\u901a\u77e5";
    /**
     * Page notice and module stay give notice_stay_click. NOTICE_RAINFALL_MODULE also holds
     * notice, but there as a module rather than a page.
     */
    public static final String NOTICE_STAY_MODULE_NAME = "\u5e38\u9a7b\u901a\u77e5\u680f";
    public static final String NOTICE_STAY_PAGE = "notice";
    public static final String NOTICE_STAY_MODULE = "stay";
    public static final String NOTICE_STAY_MODULE_EVENT = "";
    public static final String NOTICE_STAY_CLICK = "notice_stay_click";
    public static final String NOTICE_STAY_CLICK_DESC = "\u70b9\u51fb\u5e38\u9a7b\u901a\u77e5\u680f";

    // 实况天气广告
    public static final String REALTIME_AD_PAGE_NAME = "\u8be6\u60c5\u9875";
    /**
     * Sub-module ad under detail and realtime gives detail_realtime_ad_ IDs. These also start with
     * detail_realtime_, like the realtime item IDs, so a query on detail_realtime_ mixes ad and
     * item reports; use detail_realtime_ad_ for the ads alone.
     */
    public static final String REALTIME_AD_MODULE_NAME = "\u5b9e\u51b5\u5929\u6c14";
    public static final String REALTIME_AD_PAGE = "detail";
    public static final String REALTIME_AD_MODULE = "realtime";
    public static final String REALTIME_AD_SUB_MODULE = "ad";
    public static final String DETAIL_REALTIME_AD_REQUEST = "detail_realtime_ad_request";
    public static final String DETAIL_REALTIME_AD_REQUEST_DESC = "\u5b9e\u51b5\u5929\u6c14\u5e7f\u544a\u8bf7\u6c42";
    public static final String DETAIL_REALTIME_AD_SUCCESS = "detail_realtime_ad_success";
    public static final String DETAIL_REALTIME_AD_SUCCESS_DESC = "\u5b9e\u51b5\u5929\u6c14\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String DETAIL_REALTIME_AD_SHOW = "detail_realtime_ad_show";
    public static final String DETAIL_REALTIME_AD_SHOW_DESC = "\u5b9e\u51b5\u5929\u6c14\u5e7f\u544a\u5c55\u73b0";
    public static final String DETAIL_REALTIME_AD_CLICK = "detail_realtime_ad_click";
    public static final String DETAIL_REALTIME_AD_CLICK_DESC = "\u5b9e\u51b5\u5929\u6c14\u5e7f\u544a\u70b9\u51fb";
    public static final String DETAIL_REALTIME_AD_CLOSE = "detail_realtime_ad_close";
    public static final String DETAIL_REALTIME_AD_CLOSE_DESC = "\u5b9e\u51b5\u5929\u6c14\u5e7f\u544a\u5173\u95ed";

    // 第二屏天气预报广告
    public static final String FORECAST_AD_PAGE_NAME = "\u7b2c\u4e8c\u5c4f";
    /**
     * main02, ad and forecast give main02_ad_forecast_ plus the five actions. The banner IDs'
     * main02_ad_banner_ shares the main02_ad_ stem, so that shorter prefix returns both kinds of
     * ad.
     */
    public static final String FORECAST_AD_MODULE_NAME = "\u5e7f\u544a";
    public static final String FORECAST_AD_PAGE = "main02";
    public static final String FORECAST_AD_MODULE = "ad";
    public static final String FORECAST_AD_SUB_MODULE = "forecast";
    public static final String MAIN02_AD_FORECAST_REQUEST = "main02_ad_forecast_request";
    public static final String MAIN02_AD_FORECAST_REQUEST_DESC = "\u5929\u6c14\u9884\u62a5\u5e7f\u544a\u8bf7\u6c42";
    public static final String MAIN02_AD_FORECAST_SUCCESS = "main02_ad_forecast_success";
    public static final String MAIN02_AD_FORECAST_SUCCESS_DESC = "\u5929\u6c14\u9884\u62a5\u5e7f\u544a\u8bf7\u6c42\u6210\u529f";
    public static final String MAIN02_AD_FORECAST_SHOW = "main02_ad_forecast_show";
    public static final String MAIN02_AD_FORECAST_SHOW_DESC = "\u5929\u6c14\u9884\u62a5\u5e7f\u544a\u5c55\u73b0";
    public static final String MAIN02_AD_FORECAST_CLICK = "main02_ad_forecast_click";
    public static final String MAIN02_AD_FORECAST_CLICK_DESC = "\u5929\u6c14\u9884\u62a5\u5e7f\u544a\u70b9\u51fb";
    public static final String MAIN02_AD_FORECAST_CLOSE = "main02_ad_forecast_close";
    public static final String MAIN02_AD_FORECAST_CLOSE_DESC = "\u5929\u6c14\u9884\u62a5\u5e7f\u544a\u5173\u95ed";

    // 第二屏天气预报播放
    public static final String FORECAST_BROADCAST_PAGE_NAME = "\u7b2c\u4e8c\u5c4f";
    /**
     * Here forecast is the module, not a sub-module as in the forecast ad group above. main02,
     * forecast and broadcast give main02_forecast_broadcast, which a query on main02_ad_ does not
     * return.
     */
    public static final String FORECAST_BROADCAST_MODULE_NAME = "\u5929\u6c14\u9884\u62a5";
    public static final String FORECAST_BROADCAST_PAGE = "main02";
    public static final String FORECAST_BROADCAST_MODULE = "forecast";
    public static final String FORECAST_BROADCAST_MODULE_EVENT = "";
    public static final String MAIN02_FORECAST_BROADCAST = "main02_forecast_broadcast";
    public static final String MAIN02_FORECAST_BROADCAST_DESC = "\u5929\u6c14\u9884\u62a5\u64ad\u653e";

    // 15天天气详情页小时天气
    public static final String DETAIL_15DAY_HOUR_PAGE_NAME = "\u8be6\u60c5\u9875";
    /**
     * detail, 15day and hour give detail_15day_hour, the sixteenth ID under the detail_15day_
     * stem.
     */
    public static final String DETAIL_15DAY_HOUR_MODULE_NAME = "15\u5929\u5929\u6c14";
    public static final String DETAIL_15DAY_HOUR_PAGE = "detail";
    public static final String DETAIL_15DAY_HOUR_MODULE = "15day";
    public static final String DETAIL_15DAY_HOUR_MODULE_EVENT = "";
    public static final String DETAIL_15DAY_HOUR = "detail_15day_hour";
    public static final String DETAIL_15DAY_HOUR_DESC = "15\u5929\u5929\u6c14\u8be6\u60c5\u9875\u6ed1\u52a8";
}
