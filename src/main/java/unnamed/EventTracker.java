package unnamed;

import com.quatatec.statistics.xnplus.NPEventBean;
import com.quatatec.statistics.xnplus.NPStatistic;

import java.util.HashMap;

/**
 * Reports app events by code and name. The one-argument forms carry only the event's name.
 */
public class EventTracker {

    public static void trackClick(String eventCode, String eventName) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = eventCode;
        bean.eventName = eventName;
        bean.elementType = "1";
        NPStatistic.onClick(bean);
    }

    public static void onEvent(String eventCode, String eventName) {
        trackClick(eventCode, eventName);
    }

    public static void trackEvent(String eventCode, String eventName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_name", eventName);
        NPStatistic.onCustom(eventCode, map);
    }

    public static void trackEvent(String eventName) {
        trackEvent(eventName, eventName);
    }

    public static void trackNoticeClick(String eventName) {
        trackClick("notice_click", eventName);
    }

    public static void trackPageStart(String pageId, String pageTitle) {
        NPStatistic.onViewPageStart(pageId);
    }

    public static void trackPageEnd(String pageId, String pageTitle) {
        NPStatistic.onViewPageEnd(pageId, pageTitle);
    }

    public static void trackPageShow(String pageId, String pageTitle) {
        NPEventBean bean = new NPEventBean();
        bean.pageId = pageId;
        bean.eventCode = pageId + "_show";
        bean.eventName = pageTitle;
        NPStatistic.onShow(bean);
    }
}
