/*
 * Turns a ConfigValues into one flat parameter map and hands it to AdStatistics as a click,
 * request, result or exposure event. Each report also logs the map as JSON under TAG, labelled as
 * an operation entry when adType is "1" and as an ad otherwise. With a null value the map is null,
 * nothing is logged, and null is still passed on.
 */
package statistics;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import app.init3.ConfigValues;
import analytics.AdStatistics;

import java.util.HashMap;

public class AdReporter {
    public static final String TAG = "NPStatistic";

    /**
     * One shared Gson, used only to build the log text.
     */
    private static Gson gson = new Gson();

    /**
     * 上报点击事件
     */
    public static void reportOperation(ConfigValues value) {
        HashMap<String, Object> map = buildParams(value);

        // Built before the null check; Gson renders a null map as the text null, which then goes
        // unlogged.
        String json = gson.toJson(map);
        if (value != null) {
            if ("1".equals(value.getAdType())) {
                Log.w(TAG, "运营点击：" + json);
            } else {
                Log.w(TAG, "广告点击：" + json);
            }
        }
        AdStatistics.getInstance().onAdClick(map);
    }

    /**
     * 广告 发起请求
     */
    public static void reportRequest(ConfigValues value) {
        HashMap<String, Object> map = buildParams(value);

        String json = gson.toJson(map);
        if (value != null) {
            if ("1".equals(value.getAdType())) {
                Log.w(TAG, "运营请求：" + json);
            } else {
                Log.w(TAG, "广告请求：" + json);
            }
        }
        AdStatistics.getInstance().onAdRequest(map);
    }

    /**
     * 请求广告结果
     */
    public static void reportResult(ConfigValues value) {
        HashMap<String, Object> map = buildParams(value);

        String json = gson.toJson(map);
        if (value != null) {
            if ("1".equals(value.getAdType())) {
                Log.w(TAG, "运营请求结果：" + json);
            } else {
                Log.w(TAG, "广告请求结果：" + json);
            }
        }
        AdStatistics.getInstance().onAdResult(map);
    }

    /**
     * 广告展示
     */
    public static void reportExposure(ConfigValues value) {
        HashMap<String, Object> map = buildParams(value);
        // Only exposure adds ad_motivating; the check matters because buildParams returns null for
        // a null value.
        if (value != null)
            map.put("ad_motivating", value.getAdMotivating());

        String json = gson.toJson(map);
        if (value != null) {
            if ("1".equals(value.getAdType())) {
                Log.w(TAG, "运营展示：" + json);
            } else {
                Log.w(TAG, "广告展示：" + json);
            }
        }
        AdStatistics.getInstance().onAdShow(map);
    }

    /**
     * Returns a new map of 15 keys on each call; ad_position is always the empty string and every
     * other value comes straight from the ConfigValues getters, except the title.
     */
    public static HashMap<String, Object> buildParams(ConfigValues value) {
        if (value == null) {
            return null;
        }
        String pageTitle = "";
        // TextUtils.isEmpty is true for both null and length 0, so page_title is never null.
        if (!TextUtils.isEmpty(value.getPageTitle())) {
            pageTitle = value.getPageTitle();
        } else {
            pageTitle = "";
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("page_id", value.getPageId());//页面id
        map.put("page_title", pageTitle);//页面标题
        map.put("ad_position", "");//广告位置
        map.put("ad_id", value.getAdId());//广告id
        map.put("ad_name", value.getAdName());//广告名称
        map.put("ad_session_id", value.getAdSessionId());//广告批次id
        map.put("ad_type", value.getAdType());//广告类型
        map.put("ad_content_type", value.getAdContentType());//广告内容类型
        map.put("ad_request_type", value.getAdRequestType());//广告请求类型
        map.put("ad_rank", value.getAdRank());//广告顺序
        map.put("ad_tittle", value.getAdTitle());
        map.put("ad_agency", value.getAdAgency());
        map.put("request_result", value.getRequestResult());
        map.put("url", value.getUrl());
        map.put("ad_click_type", value.getAdClickType());
        return map;
    }
}
