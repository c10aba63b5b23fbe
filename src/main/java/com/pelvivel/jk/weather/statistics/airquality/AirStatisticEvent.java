package com.pelvivel.jk.weather.statistics.airquality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A page event to report: the page, the event's code and name, and extra key/values.
 */
public class AirStatisticEvent {
    public String currentPageId;
    public String eventCode;
    public String eventName;
    public List<AirStatisticEntity> list = new ArrayList<>();

    public static class Builder {
        private final AirStatisticEvent event = new AirStatisticEvent();

        public Builder(String currentPageId, String eventCode, String eventName) {
            event.currentPageId = currentPageId;
            event.eventCode = eventCode;
            event.eventName = eventName;
        }

        public Builder setList(AirStatisticEntity... entities) {
            event.list.addAll(Arrays.asList(entities));
            return this;
        }

        public AirStatisticEvent build() {
            return event;
        }
    }
}
