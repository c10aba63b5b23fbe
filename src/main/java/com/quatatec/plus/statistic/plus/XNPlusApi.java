package com.quatatec.plus.statistic.plus;

import android.os.SystemClock;
import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports statistic events. Each event is turned into one JSON record (type, code, params, time
 * and the configured app, market and product) and written to the log under the client's tag;
 * nothing is reported before XNPlusConfigApi.init(). Page and monitor ends carry the duration
 * since their start.
 */
public abstract class XNPlusApi {
    private final Gson gson = new Gson();
    private final Map<String, Long> startTimes = new HashMap<>();

    public abstract XNPlusTag getTag();

    /** The device's OAID; none is known without an OAID provider, so "". */
    public String getOaid() {
        return "";
    }

    public void onAdClick(HashMap<String, Object> map) {
        track("ad_click", "ad_click", map);
    }

    public void onAdRequest(HashMap<String, Object> map) {
        track("ad_request", "ad_request", map);
    }

    public void onAdRequestResult(HashMap<String, Object> map) {
        track("ad_request_result", "ad_request_result", map);
    }

    public void onAdShow(HashMap<String, Object> map) {
        track("ad_show", "ad_show", map);
    }

    public void onClick(String eventCode, HashMap<String, Object> map) {
        track("click", eventCode, map);
    }

    public void onShow(String eventCode, HashMap<String, Object> map) {
        track("show", eventCode, map);
    }

    public void onSlide(String eventCode, HashMap<String, Object> map) {
        track("slide", eventCode, map);
    }

    public void onCustom(String eventCode, HashMap<String, Object> map) {
        track("custom", eventCode, map);
    }

    public void onGrand(HashMap<String, Object> map) {
        track("grant", "app_grant", map);
    }

    public void onViewPageStart(String pageId) {
        start("page_" + pageId);
    }

    public void onViewPageEnd(String pageId, String pageTitle, HashMap<String, Object> map) {
        HashMap<String, Object> params = map == null ? new HashMap<>() : new HashMap<>(map);
        params.put("page_title", pageTitle);
        params.put("duration", end("page_" + pageId));
        track("page", pageId, params);
    }

    public void onMonitorStart(String eventCode) {
        start("monitor_" + eventCode);
    }

    public void onMonitorEnd(String eventCode, HashMap<String, Object> map) {
        HashMap<String, Object> params = map == null ? new HashMap<>() : new HashMap<>(map);
        params.put("duration", end("monitor_" + eventCode));
        track("monitor", eventCode, params);
    }

    private synchronized void start(String key) {
        startTimes.put(key, SystemClock.elapsedRealtime());
    }

    /** Milliseconds since the matching start, 0 without one. */
    private synchronized long end(String key) {
        Long start = startTimes.remove(key);
        return start == null ? 0 : SystemClock.elapsedRealtime() - start;
    }

    private void track(String type, String eventCode, Map<String, Object> params) {
        XNPlusConfigApi config = XNPlusConfigApi.getInstance();
        if (!config.initialized) {
            return;
        }
        Map<String, Object> record = new HashMap<>();
        record.put("type", type);
        record.put("event_code", eventCode);
        record.put("params", params);
        record.put("time", System.currentTimeMillis());
        record.put("app_id", config.appId);
        record.put("market", config.marketName);
        record.put("product", config.productName);
        record.put("mode", config.uploadMode.name());
        Log.i(getTag().name(), gson.toJson(record));
    }
}
