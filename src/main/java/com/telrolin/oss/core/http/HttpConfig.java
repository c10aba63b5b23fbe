/*
 * Contract supplying the base URL, converter factories, interceptors and an optional cache, SSL
 * factory and hostname verifier for an HTTP client. RetrofitManager skips a null cache and null or
 * empty lists when building.
 */
package com.telrolin.oss.core.http;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.Converter;

public interface HttpConfig {
    /**
     * base url
     * @return
     */
    String getBaseUrl();

    /**
     * 转换工厂
     * @return
     */
    List<Converter.Factory> getConverterFactories();

    /**
     * 拦截器
     * @return
     */
    List<Interceptor> getInterceptors();

    /**
     * 缓存
     * @return
     */
    Cache getCache();

    /**
     * SSL证书
     * @return
     */
    SSLSocketFactory getSslSocketFactory();

    /**
     * 主机名校验
     * @return
     */
    HostnameVerifier getHostnameVerifier();
}
