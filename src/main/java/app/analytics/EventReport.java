/*
 * Builds one analytics event as a JSON object of key/value params. The constructor fills in the
 * timestamp, type, code, platform, device id, SDK version and, when a config exists, the app
 * version. Callers add fields through put2 and the typed put methods, and putExtraMap splits a map
 * between the fixed top-level keys and a nested extra_event_map object. toJsonString serializes
 * the result. params is created lazily, so every read and write goes through ensureParams.
 */
package app.analytics;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceIdProvider;
import app.sdk.AnalyticsSdk;
import app.sdk.SdkConfig;
import app.util.DateHelper;

public final class EventReport {
    public EventReport(String eventType, String eventCode) {
        // Field initializers run before this body, so params is already null here and the first
        // put2 creates it; the values put here are not reset afterwards.
        put2("ts", DateHelper.formatTime(System.currentTimeMillis()));
        put2("event_type", eventType);
        put2("event_code", eventCode);
        put2("page_type", "android");
        put2("user_id", DeviceIdProvider.getUuid());
        put2("sdk_version", "1.0.1.034");

        // getConfig may return null before the SDK is set up; in that case app_version is left out of
        // the event.
        SdkConfig config = AnalyticsSdk.getInstance().getConfig();
        if (config != null) {
            put2("app_version",config.getAppVersionName());
        }
    }
    /**
     * Every read and write goes through here, so a params field set back to null from outside is
     * recreated empty instead of causing NullPointerException.
     */
    private JSONObject ensureParams() {
        if (params == null) {
            params = new JSONObject();
        }
        return params;
    }
    public String getParam(String key) {
        // optString gives "" for a missing key and turns other values into text; for example,
        // putLoadingTime(1500) reads back as "1500".
        return ensureParams().optString(key);
    }
    public String getEventCode() {
        return getParam("event_code");
    }
    public String getEventType() {
        return getParam("event_type");
    }
    //不在固定参数列表中的键返回true
    public boolean isCustomParam(String key) {
        // key must be non-null, since a switch on a null String throws NullPointerException. Every
        // key not listed, including the constructor's own ts or event_type, counts as custom.
        switch (key) {
            case "event_name":
                return false;
            case "app_duration":
                return false;
            case "module_id":
                return false;
            case "loading_time":
                return false;
            case "alive_duration_hour":
                return false;
            case "page_id":
                return false;
            case "source_page_id":
                return false;
            case "browse_time":
                return false;
            case "permission":
                return false;
            case "permission_result":
                return false;
            case "page_title":
                return false;
            case "element_position":
                return false;
            case "element_content":
                return false;
            case "element_type":
                return false;
            case "ad_position":
                return false;
            case "ad_id":
                return false;
            case "ad_name":
                return false;
            case "ad_session_id":
                return false;
            case "ad_type":
                return false;
            case "ad_content_type":
                return false;
            case "ad_request_type":
                return false;
            case "ad_rank":
                return false;
            case "ad_tittle":
                return false;
            case "ad_agency":
                return false;
            case "request_result":
                return false;
            case "ad_request_duration":
                return false;
            case "url":
                return false;
            case "ad_click_type":
                return false;
            case "request_time":
                return false;
            case "gold_number":
                return false;
            default:
                return true;
        }
    }
    public void put2(String key, Object value) {
        // A null key or value is skipped, leaving any earlier value in place; otherwise the value
        // replaces it, so putPageId("a") then putPageId("b") leaves "b".
        if (key != null && value != null) {
            try {
                ensureParams().put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    public void putAll(HashMap<String, Object> map) {
        if (map == null || map.size() <= 0) {
            return;
        }
        for (String key : map.keySet()) {
            put2(key, map.get(key));
        }
    }
    public void putAliveDuration(long duration) {
        put2("alive_duration_hour", duration);
    }
    public void putAppDuration(long duration) {
        put2("app_duration", duration);
    }
    public void putBrowseTime(long time) {
        put2("browse_time", time);
    }
    public void putEventName(String eventName) {
        put2("event_name", eventName);
    }
    /**
     * Listed keys go to the top level and overwrite there, while other keys collect in a nested
     * object. For {page_id:"p1", color:"red"}, the event gets page_id "p1" and extra_event_map
     * {"color":"red"}. Null or empty keys are dropped.
     */
    public void putExtraMap(HashMap<String, Object> extraMap) {
        JSONObject object = new JSONObject();
        if (extraMap != null && extraMap.size() > 0) {
            for (String key : extraMap.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    try {
                        if (isCustomParam(key)) {
                            // A custom key already at the top level is not copied, so extras named
                            // event_type or user_id cannot shadow the constructor's values.
                            if (!ensureParams().has(key)) {
                                object.put(key, extraMap.get(key));
                            }
                        } else {
                            put2(key, extraMap.get(key));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Stored even when nothing was collected, giving an empty object; a second call replaces
        // the earlier map.
        put2("extra_event_map", object);
    }
    public void putLoadingTime(long time) {
        put2("loading_time", time);
    }
    public void putModuleId(String moduleId) {
        put2("module_id", moduleId);
    }
    public void putPageId(String pageId) {
        put2("page_id", pageId);
    }
    public void putSourcePageId(String sourcePageId) {
        put2("source_page_id", sourcePageId);
    }
    public String toJsonString() {
        return ensureParams().toString();
    }

    public JSONObject params = null;
}
