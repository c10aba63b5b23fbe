/*
 * Interface through which an HTTP client setup receives its base URL, Retrofit converter
 * factories, TLS socket factory, hostname verifier, OkHttp cache and interceptors.
 */
package com.pelvivel.jk.weather.base.http.config;

import retrofit2.Converter;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;

public interface IOkHttpConfig {

    String getBaseUrl();

    List<Converter.Factory> getConverter();

    SSLSocketFactory getSSlSocketFactory();

    HostnameVerifier getHostnameVerifier();

    Cache getCache();

    List<Interceptor> getInterceptors();
}
