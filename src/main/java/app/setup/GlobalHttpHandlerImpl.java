/*
 * Hooks into every HTTP call the framework makes. Before a request leaves, its Domain-Name header
 * chooses which base URL the RetrofitClient instance uses and which common header set replaces the
 * request's own headers, and then the final URL and headers are logged. Responses come back
 * unchanged, with a media-type check only when a body string is present. The base URL is set on
 * the RetrofitClient instance, not on the request being built.
 */
package app.setup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hy.jk.weather.base.http.RequestHeaders;
import com.hy.jk.weather.modules.debugtool.utils.ApiUrls;
import com.hy.jk.weather.utils.UserAgentUtils;
import com.hy.netlibrary.RetrofitClient;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.Set;

import logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 拿到服务器返回的结果, 不做额外处理, 原样返回
     *
     * @param chain    {@link Interceptor.Chain}
     * @param response 服务器返回的数据
     * @return 原样返回的 {@code response}
     */
    @Override
    @NonNull
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // A null or empty body string skips the media-type lookup; the response is returned in
        // both cases.
        if (!TextUtils.isEmpty(httpResult)) {
            MediaType mediaType = response.body().contentType();
            RequestInterceptor.isJson(mediaType);
        }
        return response;
    }

    /**
     * 根据请求头 Domain-Name 切换 BaseUrl, 并换上对应的公共请求头
     *
     * @param chain   {@link Interceptor.Chain}
     * @param request 发起 {@code Http} 请求的 {@code request}
     * @return 处理后的请求, 没有请求头时为 null
     */
    @Override
    @NonNull
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // Starts from the chain's current request, not from the request argument.
        Request newRequest = chain.request();
        Headers oldHeaders = newRequest.headers();
        if (oldHeaders==null){
            return null;
        }
        // A missing header gives null, which TextUtils.isEmpty treats as empty, so untagged
        // requests skip both the rewrite and the header dump and go out as they were.
        String domain = oldHeaders.get("Domain-Name");
        Logger.log("GlobalHttpHandlerImpl", "Domain-Name:" + domain);
        if (!TextUtils.isEmpty(domain)) {

            // Only "weather" and "user" are matched; any other non-empty value, e.g. "news",
            // leaves the request untouched but still logs its URL and headers.
            switch (domain) {
                case "weather":
                    RetrofitClient.getInstance().setBaseUrl(ApiUrls.getWeatherApiUrl());
                    // OkHttp's headers(...) replaces every existing header, Domain-Name included,
                    // with the weather set; ua and appSign are appended after that, so the
                    // outgoing request carries only those headers.
                    newRequest =
                    newRequest.newBuilder()
                            .headers(RequestHeaders.getHeaders("weather"))
                            .addHeader("ua", UserAgentUtils.getUserAgent())
                            .addHeader("appSign", "")
                            .build();
                    break;

                case "user":
                    // Same rewrite as the weather case, using the user-center base URL and the
                    // user header set.
                    RetrofitClient.getInstance().setBaseUrl(ApiUrls.getUserCenterUrl());
                    Logger.log("GlobalHttpHandlerImpl", "onHttpRequestBefore Domain-Name user ----->>>>");
                    newRequest =
                    newRequest.newBuilder()
                            .headers(RequestHeaders.getHeaders("user"))
                            .addHeader("ua", UserAgentUtils.getUserAgent())
                            .addHeader("appSign", "")
                            .build();
                    break;
            }
            // Logs the rewritten URL, then each header name with its value.
            Headers headers = newRequest.headers();
            Logger.logDetail("dkk", newRequest.url().toString());
            Set<String> names = headers.names();
            for (String name : names) {
                Logger.logDetail("dkk", name + " = " + headers.get(name));
            }
        }
        return newRequest;
    }
}
