/*
 * Builds ad tracking parameters and position labels for ad events. Callers create a
 * ParameterDataBean, through a constructor or getParameterDataBean, then pass it to one of the
 * event methods for request, request result, show, click or close. Each of those serializes the
 * bean with Gson and parses the text into an org.json JSONObject inside a try block that prints
 * and swallows any exception. The index helpers turn a list position into floor labels on a
 * 13-slot cycle, with ads at offsets 1, 5 and 9.
 */
package com.quatatec.statistics;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Description ad广告埋点数据统计
 */
@Deprecated
public class AdStatisticUtil {

    /**
     * Text for request_result on success; the field is not final, so any code can reassign it for
     * all later readers.
     */
    public static String SUCCESS = "成功";

    /**
     * 入口的公共参数
     */
    public static class ParameterDataBean {
        public String current_page_id;  // 所在页面
        public String ad_request_type; // 请求类型
        public String ad_position_id;  // 广告位ID
        public String ad_id;           // 广告ID
        public String ad_agency;       // 广告机构
        public String request_result;  // 请求状态
        public String ad_priority;     // 广告影响优先级
        public String ad_from_source;  // 广告来源
        public String ad_type;         // 广告形式
        public String ad_title;        // 标题

        /**
         * Fills ad_from_source, ad_request_type, ad_priority and request_result with empty
         * strings; ad_type stays null in every constructor, and Gson by default leaves null fields
         * out of the JSON.
         */
        public ParameterDataBean(String current_page_id, String ad_position_id, String ad_id, String ad_title, String ad_agency) {
            this(current_page_id, ad_position_id, ad_id, "", "", "", ad_agency, "", ad_title);
        }

        /**
         * Leaves ad_request_type and ad_title empty.
         */
        public ParameterDataBean(String current_page_id, String ad_position_id, String ad_id, String ad_from_source, String ad_priority, String ad_agency, String request_result) {
            this(current_page_id, ad_position_id, ad_id, ad_from_source, "", ad_priority, ad_agency, request_result, "");
        }

        public ParameterDataBean(String current_page_id, String ad_position_id, String ad_id, String ad_from_source, String ad_request_type, String ad_priority, String ad_agency, String request_result, String ad_title) {
            this.ad_position_id = ad_position_id;
            this.ad_id = ad_id;
            this.ad_priority = ad_priority;
            this.ad_agency = ad_agency;
            this.current_page_id = current_page_id;
            this.request_result = request_result;
            this.ad_request_type = ad_request_type;
            this.ad_from_source = ad_from_source;
            this.ad_title = ad_title;
        }

        /**
         * Every field stays null until set; getParameterDataBean uses this form.
         */
        public ParameterDataBean() {
        }
    }

    /**
     * 自定义ad广告位 source_page_id
     */
    public interface AdPage {
        String START_PAGE = "start_page";//启动页面
        String HOME_PAGE = "home_page";//首页
        String REALTIME_PAGE = "realtime_page";//24小时
        String DAYS15_PAGE = "15days_page";//15天 日历
        String DESK_PAGE = "desk";//桌面插件
        String  HOME02_PAGE = "home02_page";
        String INFORMATION_PAGE = "information_page";
    }

    /**
     * 自定义广告标题 ad_title
     */
    public interface AdTitle {
        String START_HOT = "start_hot";
        String START_COLD = "start_cold";
        String HOME_INSERT = "home_insert";
        String INFO_PRIVATE = "info_private";
        String DESK_INSERT = "desk_insert";
        String LEFT_BOTTOM = "left_bottom";//主图_浮标
        String REALTIME_SUNRISE = "realtime_sunrise";//24小时_日出日落
        String DAYS15_DAILY = "15days_daily";//15日预报_每日详情
        String  HOME02_24H = "home02_24H";
        String HOME02_FORECAST = "home02_forecast";
    }

    /**
     * Maps a 1-based slot index to a floor plus a slot suffix: index 1 gives 1_01, 5 gives 1_02, 9
     * gives 1_03 and 14 gives 2_01. Any index not on those offsets, such as 2 or 0, falls through
     * with floor 0 and gives 0_01.
     */
    public static String getAdFloor(int index) {
        int floor = 0; //广告第几个栏目
        String ad_floor = "_01"; //栏目中第几个广告
        if ((index - 1) % 13 == 0) {
            floor = (((index - 1) / 13) + 1);
            ad_floor = "_01";
        } else if ((index - 5) % 13 == 0) {
            floor = (((index - 5) / 13) + 1);
            ad_floor = "_02";
        } else if ((index - 9) % 13 == 0) {
            floor = (((index - 9) / 13) + 1);
            ad_floor = "_03";
        }
        return floor + ad_floor;
    }

    /**
     * 获取定好position名称
     */
    public static String getAdPositionId(int index) {
        int floor = 0; //广告第几个栏目
        String ad_position_id = "_01"; //广告位id 规则 数字下划线01 下划线05 下划线09
        if ((index - 1) % 13 == 0) {
            floor = (((index - 1) / 13) + 1);
            ad_position_id = "_01";
        } else if ((index - 5) % 13 == 0) {
            floor = (((index - 5) / 13) + 1);
            ad_position_id = "_05";
        } else if ((index - 9) % 13 == 0) {
            floor = (((index - 9) / 13) + 1);
            ad_position_id = "_09";
        }
        return floor + ad_position_id;
    }

    /**
     * 第几个广告位置
     *
     * @param index ：广告第几个栏
     * @param cate1 :true 为 _01，否则 _02
     */
    public static String getAdDrawVideoFloor(int index, boolean cate1) {
        String ad_position_id;
        //主图浮标广告
        ad_position_id = String.valueOf(index + 1);
        if (cate1) {
            ad_position_id = ad_position_id.concat("_").concat("01");
        } else {
            ad_position_id = ad_position_id.concat("_").concat("02");
        }
        return ad_position_id;
    }

    /**
     * Passes an empty ad_position_id to the five-argument form.
     */
    public static ParameterDataBean getParameterDataBean(String current_page_id, String ad_id, String ad_from_source, String ad_agency) {
        return getParameterDataBean(current_page_id, "", ad_id, ad_from_source, ad_agency);
    }

    /**
     * Sets only the five given fields; ad_request_type, request_result, ad_priority, ad_type and
     * ad_title stay null.
     */
    public static ParameterDataBean getParameterDataBean(String current_page_id, String ad_position_id, String ad_id, String ad_from_source, String ad_agency) {
        ParameterDataBean parameterDataBean = new ParameterDataBean();
        parameterDataBean.current_page_id = current_page_id;
        parameterDataBean.ad_position_id = ad_position_id;
        parameterDataBean.ad_id = ad_id;
        parameterDataBean.ad_from_source = ad_from_source;
        parameterDataBean.ad_agency = ad_agency;
        return parameterDataBean;
    }

    /**
     * 获取错误信息
     *
     * @param error 错误信息
     */
    public static String getErrorInfo(String error) {
        // Returns the text unchanged, null included.
        return error;
    }

    /**
     * 获取错误信息 (errorCode:错误信息)
     *
     * @param errorCode 错误code码
     * @param error     错误信息
     */
    public static String getErrorInfo(int errorCode, String error) {
        // Joins code and text with a colon: 404 and timeout give 404:timeout, and a null error
        // yields 404:null.
        return errorCode + ":" + error;
    }

    /**
     * 获取错误信息 (errorCode:错误信息)
     *
     * @param errorCode 错误码
     * @param error     错误信息
     */
    public static String getErrorInfo(String errorCode, String error) {
        return errorCode + ":" + error;
    }

    /**
     * 广告预请求
     */
    public static void adRequest(ParameterDataBean parameterDataBean) {
        // A null bean makes Gson emit the text null, which the JSONObject constructor rejects;
        // that exception is caught and printed, so the call just returns.
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告预请求结果
     */
    public static void adRequestResult(ParameterDataBean parameterDataBean) {
        // Uses the same serialize-and-parse steps as adRequest; the resulting object is local and
        // is dropped when the method returns.
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告展现
     */
    public static void adShow(ParameterDataBean parameterDataBean) {
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告点击
     */
    public static void adClick(ParameterDataBean parameterDataBean) {
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告关闭
     */
    public static void adClose(ParameterDataBean parameterDataBean) {
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
