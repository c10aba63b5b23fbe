/*
 * Translates ad identifiers into the shorter labels used for statistics reporting, through three
 * independent static lookups. One maps an agency name to a short code, one maps an ad position id
 * to a source label, and one maps the same position ids to the page that hosts them. The methods
 * share no state besides a public static page id, and none depends on another being called first.
 * Unknown inputs come back unchanged from the agency lookup and as an empty string from the other
 * two, except for one prefix rule in the page lookup.
 */
package com.quatatec.statistics.xnplus;

import android.text.TextUtils;

public class NPAdUtils {
    /**
     * Public, static and non-final, so any code may overwrite it and every reader sees the latest
     * value; it starts as "home_page", the same label getPageId returns for home-screen slots.
     */
    public static String sPageId = "home_page";
    /**
     * Normalizes an agency name by exact, case-sensitive comparison against four known names:
     * three are replaced by short codes and the fourth maps to itself. Any other value, including
     * null (TextUtils.equals accepts null), is returned as passed, so a known name written in
     * different case comes back unchanged.
     */
    public static String getAdAgency(String agency){
        if(TextUtils.equals(agency, "chuanshanjia")){
            agency = "csj";
        }else if(TextUtils.equals(agency, "youlianghui")){
            agency = "ylh";
        }else if (TextUtils.equals(agency, "baidu")) {
            agency = "baidu";
        }else if (TextUtils.equals(agency, "midas")) {
            agency = "syh";
        }
        return agency;
    }

    /**
     * Maps an ad position id to the source label reported with it and returns the label; adFrom is
     * only the value kept for a few slots, and the caller's variable is not modified. For example
     * "zhixin_appback" yields "home_back" and "zhixin_desktop" yields "desk_topbanner".
     */
    public static String getAdFromSource(String source, String adFrom){
        // Switching on a String dereferences it, so a null source throws NullPointerException
        // here, unlike getPageId, which checks for null first.
        switch (source) {
            case "zhixin_start_cold":
                adFrom = "start_cold";
                break;
            case "zhixin_start_hot":
                adFrom = "start_hot";
                break;
            case "zhixin_appback":
                adFrom = "home_back";
                break;
            case "zhixin_home_insert_324":
                adFrom = "home_insert";
                break;
            case "zhixin_launcher_insert_324":
                adFrom = "desk_insert";
                break;
            case "zhixin_lockscreen":
                adFrom = "desk_lock";
                break;
            case "zhixin_home02_24H":
                adFrom = "home02_24H";
                break;
            case "zhixin_home02_15day":
                adFrom = "home02_15day";
                break;
            // Two distinct slots share one label, so reports from the floating banner and the left
            // icon carry the same adFrom.
            case "zhixin_home_float_banner":
            case "zhixin_home_left_icon":
                adFrom = "home_icon";
                break;
            case "zhixin_home02_lifeindex":
                adFrom = "home02_lifeindex";
                break;
            case "zhixin_editcity_bottom":
                adFrom = "editcity_bottom";
                break;
            case "zhixin_airquality_healthy":
                adFrom = "airquality_healthy";
                break;
            case "zhixin_airquality_15day":
                adFrom = "airquality_15day";
                break;
            case "zhixin_15day_airquality":
                adFrom = "15day_airquality";
                break;
            case "zhixin_15day_calendar":
                adFrom = "15day_calendar";
                break;
            case "zhixin_left_bottom":
                adFrom = "left_bottom";
                break;
            // These seven news-feed and video-tab slots are the only cases that pass the caller's
            // adFrom through, so the caller must supply a meaningful value for them; every other
            // listed slot overrides it.
            case "zhixin_info_ad1": // 所有资讯
            case "zhixin_info_ad2":
            case "zhixin_info_ad3":
            case "zhixin_info_ad4":
            case "zhixin_info_ad5":
            case "zhixin_tab_kuaishou1": // 视频
            case "zhixin_tab_kuaishou2": // 视频
                // keep the caller's adFrom unchanged
                break;
            case "zhixin_15detail_banner":
                adFrom = "15day_icon";
                break;
            case "zhixin_airdetail_banner":
                adFrom = "airquality_icon";
                break;
            case "zhixin_home_topbanner": // 首页banner
                adFrom = "home_fixed_topbanner";
                break;
            case "zhixin_hometop":
                adFrom = "home_topbanner";
                break;
            case "zhixin_home_txtlink380":
                adFrom = "home_text";
                break;
            case "zhixin_home_bottomfloat":
                adFrom = "home_bottom_float";
                break;
            case "zhixin_home_bottom_insert":
                adFrom = "home_bottom_insert";
                break;
            case "zhixin_weathervideo_AD1":
                adFrom = "weathervideo_AD1";
                break;
            case "zhixin_weathervideo_AD2":
                adFrom = "weathervideo_AD2";
                break;

            case "zhixin_desktop":
                adFrom = "desk_topbanner";
                break;
            // Any unlisted slot gets an empty label whatever adFrom was passed in. This includes
            // the "_2" start variants and the news-detail slots, which getPageId does recognize.
            default:
                adFrom = "";
                break;
        }
        return adFrom;
    }

    /**
     * Groups ad position ids by the screen that shows them and returns that page label, starting
     * from an empty string that is kept when nothing matches.
     */
    public static String getPageId(String posid) {
        String pageId = "";
        // An early return for null avoids the NullPointerException that the String switch below
        // would throw.
        if (posid == null) {
            return pageId;
        }
        // Exact matches are tried first, so "zhixin_home02_lifeindex" is resolved by its own case
        // and never reaches the prefix check in default.
        switch (posid) {
            case "zhixin_home_topbanner":
            case "zhixin_hometop":
            case "zhixin_home_left_icon":
            case "zhixin_home_txtlink380":
            case "zhixin_home_bottomfloat":
            case "zhixin_home_bottom_insert":
            case "zhixin_home_float_banner":
            case "zhixin_home02_lifeindex":
            case "zhixin_appback":
            case "zhixin_home_insert_324":
            case "zhixin_home02_24H":
            case "zhixin_home02_15day":
            case "zhixin_left_bottom":
            case "zhixin_home_video":
            case "zhixin_info_ad1": // 所有资讯
            case "zhixin_info_ad2":
            case "zhixin_info_ad3":
            case "zhixin_info_ad4":
            case "zhixin_info_ad5":
            case "zhixin_home_weathervideo_txtlink":
                pageId = "home_page";
                break;
            case "zhixin_15day_airquality":
            case "zhixin_15day_calendar":
            case "zhixin_15detail_banner":
            case "zhixin_15day_fortune_txtlink":
            case "zhixin_15day_calendar_txtlink":
                pageId = "15day_page";
                break;
            case "zhixin_airquality_healthy":
            case "zhixin_airquality_15day":
            case "zhixin_air_15day_txtlink":
            case "zhixin_air_24H_txtlink":
            case "zhixin_air_health_txtlink":
                pageId = "airquality_page";
                break;
            case "zhixin_editcity_bottom":
                pageId = "editcity_page";
                break;
            case "zhixin_lifedetail":
                pageId = "lifedetail";
                break;
            case "zhixin_tab_kuaishou1":
            case "zhixin_tab_kuaishou2":
                pageId = "video_show";
                break;
            case "zhixin_news_APP_AD1": //详情页广告
            case "zhixin_news_APP_AD2":
            case "zhixin_news_APP_AD3":
            case "zhixin_news_APP_AD4":
            case "zhixin_news_APP_AD5":
            case "zhixin_news_share":
                pageId = "newsdetail";
                break;
            case "zhixin_weathervideo_AD1":
            case "zhixin_weathervideo_AD2":
                pageId = "forecast_video";
                break;
            case "zhixin_weatherhot_videoAD1": //天气热榜广告
            case "zhixin_weatherhot_videoAD2": //天气热榜广告
            case "zhixin_weatherhot_videoAD3": //天气热榜广告
            case "zhixin_weatherhot_videoAD4": //天气热榜广告
            case "zhixin_weatherhot_newsAD1": //天气热榜广告
            case "zhixin_weatherhot_newsAD2": //天气热榜广告
            case "zhixin_weatherhot_newsAD3": //天气热榜广告
            case "zhixin_weatherhot_newsAD4": //天气热榜广告
                pageId = "weatherhot";
                break;
            case "zhixin_addcity_bottom":
            case "zhixin_addcity_top_icon":
                pageId = "addctiy_page";
                break;
            case "zhixin_Recharge":
                pageId = "charging_screen";
                break;
            case "zhixin_warning_share":
                pageId = "warning_page";
                break;
            case "zhixin_minute_share":
                pageId = "minute_page";
                break;
            case "zhixin_video_share":
                pageId = "forecast_video_page";
                break;
            case "zhixin_lockscreen":
                pageId = "lock_screen_page";
                break;
            case "zhixin_desktop":
            case "zhixin_launcher_insert_324":
                pageId = "desk_page";
                break;
            case "zhixin_start_cold":
            case "zhixin_start_hot":
            case "zhixin_start_cold_2":
            case "zhixin_start_hot_2":
                pageId = "start_page";
                break;
            case "zhixin_typhoon_share":
                pageId = "typhoon_page";
                break;
            case "zhixin_yidiannews_AD1": // 一点资讯
            case "zhixin_yidiannews_AD2":
            case "zhixin_yidiannews_AD3":
            case "zhixin_yidiannews_AD4":
            case "zhixin_yidiannews_AD5":
                pageId = "yidiannews";
                break;
            default:
                // Prefix fallback for ids not listed above, so numbered life ad slots map without
                // a case each. For example "zhixin_home02_lifead3" gives "home_page", while any
                // other unlisted id keeps the empty string.
                if(posid.startsWith("zhixin_home02_lifead")){
                    pageId = "home_page";
                }
                break;
        }
        return pageId;
    }
}
