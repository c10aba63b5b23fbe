/*
 * Builds the pieces of HTTP requests for OkHttp: a JSON body from a parameter map, a header string
 * serialized as JSON, and multipart form parts. getHeaders picks encoded env, group and
 * platform-id values by AppEnvironment's server environment and combines them with device and app
 * identifiers. It should be called for each request so the timestamp is fresh. wechetLogin only
 * produces a map that createRequestBody can encode.
 */
package com.pelvivel.jk.weather.utils;

import com.agile.frame.utils.LogUtils;
import com.comm.common_sdk.utils.UserAgentUtils;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParamUtils {
    /**
     * 请求参数封装
     *
     * @param requestParams 集合参数
     * @return 请求request 可直接请求
     */
    public static RequestBody createRequestBody(Map<String, Object> requestParams) {
        // Returns null after logging when the map is null, so callers must check before handing
        // the body to a request.
        if (requestParams == null) {
            LogUtils.e("requestParams is null");
            return null;
        }
        // JsonUtils.encode serializes the map, and the body is labeled as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                JsonUtils.encode(requestParams));
        return requestBody;
    }

    public static String getHeaders() {
        String uuid = UuidHelpUtil.getUuid();
        String version = AppInfoUtils.getVersionName();
        // The timestamp is the current epoch milliseconds as decimal text, taken at call time.
        String timestamp = System.currentTimeMillis() + "";
        String ua = UserAgentUtils.getUserAgent();
        // These defaults stay for any environment not listed in the switch. Uat, Test and Dev each
        // replace all three values.
        String env = "ErVbrAcgeqx4rnvigsxU9KcF5yt4RJfsXOoBl9Mxqgp9O/vwd24KZzk2BpSCVpXVILvZSsWRaIjlrhB8DRT5Hw==";
        String group = "MX+SWMgU4DqH+euS75OOpxN3ROzeU7ap6VuiLx9ssWKmqOka9/DbmrXmtaJUW5T6VPgZRprkXDBgiBLsKZmcEA==";
        String platformId = "mtJrYxVbj/i0pSdxPY5TUO3hqNtcGhan8P/4wWLCRrnw7XcmXeoww6ir/tK4DSrA/CXNzoIXtAUJrPCNl7RGbA==";

        switch (AppEnvironment.getServerApiEnvironment()) {
            //UAT
            case Uat: {
                env = "KsFcXHNiSq0eSPdmkx1p6hyZlaV6O/qpv82N9kf8EHyVXCGcwFwONB3H7JQYVEPMrNFD4dS7rsiKxwMiLhJxtw==";
                group = "tK9+xnpcyEhjAxX1MflNdMSN4wvnN+fA2Sasj4NrqDrrpyaC5Axpb5RQsTTW9vtScNB/lxyud/7GiawKoMMLtA==";
                platformId = "nCR3AJKRIb4qC2fQgYN6YHEEQpzwT3VzIlo+hf+kdtQtCcrJQxj60BOzw7tWLRHMOWU17LkFwLKm57fxyMFphQ==";
            }
            break;
            //测试环境
            case Test: {
                env = "HO9gbqo35qYT91j0fiy/x37Icbkd2UoTnCN2eQ+Y1aFTxFB6Bi3BGI0WurW823fqjOEgvE7ZV1h7Ocf4EZoXBg==";
                group = "mDA+2UicASikWBs82nbK14Vt9Jc764HXfQ9rzsKfBb4U6933qdjhlc5l8U9hewntrA43WwTSxfLU1eJYTjMEGg==";
                platformId = "Dy5WK0YIUUE2CArFoDtrNZicTGv+HIu5729Ji+Y/j/bhqXUqrSgeROXXuR3m6Ajtsaa8u1m/Li8HptvzWMGuTA==";
            }
            break;
            //开发环境
            case Dev: {
                env = "gMUoh3hIftoweQel/13zpABRZD2KWPaPsAwZA1BK5hcf9GoM7Q2uOd0ljXaueRGJmnvOh+rMjqxrUkXmt3xYsg==";
                group = "Z3zqJsDTXVeldqo6C2fDcqLyy0JvHCOAujLpX8A/0T38mUlGYFQL8FNPtrjU5OZr1gZVYz3/kQ/IGqz/aWKDVQ==";
                platformId = "dqhngAPOWQX6DzId6uNpOJjmMF1NtbBDZd6jrXZfZPXI7kT3JasuALzur2t+f6KWDD/F3/J1mBhF7D34s+mJtQ==";
            }
            break;
            default:
                break;
        }

        // All properties go into one JSON object whose string form is returned, so the whole
        // header travels as a single JSON text. source is fixed at "3".
        JsonObject headmsg = new JsonObject();
        headmsg.addProperty("env", env);
        headmsg.addProperty("group", group);
        headmsg.addProperty("platform-id", platformId);
        headmsg.addProperty("source", "3");
        headmsg.addProperty("timestamp", timestamp);
        headmsg.addProperty("uuid", uuid);
        headmsg.addProperty("version", version);
        headmsg.addProperty("ua", ua);
        headmsg.addProperty("appSign", ""); //signature
        return headmsg.toString();
    }

    public static Map<String, RequestBody> requestBody(Map<String, String> parameters) {
        // Each entry becomes a multipart/form-data part under the same key. A null value becomes
        // an empty part, so {"a": null} yields part "a" with no content. A null map throws
        // NullPointerException at keySet().
        Map<String, RequestBody> bodys = new HashMap<>();

        Iterator<String> keys = parameters.keySet().iterator();
        while (keys.hasNext()) {
            String keyValue = keys.next();
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), parameters.get(keyValue) == null ? "" : parameters.get(keyValue));
            bodys.put(keyValue, requestBody);
        }

        return bodys;
    }

    public static Map<String, Object> wechetLogin(String code) {
        // Wraps the code under the key "code", ready for createRequestBody. A null code is stored
        // as is.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        return params;
    }
}
