/*
 * Implements the global HTTP hooks that run before each request and after each response. Before a
 * request, it reads the Domain-Name header and picks a case for that value. Each case points
 * RetrofitClient at the matching base URL and replaces the request's headers with a set from
 * HeaderBuilder. After a response, it records the server's Date header as the server time, but
 * only for URLs containing one host name.
 */
package com.comm.common_sdk.base.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.utils.UserAgentUtils;
import com.hy.netlibrary.RetrofitClient;
import com.jess.arms.http.GlobalHttpHandler;
import logging.Logger;

import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestHeaderHandler implements GlobalHttpHandler {
    private Context context;

    public RequestHeaderHandler(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // Reads from chain.request(), not from the request parameter.
        Request newRequest = chain.request();
        Headers oldHeaders = newRequest.headers();
        if (oldHeaders == null) {
            return null;
        }

        // Domain-Name is the key that routes the request; requests without it pass through
        // unchanged.
        String host = oldHeaders.get("Domain-Name");

        Logger.d("", "onHttpRequestBefore Domain-Name:" + host);

        if (!TextUtils.isEmpty(host)) {
            switch (host) {
                case "weather": {
                    //更新BaseUrl
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getWeatherServiceUrl());

                    // headers(...) replaces every existing header; buildHeaders adds Domain-Name
                    // again, and an empty appSign is added after it.
                    newRequest = newRequest.newBuilder().headers(HeaderBuilder.getInstance().buildHeaders(host, newRequest.url().encodedPath())).addHeader("appSign", "").build();
                    break;
                }
                case "weather-mock": {
                    //更新BaseUrl
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getWeatherDataUrl());

                    newRequest = newRequest.newBuilder().headers(HeaderBuilder.getInstance().buildHeaders(host, newRequest.url().encodedPath())).build();
                    break;
                }
                case "health-mock": {
                    //更新BaseUrl
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getWeatherApiUrl());

                    newRequest = newRequest.newBuilder().headers(HeaderBuilder.getInstance().buildHeaders(host, newRequest.url().encodedPath())).build();
                    break;
                }
                case "information": {
                    //更新BaseUrl
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getInformationUrl());

                    newRequest = newRequest.newBuilder().headers(HeaderBuilder.getInstance().buildHeaders(host, newRequest.url().encodedPath())).build();
                    Logger.d("InfoLog", "url:" + newRequest.url());
                    break;
                }
                case "newsUrl": {
                    //更新BaseUrl
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getInformationDetailUrl());

                    newRequest = newRequest.newBuilder().headers(HeaderBuilder.getInstance().buildHeaders(host, newRequest.url().encodedPath())).
                            addHeader("ua", UserAgentUtils.getUserAgent()).addHeader("appSign", "").build();
                    // Returning here gives the same result as break, because newRequest is
                    // returned either way.
                    return newRequest;
                }
                case "user": {
                    //更新BaseUrl
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getUserCenterUrl());
                    Logger.d("", "onHttpRequestBefore Domain-Name " + host + " ----->>>>");

                    newRequest = newRequest.newBuilder().headers(HeaderBuilder.getInstance().buildHeaders(host, newRequest.url().encodedPath())).addHeader("appSign", "").build();

                    // Logs each header name and value, with access-token masked whatever its
                    // letter case.
                    Headers headers = newRequest.headers();
                    for (String name : headers.names()) {
                        // the access token is not written to the log
                        String value = "access-token".equalsIgnoreCase(name) ? "***" : headers.get(name);
                        Log.w("HeaderLog", name + " = " + value);
                    }
                    break;
                }
                case "tencent_medical_dictionary": {
                    //更新BaseUrl
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getBaikeUrl());

                    // This domain gets only the short header set from buildSimpleHeaders.
                    newRequest = newRequest.newBuilder().headers(HeaderBuilder.getInstance().buildSimpleHeaders(host)).build();
                    break;
                }
                // An unrecognised Domain-Name leaves both the request and the base URL untouched.
                default:
                    break;
            }
        }
        return newRequest;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        Request request = response.request();
        if (request == null) {
            return response;
        }
        Headers headers = response.headers();
        if (headers == null) {
            return response;
        }
        String url = String.valueOf(request.url());
        if (TextUtils.isEmpty(url)) {
            return response;
        }
        // Matches on a substring anywhere in the full URL, so any URL containing that host name
        // qualifies.
        if (url.contains("weatherapp.example")) {
            Date date = headers.getDate("Date");
            if (null != date) {
                // getDate returns null when the header is missing or cannot be parsed; in that
                // case the previous server time is kept.
                AppConstants.serverTimeMillis = date.getTime();
            }
        }
        return response;
    }
}
