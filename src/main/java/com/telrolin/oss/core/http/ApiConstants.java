/*
 * Holds endpoint key strings and, for each deployment environment, a base URL and a fallback URL,
 * which are the same string in every environment class. EnvUrls repeats these addresses as
 * literals instead of reading these fields, so an address change has to be made in both places.
 */
package com.telrolin.oss.core.http;

public interface ApiConstants {

    String upgrade ="upgrade";

    String requestToken="request_token";

    /**
     * 正式环境接口
     */
    class ReleaseUrls {
        public static final String baseUrl = "http://weatapi.example/weatapi/";
        public static final String fallbackUrl = "http://weatapi.example/weatapi/";

    }

    /**
     * 预发布环境接口
     */
    class PreUrls {
        public static final String baseUrl = "http://preweatapi.example/weatapi/";
        public static final String fallbackUrl="http://preweatapi.example/weatapi/";

    }

    /**
     * 测试环境接口
     */
    class TestUrls {
        public static final String baseUrl = "http://testweatapi.example/weatapi/";
        public static final String fallbackUrl="http://testweatapi.example/weatapi/";
    }


    /**
     * 开发环境接口
     */
    class DevUrls {
        public static final String baseUrl = "http://devweatapi.example/weatapi/";
        public static final String fallbackUrl="http://devweatapi.example/weatapi/";
    }

}
