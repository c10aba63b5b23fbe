package com.pelvivel.jk.weather.statistics.editcity;

/**
 * A statistics event of the editcity_page page; element_content tells what was clicked, source where the
 * user came from.
 */
public class EditCityEvent {
    public String current_page_id = "editcity_page";
    public String event_code;
    public String event_name;
    public String element_content;
    public String source;

    public static EditCityEvent getMinuteClickEvent(String content) {
        EditCityEvent event = new EditCityEvent();
        event.element_content = content;
        return event;
    }

    public static EditCityEvent getMinuteBackEvent(String source) {
        EditCityEvent event = new EditCityEvent();
        event.source = source;
        return event;
    }
}
