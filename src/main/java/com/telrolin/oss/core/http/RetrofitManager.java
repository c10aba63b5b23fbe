/*
 * Process-wide holder of one OkHttpClient and one Retrofit built from a DefaultHttpConfig.
 * Construction runs three steps in order: the config, then the client, which reads the config's
 * cache and interceptors, then Retrofit, which needs the client, base URL and converters. Callers
 * reach the shared instances through getInstance(), and setBaseUrl rebuilds only the Retrofit
 * while keeping the same client.
 */
package com.telrolin.oss.core.http;

import android.text.TextUtils;

import java.io.IOException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager{

    /**
     * Holder idiom: INSTANCE is built when this class first loads, on the first getInstance()
     * call, once per class loader.
     */
    public static class SingletonHolder{
        public static RetrofitManager INSTANCE=new RetrofitManager();

        private SingletonHolder(){
        }
    }

    public static RetrofitManager getInstance(){
        return SingletonHolder.INSTANCE;
    }

    private DefaultHttpConfig httpConfig;

    private Retrofit retrofit;
    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient okHttpClient;

    private RetrofitManager() {
        init();
    }

    private void init() {
        initConfig();
        initOkHttpClient();
        initRetrofit();
    }

    private void initConfig() {
        httpConfig=new DefaultHttpConfig();
    }

    private void initOkHttpClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        if (null != httpConfig.getCache()) {
            okHttpBuilder.cache(httpConfig.getCache());
        }
        if (null != httpConfig.getInterceptors() && !httpConfig.getInterceptors().isEmpty()) {
            for (Interceptor interceptor :  httpConfig.getInterceptors()) {
                okHttpBuilder.addInterceptor(interceptor);
            }
        }
        // RetrofitUrlManager.with registers its own interceptor on the builder, so the built
        // client can redirect requests to other hosts at run time.
        okHttpClient = RetrofitUrlManager.getInstance().with(okHttpBuilder).build();
    }

    private void initRetrofit() {
        retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.callFactory(okHttpClient)
                .baseUrl(httpConfig.getBaseUrl());
        if (null != httpConfig.getConverterFactories() && !httpConfig.getConverterFactories().isEmpty()) {
            for (Converter.Factory factory : httpConfig.getConverterFactories()) {
                retrofitBuilder.addConverterFactory(factory);
            }
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = retrofitBuilder.build();
    }

    /**
     * 清除缓存文件
     * @return 是否清除成功
     */
    public boolean clearCache() {
        // With DefaultHttpConfig the cache is always null, so this returns false. It also returns
        // false when delete() throws IOException.
        if (null == httpConfig.getCache()) {
            return false;
        }
        try {
            httpConfig.getCache().delete();
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * 获取 OkHttpClient
     * @return OkHttpClient
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 获取Retrofit
     * @return Retrofit
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 设置新的BaseUrl
     * @param baseUrl BaseUrl
     */
    public void setBaseUrl(String baseUrl) {
        // Null or empty input is ignored. Reusing the stored builder keeps the same client and
        // converters. Retrofit throws if the URL does not end in '/', and services already created
        // from the old Retrofit keep the old base URL.
        if (!TextUtils.isEmpty(baseUrl)) {
            retrofitBuilder = retrofitBuilder.baseUrl(baseUrl);
            retrofit = retrofitBuilder.build();
        }
    }

}
