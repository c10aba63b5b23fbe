package com.quatatec.statistics;

/**
 * Payload of a content (info) click or page show event.
 */
public class CommonStatisticEvent {
    public String event_code;
    public String event_name;
    public String current_page_id;
    public String info_category;
    public String info_agency;
}
