package com.pelvivel.jk.weather.statistics.minuteWater;

/**
 * A statistics event of the minute_page page; element_content tells what was clicked, source where the
 * user came from.
 */
public class MinuteWaterEvent {
    public String current_page_id = "minute_page";
    public String event_code;
    public String event_name;
    public String element_content;
    public String source;

    public static MinuteWaterEvent getMinuteClickEvent(String content) {
        MinuteWaterEvent event = new MinuteWaterEvent();
        event.element_content = content;
        return event;
    }

    public static MinuteWaterEvent getMinuteShowEvent() {
        return new MinuteWaterEvent();
    }

    /** source: how the page was left ("app" the back button, "system" the back key) */
    public static MinuteWaterEvent getMinuteBackEvent(String source) {
        MinuteWaterEvent event = new MinuteWaterEvent();
        event.source = source;
        return event;
    }
}
