package com.pelvivel.jk.weather.jsbridge.entity;

/**
 * JSON exchanged with the Xiaoman H5 page: the ad request it makes (requestId, adType, pid), the
 * ad event reported back (logType) and the device parameters it asks for.
 */
public class XMJsBridgeBean {
    public String requestId;
    public String adType;
    public String pid;
    public int logType;
    public String ua;
    public String userAgent;
    public String networkType;
    public String imei;
    public String mac;
    public String oaid;
    public String versionName;
}
