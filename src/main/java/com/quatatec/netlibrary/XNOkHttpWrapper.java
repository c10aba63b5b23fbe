package com.quatatec.netlibrary;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the Retrofit built from XNHttpManager's settings. A request with a "Domain-Name" header
 * goes to that domain's base url; the header itself is not sent.
 */
public class XNOkHttpWrapper {
    private static final String DOMAIN_HEADER = "Domain-Name";
    private static final XNOkHttpWrapper INSTANCE = new XNOkHttpWrapper();
    private XNHttpManager settings = XNHttpManager.getInstance();
    private Retrofit retrofit;

    public static XNOkHttpWrapper getInstance() {
        return INSTANCE;
    }

    synchronized void init(XNHttpManager settings) {
        this.settings = settings;
        this.retrofit = null;
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(this::routeDomain);
            for (Interceptor interceptor : settings.interceptors) {
                builder.addInterceptor(interceptor);
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(settings.defaultBaseUrl)
                    .client(builder.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private okhttp3.Response routeDomain(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String domain = request.header(DOMAIN_HEADER);
        if (domain == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_HEADER);
        HttpUrl base = settings.domains.containsKey(domain) ? HttpUrl.parse(settings.domains.get(domain)) : null;
        if (base != null) {
            HttpUrl.Builder url = request.url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port());
            // The domain's own path prefix goes before the request's path.
            String prefix = base.encodedPath();
            if (prefix.length() > 1) {
                String path = request.url().encodedPath();
                url.encodedPath(prefix.substring(0, prefix.length() - (prefix.endsWith("/") ? 1 : 0)) + path);
            }
            builder.url(url.build());
        }
        return chain.proceed(builder.build());
    }
}
