/*
 * Process-wide singleton that holds the settings RetrofitClient reads when it builds its clients:
 * a base URL passed through AppEnvironmentConfig.baseUrl, and an ordered interceptor list. Domain
 * and debug settings go straight to RetrofitUrlManager. Base URL and interceptor changes reach
 * built clients only when reinitClients rebuilds them. Setters return the instance so calls can be
 * chained.
 */
package com.hy.netlibrary;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import unnamed.AppEnvironmentConfig;

public class NetConfig {

    private String baseUrl;
    private List<Interceptor> interceptors;

    private static volatile NetConfig instance;

    private NetConfig() {}

    /**
     * Double-checked locking. The volatile field lets other threads see the fully built instance.
     */
    public static NetConfig getInstance() {
        if (instance == null) {
            synchronized (NetConfig.class) {
                if (instance == null) {
                    instance = new NetConfig();
                }
            }
        }
        return instance;
    }

    public NetConfig setBaseUrl(String baseUrl) {
        this.baseUrl = AppEnvironmentConfig.baseUrl(baseUrl);
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public NetConfig setDebug2(boolean debug) {
        RetrofitUrlManager.getInstance().setDebug(debug);
        return this;
    }

    public NetConfig addDomain(String domainName, String baseUrl) {
        RetrofitUrlManager.getInstance().putDomain(domainName, baseUrl);
        return this;
    }

    public NetConfig clearInterceptors() {
        if (interceptors != null) {
            interceptors.clear();
        }
        return this;
    }

    /**
     * The list is created on the first call even when the interceptor is null. A null interceptor
     * is then skipped, and duplicates are kept in call order.
     */
    public NetConfig addInterceptor(Interceptor interceptor) {
        if (interceptors == null) {
            interceptors = new ArrayList<>();
        }

        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    /**
     * With no list yet, this returns a fresh empty list, so callers never get null. Otherwise it
     * returns the stored list itself.
     */
    public List<Interceptor> getInterceptors() {
        if (interceptors == null) {
            return new ArrayList<>();
        }
        return interceptors;
    }

    public void reinitClients(){
        RetrofitClient.getInstance().init();
    }

}
