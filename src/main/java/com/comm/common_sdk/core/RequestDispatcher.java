package com.comm.common_sdk.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把改写过地址和请求头的请求交给链上的下一环
 */
public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public Response proceed(Request request, Interceptor.Chain chain) throws IOException {
        return chain.proceed(request);
    }
}
