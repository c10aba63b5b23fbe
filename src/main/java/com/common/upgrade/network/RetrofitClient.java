/*
 * Lazily builds one OkHttpClient and one Retrofit from an ApiConfig and shares them. Setup runs in
 * a fixed order: config, then the HTTP client, which RetrofitUrlManager wraps so per-domain host
 * switching applies, then Retrofit on top of that client. The base URL is fixed when the instance
 * is first created, unless setBaseUrl rebuilds Retrofit.
 */
package com.common.upgrade.network;

import android.text.TextUtils;

import app.util2.CollectionUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

    private ApiConfig config;

    private OkHttpClient okHttpClient;

    private Retrofit retrofit;

    private Retrofit.Builder retrofitBuilder;

    public static RetrofitClient getInstance() {
        return RetrofitClientHolder.instance;
    }

    public static class RetrofitClientHolder {
        /**
         * Created when the holder class is first loaded, on the first getInstance call.
         */
        public static RetrofitClient instance = new RetrofitClient();
    }

    private RetrofitClient() {
        init();
    }

    private void init() {
        initConfig();
        initOkHttpClient();
        initRetrofit();
    }

    private void initConfig() {
        config = new ApiConfig();
    }

    private void initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config.getCache() != null) {
            builder.cache(config.getCache());
        }

        if (!CollectionUtils.isEmpty(config.getInterceptors())) {
            for (Interceptor interceptor : config.getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }
        // Wrapping the builder with RetrofitUrlManager lets requests that name a registered domain
        // go to that domain's base URL.
        okHttpClient = RetrofitUrlManager.getInstance().with(builder).build();
    }

    private void initRetrofit() {

        retrofitBuilder = new Retrofit.Builder();
        // The client must already exist here, which is why init builds it before Retrofit.
        retrofitBuilder.callFactory(okHttpClient)
                .baseUrl(config.getBaseUrl());

        if (!CollectionUtils.isEmpty(config.getConverterFactories())) {
            for (Converter.Factory factory : config.getConverterFactories()) {
                retrofitBuilder.addConverterFactory(factory);
            }
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = retrofitBuilder.build();
    }

    /**
     * An empty or null URL is ignored. Otherwise Retrofit is rebuilt from the same builder, and
     * callers that already hold the previous Retrofit keep its old base URL.
     */
    public void setBaseUrl(String baseUrl){
        if (TextUtils.isEmpty(baseUrl))return;
        retrofitBuilder = retrofitBuilder.baseUrl(baseUrl);
        retrofit = retrofitBuilder.build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
