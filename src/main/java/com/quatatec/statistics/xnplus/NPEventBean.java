/*
 * Carries the fields of one statistics report and flattens them into a HashMap for the reporting
 * API. getEvents() serves click, show and slide reports, and getGrant() serves permission grant
 * reports.
 */
package com.quatatec.statistics.xnplus;

import java.util.HashMap;

/**
 * 实体类的公用参数设置
 */
public class NPEventBean {
    /**
     * 统计项内容
     */
    public HashMap<String, Object> parameters = new HashMap<>(5);
    /**
     * 页面 Title
     */
    public String pageTitle;
    /**
     * 页面 ID
     */
    public String pageId;
    /**
     * 点击对象位置
     */
    public String elementPosition;
    /**
     * 事件名称
     */
    public String eventName;
    /**
     * 点击对象内容
     */
    public String elementContent;
    /**
     * 点击对象类型
     */
    public String elementType;
    /**
     * 事件code
     */
    public String eventCode;
    /**
     * 权限组
     */
    public String permission;
    /**
     * 权限授权结果
     */
    public String permissionResult;


    /**
     * Writes six fields into the parameters field and returns that same map, not a copy. Unset
     * fields go in as null, and a later getGrant() call adds its keys to the same map.
     */
    public HashMap<String, Object> getEvents() {
        parameters.put("page_id", pageId);
        parameters.put("page_title", pageTitle);
        parameters.put("element_position", elementPosition);
        parameters.put("event_name", eventName);
        parameters.put("element_content", elementContent);
        parameters.put("element_type", elementType);
        return parameters;
    }

    /**
     * 权限授权结果参数
     */
    public HashMap<String, Object> getGrant() {
        // These keys are camelCase (eventCode, eventName), while getEvents() uses snake case such
        // as event_name.
        parameters.put("eventCode", eventCode);
        parameters.put("eventName", eventName);
        parameters.put("permission", permission);
        parameters.put("permission_result", permissionResult);
        return parameters;
    }
}
