/*
 * Reads the Domain-Name request header as an OkHttp interceptor. For each of three known values it
 * points the shared RetrofitManager at the matching base URL and rebuilds the request's headers.
 * It then refuses to proceed without a network, forwards the request, and copies the response Date
 * header into Constants.SERVER_TIME. Empty or unknown Domain-Name values pass the request through
 * unchanged.
 */
package app.net.api;

import android.text.TextUtils;

import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.base.http.RetrofitManager;
import com.hy.jk.weather.base.http.RequestHeaders;
import com.pelvivel.jk.weather.constant.Constants;
import com.hy.jk.weather.modules.debugtool.utils.ApiUrls;
import com.hy.jk.weather.utils.UserAgentUtils;

import logging.Logger;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 根据 Domain-Name 请求头切换基础地址并补充请求头，记录服务器时间
 *已废弃
 */
@Deprecated
public class ApiDomainInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest;
        String domainName;
        Request request = chain.request();
        Headers headers = request.headers();
        // With repeated headers, get returns the last value. A missing header gives null, which
        // TextUtils.isEmpty below treats as empty.
        domainName = headers.get("Domain-Name");
        Logger.debugTagged("ApiEventInterceptor", " Domain-Name:" + domainName);
        if (!TextUtils.isEmpty(domainName)) {
            switch (domainName) {
                case "weather":
                    // setBaseUrl mutates the shared RetrofitManager singleton, and that change
                    // lasts beyond this call. The rebuilt request still keeps the URL it already
                    // had.
                    RetrofitManager.getInstance().setBaseUrl(ApiUrls.getWeatherApiUrl());
                    // OkHttp's headers(...) replaces every header on the copy, so Domain-Name and
                    // any caller headers are dropped before ua and appSign are appended.
                    newRequest = chain.request().newBuilder()
                            .headers(RequestHeaders.getHeaders("weather"))
                            .addHeader("ua", UserAgentUtils.getUserAgent())
                            .addHeader("appSign", "")
                            .build();
                    break;
                case "information":
                    RetrofitManager.getInstance().setBaseUrl(ApiUrls.getInformationBaseUrl());
                    newRequest = chain.request().newBuilder()
                            .headers(RequestHeaders.getHeaders("information"))
                            .addHeader("ua", UserAgentUtils.getUserAgent())
                            .addHeader("appSign", "")
                            .build();
                    Logger.errorTagged("taoInfo", "url:" + newRequest.url());
                    break;
                case "user":
                    RetrofitManager.getInstance().setBaseUrl(ApiUrls.getUserCenterUrl());
                    newRequest = chain.request().newBuilder()
                            .headers(RequestHeaders.getHeaders("user"))
                            .addHeader("ua", UserAgentUtils.getUserAgent())
                            .addHeader("appSign", "")
                            .build();
                    break;
                default:
                    // Unrecognised names pass through untouched, so the Domain-Name header stays
                    // on the outgoing request.
                    newRequest = request;
                    break;
            }
        }else{
            newRequest = request;
        }
        // A null request and, next, a missing network both fail as an IOException with no message,
        // which the OkHttp call's caller receives.
        if(newRequest == null){
            throw new IOException();
        }

        //添加网络检测
        if(!XNNetworkUtils.isNetworkAvailable(MainApp.getContext())){
            throw new IOException();
        }
        // 追加新的请求信息
        Response response = chain.proceed(newRequest);
        if(response != null){
            Headers responseHeaders = response.headers();
            if(responseHeaders != null){
                // getDate returns null when the header is absent or cannot be parsed, and
                // SERVER_TIME then keeps its previous value.
                Date date = responseHeaders.getDate("Date");
                if(date != null){
                    // getTime gives milliseconds since the epoch, so a Date one minute past the
                    // epoch would store 60000. The value comes from the server clock, not the
                    // device clock.
                    Constants.SERVER_TIME = date.getTime();
                }
            }
        }
        return response;
    }
}
