package com.quatatec.statistics;

/**
 * Payload of an ad statistic event; Gson turns the public fields into the reported JSON.
 */
public class StatisticEvent {
    public String event_code;
    public String event_name;
    public String current_page_id;
    public String ad_position_id;
    public String ad_id;
    public String ad_title;
    public String ad_agency;
    public String ad_order;
    public String ad_from_source;
    public String ad_request_type;
    public String ad_priority;
    public String request_result = "成功";
}
