/*
 * Tracking helpers for operating positions. A ParameterDataBean carries the slot fields, and each
 * of the four event methods serializes it with Gson, parses the text into a JSONObject, and logs
 * the event name, code and JSON at error level under TAG; any exception is printed and swallowed.
 * getAdInfoFromSource maps known source header names to short codes.
 */
package com.quatatec.statistics;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Description 运营位埋点
 */

public class BusinessStatisticUtil {
    /**
     * 自定义运营位 source_page_id
     */
    public interface AdPage {
        String START_PAGE = "start_page";//启动页面
        String HOME_PAGE = "home_page";//首页
        /**
         * Holds home_page, the same text as HOME_PAGE, so events tagged as information cannot be
         * told apart from home page events by this value.
         */
        String INFORMATION_PAGE = "home_page";//资讯
        String HOME02_PAGE = "home02_page";//首页02
    }

    /**
     * staFromType 运营位事件对应的页面标识
     */
    public static String staFromType = AdPage.HOME_PAGE;

    /**
     * 自定义运营名标题 bus_title
     */
    public interface OperateName {
        String START_HOT = "start_hot";
        String START_COLD = "start_cold";
    }

    public static final String TAG = "TrackNiuDataHelper";

    // 运营位所在页面
    public static String DAYS15_PAGE = "15day_page";
    public static String AIR_QUALITY_PAGE = "airquality_page"; // 空气质量
    public static String HOME_PAGE = "home_page";  //首页

    /**
     * 运营位 点击
     */
    public static void businessClick(ParameterDataBean dataBean) {
        try {
            String json = new Gson().toJson(dataBean);
            JSONObject jsonObject = new JSONObject(json);
            // The log line carries the full JSON exactly as Gson produced it, with null fields
            // left out.
            Log.e(TAG, "eventName: 运营位点击; eventCode: business_click; json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位 展示
     */
    public static void businessShow(ParameterDataBean dataBean) {
        try {
            String json = new Gson().toJson(dataBean);
            JSONObject jsonObject = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位展现; eventCode: business_show; json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位 关闭
     */
    public static void businessClose(ParameterDataBean dataBean) {
        try {
            String json = new Gson().toJson(dataBean);
            JSONObject jsonObject = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位关闭; eventCode: business_close; json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位 预请求结果
     */
    public static void businessRequerstResult(ParameterDataBean dataBean) {
        try {
            // A null bean gives Gson the text null, which the JSONObject constructor rejects, so
            // nothing is logged and the stack trace is printed.
            String json = new Gson().toJson(dataBean);
            JSONObject jsonObject = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位请求状态; eventCode: business_requerst_result; json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位点击参数
     */
    public static class ParameterDataBean {
        public String bus_title; // 标题
        public String bus_position_id; // 配置ID
        public String bus_h5;
        public String bus_request_type;// 主/子/孙广告标识
        public String bus_id; // 关联ID
        public String bus_head; //来源头
        public String bus_agency; // 运营位来源
        public String current_page_id; // 所在页面
        public String request_result;// 状态
        public String bus_priority; //第几个广告（影响优先级）

        /**
         * Delegates with an empty bus_request_type and bus_priority.
         */
        public ParameterDataBean(String bus_title, String bus_position_id, String bus_h5, String bus_id, String bus_head, String bus_agency, String current_page_id, String request_result) {
            this(bus_title, bus_position_id, bus_h5, "", bus_id, bus_head, bus_agency, current_page_id, request_result, "");

        }

        public ParameterDataBean(String bus_title, String bus_position_id, String bus_h5, String bus_request_type, String bus_id, String bus_head, String bus_agency, String current_page_id, String request_result, String bus_priority) {
            this.bus_title = bus_title;
            this.bus_position_id = bus_position_id;
            this.bus_h5 = bus_h5;
            this.bus_request_type = bus_request_type;
            this.bus_id = bus_id;
            this.bus_head = bus_head;
            this.bus_agency = bus_agency;
            this.current_page_id = current_page_id;
            this.request_result = request_result;
            this.bus_priority = bus_priority;

        }
    }

    /**
     * 将运营位来源头转换为简写 (csj / ylh / baidu / syh)，其他原样返回
     *
     * @param bus_head 运营位头部 (midas/chuanshanjia/youlianghui/baidu)
     */
    public static String getAdInfoFromSource(String bus_head) {
        String head = bus_head;

        if (TextUtils.equals(bus_head, "chuanshanjia")) {
            head = "csj";
        } else if (TextUtils.equals(bus_head, "youlianghui")) {
            head = "ylh";
        } else if (TextUtils.equals(bus_head, "baidu")) {
            head = "baidu";
        } else if (TextUtils.equals(bus_head, "midas")) {// syh midas
            head = "syh";
        }

        return head;
    }
}
