/*
 * Carries one event entry for the "events" list of a statistics report, as plain string fields
 * with getters and setters and no logic of their own. StatisticsPresenter.buildEventBean fills it.
 * Location, network and app details come from the app and device helpers, and the event code, name
 * and type come from the caller. Either page_id or version_code is filled, depending on the report
 * type. Some fields are declared after the accessors that use them, which Java allows.
 */
package com.hy.calendar.statistics;

public class StatisticsEventBean {

    /**
     * Set by buildEventBean from currentTimestamp, in the pattern yyyy-MM-dd HH:mm:ss:SSS with a
     * colon before the milliseconds.
     */
    private String ts;

    private String event_name;

    /**
     * Receives "click", "custom" or "view_page", as passed by the StatisticsReporter entry points.
     */
    private String event_type;

    private String bid;

    private String market_name;

    private String app_version;

    /**
     * Holds the msg argument of postStatistics, such as "click", "click_cesuan", "download", or
     * the page key given to reportPageView.
     */
    private String event_code;



    public String getAge() {
        return age;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getBid() {
        return bid;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getEvent_code() {
        return event_code;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getGender() {
        return gender;
    }

    public String getIp() {
        return ip;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMarket_name() {
        return market_name;
    }

    public String getMid() {
        return mid;
    }

    public String getNetwork_type() {
        return network_type;
    }

    /**
     * Set only for TYPE_CLICK and TYPE_CESUAN_CLICK reports; page-view and download events leave
     * it null.
     */
    public String getPage_id() {
        return page_id;
    }

    public String getPage_type() {
        return page_type;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public String getTs() {
        return ts;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Filled only for TYPE_DOWNLOAD reports; for other types it stays null.
     */
    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    private String mid;
    private String cv;
    /**
     * buildEventBean gives age and gender the same fixed placeholder text and sets phone_num and
     * user_id to empty strings.
     */
    private String age;
    private String gender;
    private String phone_num;

    public String getCv() {
        return cv;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    private String version_code;

    private String user_id;
    private String latitude;
    private String longitude;
    private String country;
    private String city;
    private String page_id;

    /**
     * buildEventBean falls back to "4G" here when any of its network, version or IP lookups
     * throws.
     */
    private String network_type;
    private String ip;
    private String page_type;
}
