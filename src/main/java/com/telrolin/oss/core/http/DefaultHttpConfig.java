/*
 * Default HttpConfig that RetrofitManager builds its client from. The constructor fills the
 * interceptor and converter lists once, and the base URL is read from EnvUrls on every call.
 * Cache, SSL factory and hostname verifier are all reported as absent, so RetrofitManager adds no
 * cache.
 */
package com.telrolin.oss.core.http;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.telrolin.oss.core.http.utils.EnvUrls;

public class DefaultHttpConfig implements HttpConfig {
    private List<Interceptor> interceptors;
    private List<Converter.Factory> converterFactories;

    public DefaultHttpConfig() {
        initInterceptors();
        initConverterFactories();
    }

    /**
     * Order matters: Retrofit asks converter factories in the order they were added, and Gson
     * accepts any type, so the scalars factory must come first to handle String and primitive
     * bodies.
     */
    private void initConverterFactories() {
        converterFactories = new ArrayList<>();
        converterFactories.add(ScalarsConverterFactory.create());
        converterFactories.add(GsonConverterFactory.create());
    }

    private void initInterceptors() {
        interceptors = new ArrayList<>();
        interceptors.add(new token.TokenInterceptor());
    }

    @Override
    public String getBaseUrl() {
        return EnvUrls.getBaseUrl();
    }

    @Override
    public List<Interceptor> getInterceptors() {
        return interceptors==null ? new ArrayList<Interceptor>() : interceptors;
    }

    @Override
    public List<Converter.Factory> getConverterFactories() {
        return this.converterFactories;
    }

    @Override
    public SSLSocketFactory getSslSocketFactory() {
        return null;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return null;
    }

    @Override
    public Cache getCache() {
        return null;
    }
}
