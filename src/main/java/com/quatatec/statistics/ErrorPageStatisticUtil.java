/*
 * Error page tracking. errorShowPageEnd and errorRetry each build a JSONObject with
 * current_page_id error_page, the source page id and the category. errorBack serializes a
 * ParameterDataBean with Gson, parses it and adds the same page id. Every failure is printed and
 * swallowed, and errorShowPageStart has an empty body.
 */
package com.quatatec.statistics;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Description  错误页面埋点
 */

public class ErrorPageStatisticUtil {

    /**
     * 页面启动事件
     */
    public static void errorShowPageStart() {
    }


    /**
     * 页面结束事件
     *
     * @param sourcePageId ：来源页面的ID
     * @param category     : 错误页分类
     */
    public static void errorShowPageEnd(String sourcePageId, String category) {
        // With org.json, put with a null value removes the key, so a null sourcePageId or category
        // is absent from the object rather than stored.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "error_page");
            jsonObject.put("source_page_id", sourcePageId);
            jsonObject.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 错误页面 返回
     *
     * @param parameterDataBean : 错误页面参数
     */
    public static void errorBack(ParameterDataBean parameterDataBean) {
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
            // The bean has no current_page_id field, so this adds the key alongside the bean's own
            // source_page_id, category and from_source.
            jsonObject.put("current_page_id", "error_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********************************************************************************************************************/
    /********************************************* 页面统计点 ***********************************************************/
    /********************************************************************************************************************/

    /**
     * retry重试点击事件
     */
    public static void errorRetry(String sourcePageId, String category) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "error_page");
            jsonObject.put("source_page_id", sourcePageId);
            jsonObject.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 错误页面参数
     */
    public static class ParameterDataBean {
        public String source_page_id;   //来源页面id
        public String category;         //错误页分类
        public String from_source;      //main主页  desk widget插件  longfromH5等app内H5页面

        public ParameterDataBean(String source_page_id, String category, String from_source) {
            this.source_page_id = source_page_id;
            this.category = category;
            this.from_source = from_source;
        }
    }
}
