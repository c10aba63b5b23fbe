/*
 * Picks the token service base URL from the environment currently held by EnvConfig. Dev, Test and
 * Uat each get their own host, and any other environment keeps the default URL.
 */
package com.obvivia.token.http.utils;

import com.telrolin.oss.core.http.utils.EnvConfig;

public class WeatherApiUrls {

    public static String getBaseUrl() {
        String baseUrl = "https://api.example/weatapi/";
        switch (EnvConfig.getEnvironment()) {
            case Dev:
                baseUrl = "https://dev.api.example/weatapi/";
                break;
            case Test:
                baseUrl = "https://test.api.example/weatapi/";
                break;
            case Uat:
                baseUrl = "https://pre.api.example/weatapi/";
                break;
            // Any environment not listed keeps the URL set before the switch.
            default:
                break;
        }
        return baseUrl;
    }
}
