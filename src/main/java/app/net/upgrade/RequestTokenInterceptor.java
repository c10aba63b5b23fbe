/*
 * Intercepts OkHttp requests. When Domain-Name is request_token, it points the shared
 * RetrofitClient at the request-token base URL and adds a JSON Content-Type header; otherwise the
 * request is kept as is. It then checks connectivity through AppConstants.appContext before
 * forwarding.
 */
package app.net.upgrade;

import android.text.TextUtils;

import app.AppConstants;

import com.common.upgrade.network.RetrofitClient;
import com.common.upgrade.network.host.NetworkUtils;
import com.common.upgrade.network.host.ServerUrls;
import com.common.upgrade.j.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为 request_token 请求切换基础地址并添加 JSON 请求头
 */
public class RequestTokenInterceptor implements Interceptor {

    public RequestTokenInterceptor() {
        Charset UTF8 = StandardCharsets.UTF_8;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest;
        String domainName;
        // Any exception raised while reading headers or switching the base URL is caught and sets
        // newRequest to null instead of propagating.
        try {
            Request request = chain.request();
            Headers headers = request.headers();
            if (headers != null) {
                domainName = headers.get("Domain-Name");
                Logger.error("Domain-Name:" + domainName);
                if (!TextUtils.isEmpty(domainName)) {
                    switch (domainName) {
                        case "request_token":
                            // setBaseUrl changes the shared RetrofitClient singleton. The rebuilt
                            // request keeps its original URL.
                            RetrofitClient.getInstance().setBaseUrl(ServerUrls.getRequestTokenBaseUrl());
                            // Unlike headers(...), addHeader keeps the existing headers, so
                            // Domain-Name stays on the forwarded request and this Content-Type
                            // sits beside any one already present.
                            newRequest = chain.request().newBuilder()
                                    .addHeader("Content-Type", "application/json;charset=utf-8")
                                    .build();
                            break;
                        default:
                            newRequest = request;
                            break;
                    }
                } else {
                    newRequest = request;
                }
            } else {
                //会在网络请求时抛错给用户
                newRequest = null;
            }
        } catch (Exception e) {
            newRequest = null;
            e.printStackTrace();
        }
        if (newRequest == null) {
            return null;
        }

        //添加网络检测
        if (!NetworkUtils.isNetworkAvailable(AppConstants.appContext)) {
            // Connectivity is checked only after the request is chosen, so a missing network fails
            // with a messageless IOException before anything is sent.
            throw new IOException();
        }
        // 追加新的请求信息
        return chain.proceed(newRequest);
    }
}
