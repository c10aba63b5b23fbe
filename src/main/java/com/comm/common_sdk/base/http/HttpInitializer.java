/*
 * Sets up the shared network configuration once, mapping each domain key to a base URL and
 * installing the domain interceptor. Exceptions are only printed.
 */
package com.comm.common_sdk.base.http;

import com.hy.netlibrary.NetConfig;

public class HttpInitializer {
    public static void init() {
        try {
            // Clears existing interceptors first so that repeated calls do not stack duplicates.
            // reinitClients runs last, after every setting has been applied.
            NetConfig.getInstance().clearInterceptors()
                    .setBaseUrl(UrlProvider.getWeatherServiceUrl())
                    .setDebug2(false)
                    .addInterceptor(DomainInterceptor.getInstance())
                    .addDomain("yilan", "https://videoapis.yladm.com/")//视频
                    .addDomain("yidian", "http://o.go2yd.com/open-api/op1064/")
                    .addDomain("xiaoman", "https://saas.hixiaoman.com/")
                    .addDomain("weather", UrlProvider.getWeatherServiceUrl())
                    .addDomain("weather-mock", UrlProvider.getWeatherDataUrl())
                    .addDomain("health-mock", UrlProvider.getWeatherApiUrl())
                    .addDomain("user", UrlProvider.getUserCenterUrl())
                    .addDomain("tencent_medical_dictionary", UrlProvider.getBaikeUrl())
                    .reinitClients();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
