package com.hy.jk.weather.statistics.airquality;

import java.util.List;

/**
 * An air page event to report: the page, the event's code and name, and extra key/value pairs.
 */
public class AirStatisticEvent {
    private String currentPageId;
    private String eventCode;
    private String eventName;
    private List<AirStatisticEntity<String>> list;

    public String getCurrentPageId() {
        return currentPageId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public List<AirStatisticEntity<String>> getList() {
        return list;
    }
}
