package com.hy.jk.weather.base.http;

/**
 * Holds the base URL of the server domain the requests currently go to; the domain interceptor
 * sets it for each request it routes.
 */
public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();

    private volatile String baseUrl;

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
