package com.quatatec.deskpushpage.http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.AppEnvironmentConfig;

/**
 * 桌面推送的网络：base url 和拦截器由应用设置，Retrofit 在第一次使用时建好
 */
public class JalneNiaHttpManager {
    private static final JalneNiaHttpManager INSTANCE = new JalneNiaHttpManager();
    private String mBaseUrl;
    private List<Interceptor> mInterceptorList = new ArrayList<>();
    private Retrofit mRetrofit;

    public static JalneNiaHttpManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setBaseUrl(String baseUrl) {
        mBaseUrl = AppEnvironmentConfig.baseUrl(baseUrl);
        mRetrofit = null;
    }

    public synchronized void setInterceptorList(List<Interceptor> interceptorList) {
        mInterceptorList = interceptorList;
        mRetrofit = null;
    }

    public synchronized <T> T create(Class<T> service) {
        if (mRetrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS);
            for (Interceptor interceptor : mInterceptorList) {
                builder.addInterceptor(interceptor);
            }
            mRetrofit = new Retrofit.Builder().baseUrl(mBaseUrl).client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit.create(service);
    }
}
