/*
 * Builds one shared OkHttpClient and one Retrofit from NetConfig, either lazily or on demand. init
 * first builds the OkHttp client, with the NetConfig interceptors, default TLS trust, the
 * RetrofitUrlManager hook and 10-second timeouts. It then builds a Retrofit that uses that client,
 * the NetConfig base URL, scalar and Gson converters, and an RxJava 2 call adapter. The getters
 * run init while their field is null, and init can run again to rebuild both.
 */
package com.hy.netlibrary;

import android.text.TextUtils;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import unnamed.AppEnvironmentConfig;

public class RetrofitClient {

    /**
     * Used for both the read timeout and the connect timeout.
     */
    public static final int TIMEOUT_SECONDS = 10;//超时秒数

    private OkHttpClient okHttpClient;

    private Retrofit retrofit;
    private Retrofit.Builder retrofitBuilder;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized.
     */
    public static class SingletonHolder {
        public static RetrofitClient INSTANCE = new RetrofitClient();

        private SingletonHolder() {
        }
    }

    private void initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        List<Interceptor> interceptors = NetConfig.getInstance().getInterceptors();
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        // 支持https，使用系统默认的证书校验
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            // If any step above throws, the error is printed and the builder keeps OkHttp's
            // default socket factory.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);

        } catch (Exception e) {
            e.printStackTrace();
        }

        builder = RetrofitUrlManager.getInstance().with(builder); //动态配置baseUrl

        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);


        okHttpClient = builder.build();
    }

    private void initRetrofit() {
        retrofitBuilder = new Retrofit.Builder();
        // okHttpClient must already be built here. init ensures this by calling initOkHttp first.
        retrofitBuilder.callFactory(okHttpClient);
        retrofitBuilder.baseUrl(NetConfig.getInstance().getBaseUrl());//主域名
        // Retrofit tries converters in the order they were added, so the scalars converter takes
        // String and primitive types before Gson gets the rest.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = retrofitBuilder.build();
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {

            init();
        }
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        if (retrofit == null)
            init();
        return retrofit;
    }

    /**
     * Rebuilds both objects on every call. The interceptors and base URL are read from NetConfig
     * at this moment.
     */
    public void init() {
        initOkHttp();
        initRetrofit();
    }


    /**
     * A null or empty URL is ignored. Otherwise the URL goes through AppEnvironmentConfig.baseUrl
     * and Retrofit is rebuilt from the existing builder, so init must have run first; the OkHttp
     * client is kept.
     */
    public void setBaseUrl(String baseUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            retrofitBuilder = retrofitBuilder.baseUrl(AppEnvironmentConfig.baseUrl(baseUrl));
            retrofit = retrofitBuilder.build();
        }
    }

}
