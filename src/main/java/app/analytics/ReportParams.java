/*
 * Collects device, app, session and page details for one report in public String fields, plus a
 * free-form extras map. version starts as "1" and the other strings start null. The setters only
 * assign, so they accept null and empty values unchanged. Page title, id and URL have no setters
 * and are written through the fields directly.
 */
package app.analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ReportParams {

    //配置版本
    public String version = "1";
    //设备DeviceID
    public String deviceId = null;
    //设备OAID
    public String oaid = null;
    //设备Mac地址
    public String macAddress = null;
    //手机品牌
    public String brand = null;
    //系统版本
    public String osVersion = null;
    //屏幕大小
    public String screenSize = null;
    //APPName
    public String appName = null;
    //应用/下载渠道
    public String channel = null;
    //UserAgent
    public String userAgent = null;
    //网络连接信息
    public String network = null;
    //运营商信息
    public String carrier = null;
    //语言设置
    public String language = null;
    //时区设置
    public String timezone = null;
    //分辨率
    public String resolution = null;
    //CPU型号
    public String cpu = null;
    //RAM信息
    public String ramInfo = null;
    //ROM信息
    public String romInfo = null;
    //会话ID
    public String sessionId = null;
    //时间
    public String time = null;
    //用户UID
    public String uid = null;
    //应用程序版本
    public String appVersion = null;
    //当前页面标题
    public String pageTitle = null;
    //当前页面ID
    public String pageId = null;
    //当前页面URL
    public String pageUrl = null;

    //参数
    public Map extras = new HashMap();

    //放入参数，键为空或已存在时忽略
    public void putExtra(String key, Object value) {
        // A null value counts as present: after putExtra("k", null) the key exists in the HashMap,
        // so a later putExtra("k", 5) is ignored. Because extras is public, writes that go
        // straight to the map skip this first-wins rule.
        if (!TextUtils.isEmpty(key) && !extras.containsKey(key)) {
            extras.put(key, value);
        }
    }

    /**
     * This and the setters below store the argument as given, with no check or conversion.
     */
    public void setNetwork(String network) {
        this.network = network;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRamInfo(String ramInfo) {
        this.ramInfo = ramInfo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setRomInfo(String romInfo) {
        this.romInfo = romInfo;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
