/*
 * Builds error-page tracking JSON, either from an ErrorInfo serialized by Gson or from a source
 * and category pair. Each method that builds JSON adds current_page_id error_page. Exceptions are
 * printed and swallowed.
 */
package com.hy.statistics;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 数据统计-错误信息
 */
public class ErrorTrackUtils {

    public static void reportErrorPage() {
    }

    /**
     * 错误信息
     *
     * @param errorInfo 错误实体类
     */
    public static void reportErrorInfo(ErrorInfo errorInfo) {
        try {
            String startHotJsonText = new Gson().toJson(errorInfo);
            // Gson names the JSON keys after the ErrorInfo fields and skips null fields by
            // default. A null errorInfo becomes the text null, which JSONObject rejects, and the
            // catch handles it.
            JSONObject jsonObject = new JSONObject(startHotJsonText);
            jsonObject.put("current_page_id", "error_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * data:错误来源；status:错误类型；
     */
    public static void reportErrorSource(String data, String status) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "error_page");
            jsonObject.put("source_page_id", data);
            jsonObject.put("category", status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * data:错误来源；status:错误类型；
     */
    public static void reportErrorCategory(String data, String status) {
        // Builds the same keys as reportErrorSource.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "error_page");
            jsonObject.put("source_page_id", data);
            jsonObject.put("category", status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ErrorInfo {
        public String errorMessage;
        public String errorCode;
        public String errorName;

        /**
         * The argument order is name, message, code, which differs from the order the fields are
         * declared in.
         */
        public ErrorInfo(String errorName, String errorMessage, String errorCode) {
            this.errorName = errorName;
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }
    }
}
