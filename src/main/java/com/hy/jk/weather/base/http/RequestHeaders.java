package com.hy.jk.weather.base.http;

import com.comm.common_sdk.base.http.HeaderBuilder;

import okhttp3.Headers;

/**
 * The common request headers for one server domain ("weather", "information", "user").
 */
public class RequestHeaders {

    public static Headers getHeaders(String domainName) {
        return HeaderBuilder.getInstance().buildSimpleHeaders(domainName);
    }
}
