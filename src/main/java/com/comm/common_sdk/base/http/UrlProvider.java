/*
 * Maps ApiEnvironment.getCurrentEnv to base URLs from ApiConstants' nested classes, with one
 * getter per service. DomainInterceptor and ApiServiceFactory call these getters on each request
 * or service creation, and nothing here caches the result. Because getCurrentEnv returns Product,
 * each getter currently yields its ProdUrls value.
 */
package com.comm.common_sdk.base.http;

/**
 * 统一动态 URL 管理器
 */
public class UrlProvider {
    /**
     * H5 URL（各环境相同）
     */
    public static String getH5Url() {

        // Every case falls through to the ProdUrls return, so the environment does not change the
        // result.
        switch (ApiEnvironment.getCurrentEnv()) {
            case Dev:
            case Test:
            case Uat:
            case Product:
            default:
                return ApiConstants.ProdUrls.H5_URL;
        }
    }
    /**
     * 用户中心 URL
     */
    public static String getUserCenterUrl() {
        // Starts from the production URL, and Dev, Test and Uat switch to TestUrls. Product falls
        // through into default, which only breaks, so the production value is kept.
        String baseUrl = ApiConstants.ProdUrls.USER_CENTER_URL;

        switch (ApiEnvironment.getCurrentEnv()) {
            case Dev:
            case Test:
            case Uat:
               baseUrl = ApiConstants.TestUrls.USER_CENTER_URL;
              break;
            case Product:
                baseUrl =ApiConstants.ProdUrls.USER_CENTER_URL;
            default:
                break;
        }

        return baseUrl;
    }

    /**
     * 天气接口 API 主地址
     */
    public static String getWeatherApiUrl() {
        // Same pattern as getUserCenterUrl: the three non-production environments share TestUrls.
        String baseUrl = ApiConstants.ProdUrls.WEATHER_API_URL;

        switch (ApiEnvironment.getCurrentEnv()) {
            case Dev:
            case Test:
            case Uat:

                baseUrl= ApiConstants.TestUrls.WEATHER_API_URL;
                break;
            case Product:
                baseUrl=ApiConstants.ProdUrls.WEATHER_API_URL;
            default:
                break;
        }

        return baseUrl;
    }

    /**
     * 天气数据源地址
     */
    public static String getWeatherDataUrl() {
        // Dev, Test and Uat share TestUrls, and Product keeps the production default.
        String baseUrl = ApiConstants.ProdUrls.WEATHER_DATA_URL;

        switch (ApiEnvironment.getCurrentEnv()) {
            case Dev:
            case Test:
            case Uat:
                baseUrl= ApiConstants.TestUrls.WEATHER_DATA_URL;
                break;
            case Product:
                baseUrl = ApiConstants.ProdUrls.WEATHER_DATA_URL;
            default:
                break;
        }

        return baseUrl;
    }

    /**
     * 天气服务地址（与 weatherApiUrl 相同）
     */
    public static String getWeatherServiceUrl() {
        // Reads the same WEATHER_API_URL constants as getWeatherApiUrl, so both getters return the
        // same string for every environment.
        String baseUrl = ApiConstants.ProdUrls.WEATHER_API_URL;

        switch (ApiEnvironment.getCurrentEnv()) {
            case Dev:
            case Test:
            case Uat:
                baseUrl=ApiConstants.TestUrls.WEATHER_API_URL;
                break;
            case Product:
                baseUrl=ApiConstants.ProdUrls.WEATHER_API_URL;
            default:
                break;
        }

        return baseUrl;
    }

    /**
     * 资讯列表 URL
     */
    public static String getInformationUrl() {
        String baseUrl;

        // This getter and the detail one are the only ones with a distinct URL per environment.
        // Under Uat, for example, this returns UatUrls.INFORMATION_URL, while getUserCenterUrl
        // still returns the TestUrls value.
        switch (ApiEnvironment.getCurrentEnv()) {
            case Dev:
                baseUrl= ApiConstants.DevUrls.INFORMATION_URL; // 开发环境资讯地址
                break;
            case Test:
                baseUrl= ApiConstants.TestUrls.INFORMATION_URL;
                break;
            case Uat:
                baseUrl= ApiConstants.UatUrls.INFORMATION_URL;
                break;
            case Product:
            // Product and any unlisted value take ProdUrls; as the last branch, it needs no break.
            default:
                baseUrl= ApiConstants.ProdUrls.INFORMATION_URL;
        }

        return baseUrl;
    }

    /**
     * 资讯详情 URL
     */
    public static String getInformationDetailUrl() {
        String baseUrl;

        switch (ApiEnvironment.getCurrentEnv()) {
            case Dev:
                baseUrl= ApiConstants.DevUrls.INFORMATION_DETAIL_URL;
                break;
            case Test:
                baseUrl= ApiConstants.TestUrls.INFORMATION_DETAIL_URL;
                break;
            case Uat:
                baseUrl= ApiConstants.UatUrls.INFORMATION_DETAIL_URL;
                break;
            case Product:
            default:
                baseUrl= ApiConstants.ProdUrls.INFORMATION_DETAIL_URL;
        }
        return baseUrl;
    }
    /**
     * 百科 URL
     */
    public static String getBaikeUrl() {
        String baseUrl;

        // UatUrls and DevUrls define no BAIKE_URL, so all three non-production environments take
        // TestUrls.
        switch (ApiEnvironment.getCurrentEnv()) {
            case Dev:
            case Test:
            case Uat:
                baseUrl=ApiConstants.TestUrls.BAIKE_URL;
                break;
            case Product:
            default:
                baseUrl= ApiConstants.ProdUrls.BAIKE_URL;
        }

        return baseUrl;
    }
}
