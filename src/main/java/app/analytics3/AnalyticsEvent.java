/*
 * Holds the fields of one analytics event plus a process-wide current-page label. Each static
 * factory fills a chosen subset of location, title, station or life-index fields. All but one
 * stamp the page as home_page; createWithTitleOnCurrentPage instead copies whatever currentPage
 * holds at that moment, so setCurrentPage must track tab switches for that copy to be right.
 * eventId and eventName are left empty here and are filled in by the reporter just before
 * serializing.
 */
package app.analytics3;

/**
 * 埋点事件
 */
public class AnalyticsEvent {

    public static String homePage = "home_page";
    public static String fifteenDayPage = "15day_page";
    public static String airQualityPage = "airquality_page";

    /**
     * Shared static state that starts at home_page; createWithTitleOnCurrentPage reads it whenever
     * it builds an event.
     */
    public static String currentPage = "home_page";

    public String pageName;

    public String areaCode;
    public String cityName;
    public String districtName;
    public String title;
    public String stationName;
    public String lifeIndexType;

    /**
     * Left null by every factory in this class; each reporter method overwrites both before
     * sending.
     */
    public String eventId;
    public String eventName;

    public static AnalyticsEvent createWithCityAndDistrict(String cityName, String districtName) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.pageName = "home_page";
        event.cityName = cityName;
        event.districtName = districtName;
        return event;
    }

    public static AnalyticsEvent createWithCity(String cityName) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.pageName = "home_page";
        event.cityName = cityName;
        return event;
    }

    public static AnalyticsEvent createWithAreaCode(String areaCode){
        AnalyticsEvent event = new AnalyticsEvent();
        event.pageName = "home_page";
        event.areaCode = areaCode;
        return event;
    }

    public static AnalyticsEvent createWithCityAndStation(String cityName, String stationName) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.pageName = "home_page";
        event.cityName = cityName;
        event.stationName = stationName;
        return event;
    }

    public static AnalyticsEvent createWithCityStationAndType(String cityName, String stationName, String lifeIndexType) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.pageName = "home_page";
        event.cityName = cityName;
        event.stationName = stationName;
        event.lifeIndexType = lifeIndexType;
        return event;
    }

    public static AnalyticsEvent createWithTitleAndDistrict(String title, String districtName) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.pageName = "home_page";
        event.title = title;
        event.districtName = districtName;
        return event;
    }

    public static AnalyticsEvent createWithTitleOnCurrentPage(String title) {
        AnalyticsEvent event = new AnalyticsEvent();
        // Read at call time, so an event built before a tab switch keeps the earlier page.
        event.pageName = currentPage;
        event.title = title;
        return event;
    }

    public static AnalyticsEvent createWithTitle(String title) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.pageName = "home_page";
        event.title = title;
        return event;
    }

    public static AnalyticsEvent createDefault() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.pageName = "home_page";
        return event;
    }

    /**
     * 第一个天气，第二15天，第三空气
     * @param position
     */
    public static void setCurrentPage(int position){
        // Maps a tab index to a label, so setCurrentPage(1) gives 15day_page. An index outside
        // 0–2, such as 3 or -1, leaves the previous value in place.
        if (position == 0){
            currentPage = homePage;
        }else if (position == 1){
            currentPage = fifteenDayPage;
        }else if (position == 2){
            currentPage = airQualityPage;
        }
    }
}
