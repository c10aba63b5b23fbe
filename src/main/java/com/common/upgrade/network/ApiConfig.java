/*
 * Supplies RetrofitClient with the settings for one client. It holds the request-token
 * interceptor, the converter factories in their order of use, the request-token base URL, and no
 * response cache. The lists are built once, in the constructor.
 */
package com.common.upgrade.network;

import java.util.ArrayList;
import java.util.List;

import app.net.upgrade.RequestTokenInterceptor;
import com.common.upgrade.network.host.ServerUrls;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiConfig {
    private List<Interceptor> interceptors;
    private List<Converter.Factory> converterFactories;

    public ApiConfig() {
        initInterceptors();
        initConverterFactories();
    }

    private void initConverterFactories() {
        converterFactories = new ArrayList<>();
        converterFactories.add(ScalarsConverterFactory.create());
        // Retrofit tries converter factories in the order added, so String and primitive bodies go
        // to the scalars converter and everything else falls through to Gson.
        converterFactories.add(GsonConverterFactory.create());
    }

    private void initInterceptors() {
        interceptors = new ArrayList<>();
        interceptors.add(new RequestTokenInterceptor());
    }

    /**
     * @return the base url of Retrofit
     */
    public String getBaseUrl() {
        return ServerUrls.getRequestTokenBaseUrl();
    }

    public Cache getCache() {
        // Null makes RetrofitClient build its OkHttpClient without a response cache.
        return null;
    }

    /**
     * @return the converter factories added to the Retrofit builder
     */
    public List<Converter.Factory> getConverterFactories() {
        return converterFactories;
    }

    /**
     * @return the interceptors added to the OkHttpClient, never null
     */
    public List<Interceptor> getInterceptors() {
        return interceptors == null ? new ArrayList<>() : interceptors;
    }

}
