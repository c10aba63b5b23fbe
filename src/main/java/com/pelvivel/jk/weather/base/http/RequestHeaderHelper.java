/*
 * Builds the common HTTP headers for API calls in two forms: appended to an existing OkHttp
 * request's builder, or a standalone Headers set that also carries a Domain-Name. Both forms pick
 * the env, group and platform-id strings from the server environment, falling back to one default
 * set when it is none of Dev, Test or Uat. Device and app values come from four static strings
 * that their getters fill on first use and then reuse. Header building catches exceptions, so a
 * failure part-way returns only the headers added before it.
 */
package com.pelvivel.jk.weather.base.http;

import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.SystemUtil;
import com.pelvivel.jk.weather.utils.UuidHelpUtil;

import okhttp3.Headers;
import okhttp3.Request;

public class RequestHeaderHelper {

    /**
     * Empty string means not yet known: each getter re-reads its source on every call until it
     * gets a non-empty value, then keeps returning the cached one.
     */
    public static String uuid = "";
    public static String phoneModel = "";
    public static String packageName = "";
    public static String language = "";

    /**
     * Starts from the request's own builder, so URL, method, body and existing headers carry over;
     * addHeader appends rather than replaces, so a header the request already has ends up sent
     * twice. The caller must still call build().
     */
    public static Request.Builder getHeaderRequestBuilder(Request request) {
        // Opaque defaults used when the environment switch hits its default branch; the Dev, Test
        // and Uat cases replace all three values together, so the three always come from the same
        // environment.
        String env = "ErVbrAcgeqx4rnvigsxU9KcF5yt4RJfsXOoBl9Mxqgp9O/vwd24KZzk2BpSCVpXVILvZSsWRaIjlrhB8DRT5Hw==";
        String group = "MX+SWMgU4DqH+euS75OOpxN3ROzeU7ap6VuiLx9ssWKmqOka9/DbmrXmtaJUW5T6VPgZRprkXDBgiBLsKZmcEA==";
        String platformId = "mtJrYxVbj/i0pSdxPY5TUO3hqNtcGhan8P/4wWLCRrnw7XcmXeoww6ir/tK4DSrA/CXNzoIXtAUJrPCNl7RGbA==";
        switch (AppEnvironment.getServerApiEnvironment()) {
            case Dev:
                env = "gMUoh3hIftoweQel/13zpABRZD2KWPaPsAwZA1BK5hcf9GoM7Q2uOd0ljXaueRGJmnvOh+rMjqxrUkXmt3xYsg==";
                group = "Z3zqJsDTXVeldqo6C2fDcqLyy0JvHCOAujLpX8A/0T38mUlGYFQL8FNPtrjU5OZr1gZVYz3/kQ/IGqz/aWKDVQ==";
                platformId = "dqhngAPOWQX6DzId6uNpOJjmMF1NtbBDZd6jrXZfZPXI7kT3JasuALzur2t+f6KWDD/F3/J1mBhF7D34s+mJtQ==";
                break;
            case Test:
                env = "HO9gbqo35qYT91j0fiy/x37Icbkd2UoTnCN2eQ+Y1aFTxFB6Bi3BGI0WurW823fqjOEgvE7ZV1h7Ocf4EZoXBg==";
                group = "mDA+2UicASikWBs82nbK14Vt9Jc764HXfQ9rzsKfBb4U6933qdjhlc5l8U9hewntrA43WwTSxfLU1eJYTjMEGg==";
                platformId = "Dy5WK0YIUUE2CArFoDtrNZicTGv+HIu5729Ji+Y/j/bhqXUqrSgeROXXuR3m6Ajtsaa8u1m/Li8HptvzWMGuTA==";
                break;
            case Uat:
                env = "KsFcXHNiSq0eSPdmkx1p6hyZlaV6O/qpv82N9kf8EHyVXCGcwFwONB3H7JQYVEPMrNFD4dS7rsiKxwMiLhJxtw==";
                group = "tK9+xnpcyEhjAxX1MflNdMSN4wvnN+fA2Sasj4NrqDrrpyaC5Axpb5RQsTTW9vtScNB/lxyud/7GiawKoMMLtA==";
                platformId = "nCR3AJKRIb4qC2fQgYN6YHEEQpzwT3VzIlo+hf+kdtQtCcrJQxj60BOzw7tWLRHMOWU17LkFwLKm57fxyMFphQ==";
                break;
            default:
                break;
        }

        Request.Builder builder = request.newBuilder();
        try {
            builder.addHeader("Content-Type", "application/json;charset=utf-8");
            // request-id and the timestamp below are produced fresh on every call, so two requests
            // built from the same input never carry identical headers.
            builder.addHeader("request-id", AppInfoUtils.getRequestId());
            builder.addHeader("deviceType", "Android");
            builder.addHeader("os-version", "0");
            // OkHttp rejects a null or non-ASCII header value with an exception; here that jumps
            // to the outer catch and every later header is skipped.
            builder.addHeader("uuid", getUuid());
            builder.addHeader("sdk-version", SystemUtil.getSDK() + "");
            builder.addHeader("phone-model", getPhoneModel());
            // Channel sits in its own try, so if it fails only this header is dropped and the rest
            // are still added.
            try {
                builder.addHeader("channel", MainApp.getChannelName());
            } catch (Exception e) {
            }
            builder.addHeader("version", MainApp.getVersionName());
            builder.addHeader("versionCode", AppInfoUtils.getVersionCode() + "");
            // This path sends "1" while getHeads sends "2"; the value tells the two header paths
            // apart and must stay distinct between them.
            builder.addHeader("app-name-code", "1");
            builder.addHeader("timestamp", System.currentTimeMillis() + "");
            builder.addHeader("package-name", getPackageName());
            // These are sent with empty values rather than omitted; OkHttp accepts an empty value.
            builder.addHeader("app-id", "");
            builder.addHeader("env", env);
            builder.addHeader("group", group);
            builder.addHeader("platform-id", platformId);
            builder.addHeader("source", "3");
            builder.addHeader("token", "");
            builder.addHeader("UserId", "");
            builder.addHeader("sign", "");
            builder.addHeader("access-token", "");
            builder.addHeader("language", getLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }

    /**
     * Builds a fresh header set with no request attached; Domain-Name comes first, so a null
     * domain throws on the first add and the result is an empty Headers.
     */
    public static Headers getHeads(String domain) {
        String env = "ErVbrAcgeqx4rnvigsxU9KcF5yt4RJfsXOoBl9Mxqgp9O/vwd24KZzk2BpSCVpXVILvZSsWRaIjlrhB8DRT5Hw==";
        String group = "MX+SWMgU4DqH+euS75OOpxN3ROzeU7ap6VuiLx9ssWKmqOka9/DbmrXmtaJUW5T6VPgZRprkXDBgiBLsKZmcEA==";
        String platformId = "mtJrYxVbj/i0pSdxPY5TUO3hqNtcGhan8P/4wWLCRrnw7XcmXeoww6ir/tK4DSrA/CXNzoIXtAUJrPCNl7RGbA==";
        switch (AppEnvironment.getServerApiEnvironment()) {
            case Dev:
                env = "gMUoh3hIftoweQel/13zpABRZD2KWPaPsAwZA1BK5hcf9GoM7Q2uOd0ljXaueRGJmnvOh+rMjqxrUkXmt3xYsg==";
                group = "Z3zqJsDTXVeldqo6C2fDcqLyy0JvHCOAujLpX8A/0T38mUlGYFQL8FNPtrjU5OZr1gZVYz3/kQ/IGqz/aWKDVQ==";
                platformId = "dqhngAPOWQX6DzId6uNpOJjmMF1NtbBDZd6jrXZfZPXI7kT3JasuALzur2t+f6KWDD/F3/J1mBhF7D34s+mJtQ==";
                break;
            case Test:
                env = "HO9gbqo35qYT91j0fiy/x37Icbkd2UoTnCN2eQ+Y1aFTxFB6Bi3BGI0WurW823fqjOEgvE7ZV1h7Ocf4EZoXBg==";
                group = "mDA+2UicASikWBs82nbK14Vt9Jc764HXfQ9rzsKfBb4U6933qdjhlc5l8U9hewntrA43WwTSxfLU1eJYTjMEGg==";
                platformId = "Dy5WK0YIUUE2CArFoDtrNZicTGv+HIu5729Ji+Y/j/bhqXUqrSgeROXXuR3m6Ajtsaa8u1m/Li8HptvzWMGuTA==";
                break;
            case Uat:
                env = "KsFcXHNiSq0eSPdmkx1p6hyZlaV6O/qpv82N9kf8EHyVXCGcwFwONB3H7JQYVEPMrNFD4dS7rsiKxwMiLhJxtw==";
                group = "tK9+xnpcyEhjAxX1MflNdMSN4wvnN+fA2Sasj4NrqDrrpyaC5Axpb5RQsTTW9vtScNB/lxyud/7GiawKoMMLtA==";
                platformId = "nCR3AJKRIb4qC2fQgYN6YHEEQpzwT3VzIlo+hf+kdtQtCcrJQxj60BOzw7tWLRHMOWU17LkFwLKm57fxyMFphQ==";
                break;
            default:
                break;
        }
        // Each add here appends, so the built set keeps insertion order and repeats nothing, since
        // every name is added once.
        Headers.Builder builder = new Headers.Builder();
        try {
            builder.add("Domain-Name", domain);
            builder.add("Content-Type", "application/json;charset=utf-8");
            builder.add("request-id", AppInfoUtils.getRequestId());
            builder.add("deviceType", "Android");
            builder.add("os-version", "0");
            builder.add("uuid", getUuid());
            builder.add("sdk-version", SystemUtil.getSDK() + "");
            builder.add("phone-model", getPhoneModel());
            try {
                builder.add("channel", MainApp.getChannelName());
            } catch (Exception e) {
            }
            builder.add("version", MainApp.getVersionName());
            builder.add("versionCode", AppInfoUtils.getVersionCode() + "");
            builder.add("app-name-code", "2");
            builder.add("timestamp", System.currentTimeMillis() + "");
            builder.add("package-name", getPackageName());
            builder.add("app-id", "");
            builder.add("env", env);
            builder.add("group", group);
            builder.add("platform-id", platformId);
            builder.add("source", "3");
            builder.add("token", "");
            builder.add("UserId", "");
            builder.add("sign", "");
            builder.add("access-token", "");
            builder.add("language", getLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // build() runs outside the try, so a partly filled or empty set is still returned.
        return builder.build();
    }

    /**
     * An exception from UuidHelpUtil is swallowed and leaves the cache empty, so the next call
     * tries again; the return value may then be empty.
     */
    public static String getUuid() {
        if (TextUtils.isEmpty(uuid)) {
            try {
                uuid = UuidHelpUtil.getUuid();
            } catch (Exception e) {
            }
        }

        return uuid;
    }


    /**
     * Unlike getUuid, this getter has no try, so an exception from SystemUtil reaches the header
     * builder's catch and stops header building there.
     */
    public static String getPhoneModel() {
        if (TextUtils.isEmpty(phoneModel)) {
            phoneModel = SystemUtil.getSystemModel();
        }
        return phoneModel;
    }

    public static String getPackageName() {
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppInfoUtils.getPackageName();
        }
        return packageName;
    }

    /**
     * The language is read once and cached, so a system language change after the first non-empty
     * read is not picked up until the process restarts.
     */
    public static String getLanguage() {
        if (TextUtils.isEmpty(language)) {
            language = SystemUtil.getSystemLanguage();
        }
        return language;
    }

}
