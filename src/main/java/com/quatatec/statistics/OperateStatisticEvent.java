package com.quatatec.statistics;

/**
 * Payload of an operation-slot (运营位) event; Gson turns the public fields into the reported JSON.
 */
public class OperateStatisticEvent {
    public String event_code;
    public String event_name;
    public String current_page_id;
    public String bus_position_id;
    public String bus_strategy;
    public String bus_priority;
    public String bus_head;
    public String bus_h5;
    public String bus_position;
    public String bus_id;
    public String bus_agency;
    public String request_result;
}
