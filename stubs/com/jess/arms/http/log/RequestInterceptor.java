// Stand-in for MVPArms (com.jess.arms): interceptor handing each request and its JSON result to the app's GlobalHttpHandler.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler == null) {
            return chain.proceed(request);
        }
        Request changed = mHandler.onHttpRequestBefore(chain, request);
        Response response = chain.proceed(changed != null ? changed : request);
        String result = response.body() != null && isJson(response.body().contentType())
                ? response.peekBody(Long.MAX_VALUE).string() : null;
        return mHandler.onHttpResultResponse(result, chain, response);
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("json");
    }
}
