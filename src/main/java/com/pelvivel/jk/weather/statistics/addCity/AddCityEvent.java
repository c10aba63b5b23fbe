package com.pelvivel.jk.weather.statistics.addCity;

/**
 * A statistics event of the addcity_page page; element_content tells what was clicked, source where the
 * user came from.
 */
public class AddCityEvent {
    public String current_page_id = "addcity_page";
    public String event_code;
    public String event_name;
    public String element_content;
    public String source;

    public static AddCityEvent getMinuteClickEvent(String content) {
        AddCityEvent event = new AddCityEvent();
        event.element_content = content;
        return event;
    }
}
