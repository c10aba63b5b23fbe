/*
 * Turns an ad event's ParamBundle into a flat key-value map and reports it. Each of the four event
 * methods builds the map with getAdMapFromBean, renders it with Gson only for a warning log whose
 * label depends on whether buttonText is "1", and then passes the map to the matching
 * ProjectXNPlusAPI singleton method. The same bundle fields are reused under different upload
 * keys, so callers choose what a value means by which setter they fill.
 */
package com.quatatec.statistics.xnplus;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quatatec.statistics.xnplus.ProjectXNPlusAPI;

import java.util.HashMap;

import unnamed.ParamBundle;

/**
 * Description 广告相关
 */

public class NPAdStatistic {

    public static final String TAG = "NPStatistic";

    /**
     * One Gson is shared by every method; it only renders the map for logging, while the upload
     * receives the map object itself.
     */
    public static Gson gson = new Gson();

    /**
     * 广告点击的埋点
     *
     * @param paramBundle
     */
    public static void  adClick(ParamBundle paramBundle) {

        // A null bundle gives a null map: Gson renders it as "null", the log is skipped, and null
        // is still handed to onAdClick.
        HashMap<String, Object> adMap = getAdMapFromBean(paramBundle);
        String data = gson.toJson(adMap);
        if (paramBundle != null) {
            if ("1".equals(paramBundle.getButtonText())) {
                Log.w(TAG, "运营点击：" + data);
            } else {
                Log.w(TAG, "广告点击：" + data);
            }
        }
        //上传数据
        ProjectXNPlusAPI.getInstance().onAdClick(adMap);
    }

    /**
     * 广告请求的埋点
     *
     * @param paramBundle
     */
    public static void adRequest(ParamBundle paramBundle) {
        HashMap<String, Object> adMap = getAdMapFromBean(paramBundle);
        String data = gson.toJson(adMap);
        if (paramBundle != null) {
            if ("1".equals(paramBundle.getButtonText())) {
                Log.w(TAG, "运营请求：" + data);
            } else {
                Log.w(TAG, "广告请求：" + data);
            }
        }
        //上传数据
        ProjectXNPlusAPI.getInstance().onAdRequest(adMap);

    }

    /**
     * 广告请求结果的埋点
     *
     * @param paramBundle
     */
    public static void adRequestResult(ParamBundle paramBundle) {
        HashMap<String, Object> adMap = getAdMapFromBean(paramBundle);
        String data = gson.toJson(adMap);
        if (paramBundle != null) {
            if ("1".equals(paramBundle.getButtonText())) {
                Log.w(TAG, "运营请求结果：" + data);
            } else {
                Log.w(TAG, "广告请求结果：" + data);
            }
        }
        //上传数据
        ProjectXNPlusAPI.getInstance().onAdRequestResult(adMap);
    }

    /**
     * 广告展示的埋点
     *
     * @param paramBundle
     */
    public static void adShow(ParamBundle paramBundle) {
        HashMap<String, Object> adMap = getAdMapFromBean(paramBundle);
        // Guarded because the map is null when the bundle is; without this check a null bundle
        // would throw before the upload.
        if(paramBundle != null){
            // ad_motivating is added only for show events; the other three events upload the map
            // without it.
            adMap.put("ad_motivating", paramBundle.getExtra());
        }
        String data = gson.toJson(adMap);
        if (paramBundle != null) {
            if ("1".equals(paramBundle.getButtonText())) {
                Log.w(TAG, "运营展示：" + data);
            } else {
                Log.w(TAG, "广告展示：" + data);
            }
        }

        //上传数据
        ProjectXNPlusAPI.getInstance().onAdShow(adMap);
    }

    /**
     * 返回上传到服务器的广告埋点的数据map
     *
     * @param paramBundle 实体bean
     * @return 为null时返回null
     */
    public static HashMap<String, Object> getAdMapFromBean(ParamBundle paramBundle) {
        // Returns null rather than an empty map, so callers must check the bundle before adding
        // keys.
        if(paramBundle == null) return null;
        String ad_tittle = "";
       // page_title falls back to "" when status is null or empty, so that key is never null; the
       // other keys copy their getters as they are and may be null.
       if(!TextUtils.isEmpty(paramBundle.getStatus())){
           ad_tittle = paramBundle.getStatus();
       }
        HashMap<String, Object> adMap = new HashMap<>();
        adMap.put("page_id", paramBundle.getDesc());
        adMap.put("page_title",ad_tittle);
        adMap.put("ad_position", "");//广告位:均传 为空

        adMap.put("ad_id", paramBundle.getContent());//广告id
        adMap.put("ad_name",paramBundle.getSubtitle());//广告名称
        adMap.put("ad_session_id",paramBundle.getImageUrl());//广告会话id
        // buttonText both fills ad_type and, in the event methods, selects the log label, e.g. "1"
        // is logged as an operations event rather than an ad event.
        adMap.put("ad_type",paramBundle.getButtonText());
        adMap.put("ad_content_type",paramBundle.getActionUrl());//广告内容类型
        adMap.put("ad_request_type",paramBundle.getTag());//请求方式
        adMap.put("ad_rank",paramBundle.getRemark());//排名

        adMap.put("ad_tittle", paramBundle.getTitle());//广告标题
        adMap.put("ad_agency",paramBundle.getLabel());//广告代理商
        adMap.put("request_result",paramBundle.getPageId());//请求结果
        adMap.put("url", paramBundle.getType());//url
        // count travels as ad_click_type; CallbackStatisticServiceImpl sets it to 2 for a close.
        adMap.put("ad_click_type",paramBundle.getCount());
        return adMap;
    }
    /**
     * 一条广告埋点（与 ParamBundle 同一条记录），字段即上传的键
     */
    public static class AdDataBean {
        public String pageId;
        public String adId;
        public String adName;
        public String adType;
        public String adRequestType;
        public String adRank;
        public String adTitle;
        public String adAgency;
        public String requestResult;
        public String url;
        public String adClickType;

        /**
         * Produces 12 of the 15 keys getAdMapFromBean produces, leaving out page_title,
         * ad_session_id and ad_content_type, and holds ad_click_type as a String.
         */
        public HashMap<String, Object> toMap() {
            HashMap<String, Object> adMap = new HashMap<>();
            adMap.put("page_id", pageId);
            adMap.put("ad_position", "");
            adMap.put("ad_id", adId);
            adMap.put("ad_name", adName);
            adMap.put("ad_type", adType);
            adMap.put("ad_request_type", adRequestType);
            adMap.put("ad_rank", adRank);
            adMap.put("ad_tittle", adTitle);
            adMap.put("ad_agency", adAgency);
            adMap.put("request_result", requestResult);
            adMap.put("url", url);
            adMap.put("ad_click_type", adClickType);
            return adMap;
        }
    }
}
