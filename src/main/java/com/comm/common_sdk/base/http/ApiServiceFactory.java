package com.comm.common_sdk.base.http;

import com.hy.netlibrary.NetConfig;
import com.hy.netlibrary.RetrofitClient;

public class ApiServiceFactory {

    /**
     * 动态创建 Retrofit 服务接口实例
     * @param serviceClass 接口类（例如 WeatherService.class）
     * @param <T> 泛型
     * @return 接口实现
     */
    public static <T> T createService(Class<T> serviceClass) {
        if (serviceClass == null) {
            return null;
        }

        // 重新设置基础 URL 和拦截器
        NetConfig.getInstance()
                .clearInterceptors()
                .setBaseUrl(UrlProvider.getWeatherServiceUrl())
                .addInterceptor(DomainInterceptor.getInstance())
                .reinitClients();

        // 获取 Retrofit 实例并创建 service
        return RetrofitClient.getInstance().getRetrofit().create(serviceClass);
    }
}
