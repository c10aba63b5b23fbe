/*
 * Holds the string keys that requests put in a Domain-Name header, which DomainInterceptor
 * switches on to pick a base URL and header set. It also holds per-environment base URLs grouped
 * in nested classes, which UrlProvider chooses between. Nested classes in an interface are
 * implicitly public and static, and their fields are compile-time constants.
 */
package com.comm.common_sdk.base.http;

public interface ApiConstants {

    //#### --- ApiService variants --- ####
    String DOMAIN_XIAOMAN = "xiaoman";
    /**
     * Each domain value must equal a case label in DomainInterceptor exactly. A header value with
     * no matching case leaves the request unchanged.
     */
    String DOMAIN_WEATHER = "weather";
    String DOMAIN_WEATHER_MOCK = "weather-mock";
    String DOMAIN_HEALTH_MOCK = "health-mock";
    String DOMAIN_USER = "user";
    String DOMAIN_YILAN = "yilan";
    String DOMAIN_YIDIAN = "yidian";
    String DOMAIN_TENCENT_MEDICAL = "tencent_medical_dictionary";

    String DOMAIN_INFORMATION = "information";

    String HEADER_ACCESS_TOKEN = "access-token";
    String HEADER_CUSTOMER_ID = "customer-id";

    String DOMAIN_NEWS_URL = "newsUrl";
    /**
     * A fixed base URL that does not depend on the environment. The interceptor uses it for the
     * one route that also adds key and timestamp headers.
     */
    String VIDEO_API_URL = "https://videoapis.yladm.com/";

    //#### --- Environment-specific and build-specific URL configurations ---
    class ProdUrls {
        /**
         * Production base URLs. The information, information-detail and BAIKE getters in
         * UrlProvider also fall back to these for any environment they do not list.
         */
        public static final String WEATHER_API_URL = "http://weatapi.service.example/";
        public static final String WEATHER_DATA_URL = "http://weatherdataapi.service.example/";
        public static final String USER_CENTER_URL = "http://weatheruser.service.example/user-center/";
        public static final String H5_URL = "https://apph5.webpage.example";
        public static final String INFORMATION_URL = "http://xninformation.service.example/xninformation/";
        public static final String INFORMATION_DETAIL_URL = "http://xninformation.service.example/xninformation/information/";
        public static final String BAIKE_URL = "https://h5.baike.qq.com/";
    }

    /**
     * UrlProvider shares these across Dev, Test and Uat for the weather, weather-data, user-center
     * and BAIKE getters. H5_URL matches in all four classes, and getH5Url reads only the
     * production one.
     */
    class TestUrls {
        public static final String H5_URL = "https://apph5.webpage.example";
        public static final String WEATHER_API_URL = "http://testweatapi.service.example/";
        public static final String WEATHER_DATA_URL = "http://testweatherdataapi.service.example/";
        public static final String USER_CENTER_URL = "http://testweatheruser.service.example/user-center/";
        public static final String INFORMATION_URL = "http://testxninformation.service.example/xninformation/";
        public static final String INFORMATION_DETAIL_URL = "http://testxninformation.service.example/xninformation/information/";
        public static final String BAIKE_URL = "https://preview.baike.qq.com/";
    }

    /**
     * UrlProvider reads only the two information URLs from this class. It has no BAIKE_URL, and
     * getBaikeUrl maps Uat to TestUrls.
     */
    class UatUrls {
        public static final String H5_URL = "https://apph5.webpage.example";
        public static final String WEATHER_API_URL = "http://testweatapi.service.example/";
        public static final String WEATHER_DATA_URL = "http://testweatherdataapi.service.example/";
        public static final String USER_CENTER_URL = "http://testweatheruser.service.example/user-center/";
        public static final String INFORMATION_URL = "http://prexninformation.service.example/xninformation/";
        public static final String INFORMATION_DETAIL_URL = "http://prexninformation.service.example/xninformation/information/";
    }
    /**
     * As with UatUrls, only the information and information-detail URLs are read, by the Dev
     * branches in UrlProvider.
     */
    class DevUrls {
        public static final String H5_URL = "https://apph5.webpage.example";
        public static final String WEATHER_API_URL = "http://testweatapi.service.example/";
        public static final String WEATHER_DATA_URL = "http://testweatherdataapi.service.example/";
        public static final String USER_CENTER_URL = "http://testweatheruser.service.example/user-center/";
        public static final String INFORMATION_URL = "http://devxninformation.service.example/xninformation/";
        public static final String INFORMATION_DETAIL_URL = "http://devxninformation.service.example/xninformation/information/";
    }


}
