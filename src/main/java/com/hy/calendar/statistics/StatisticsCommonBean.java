/*
 * Carries the device and upload fields sent under the "common" key of each statistics report;
 * StatisticsPresenter.buildCommonBean fills it and puts it into the request map. Most members are
 * plain accessors, but getMessage_id and getProduct_name return fixed strings rather than the
 * stored fields. browse_time is filled only for page-view reports.
 */
package com.hy.calendar.statistics;

public class StatisticsCommonBean {
    private String mpc;
    private String imei;
    private String upload_time;
    private String os_version;
    private String model;
    /**
     * Duration in milliseconds computed by StatisticsReporter.reportPageView from its stored start
     * times; it stays 0 unless the report type is TYPE_VIEW_PAGE.
     */
    private long browse_time;
    private String os_system;

    public String getAndroid_id() {
        return android_id;
    }

    private String android_id;
    private String screen_width;
    private String screen_height;
    private String uuid;
    private String product_name;
    private String message_id;

    public String getImei() {
        return imei;
    }

    public String getModel() {
        return model;
    }

    public String getMpc() {
        return mpc;
    }

    public String getOs_system() {
        return os_system;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getScreen_height() {
        return screen_height;
    }

    public String getScreen_width() {
        return screen_width;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMpc(String mpc) {
        this.mpc = mpc;
    }

    public void setOs_system(String os_system) {
        this.os_system = os_system;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setScreen_height(String screen_height) {
        this.screen_height = screen_height;
    }

    public void setScreen_width(String screen_width) {
        this.screen_width = screen_width;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    /**
     * Returns the literal "1" whatever setMessage_id stored; buildCommonBean also passes "1", so
     * the two agree for beans it builds.
     */
    public String getMessage_id() {
        return "1";
    }

    /**
     * Returns the literal "12" regardless of setProduct_name, which matches the value
     * buildCommonBean passes to that setter.
     */
    public String getProduct_name() {
        return "12";
    }

    public long getBrowse_time() {
        return browse_time;
    }

    public void setBrowse_time(long browse_time) {
        this.browse_time = browse_time;
    }
}
