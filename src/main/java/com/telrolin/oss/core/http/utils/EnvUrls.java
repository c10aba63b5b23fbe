/*
 * Picks the API base URL from the environment that EnvConfig reports: Dev, Test and Uat each map
 * to their own host, and any other value keeps the release address. Both methods run the same
 * switch and return the same result, and DefaultHttpConfig uses getBaseUrl.
 */
package com.telrolin.oss.core.http.utils;

public class EnvUrls {

    public static String getBaseUrl(){

        String baseUrl = "http://weatapi.example/weatapi/";

        switch (EnvConfig.getEnv()){
            case Dev:
                baseUrl="http://devweatapi.example/weatapi/";
                break;
            case Test:
                baseUrl="http://testweatapi.example/weatapi/";
                break;
            case Uat:
                baseUrl="http://preweatapi.example/weatapi/";
                break;
        }

        return baseUrl;
    }

    public static String getApiBaseUrl(){

        String baseUrl = "http://weatapi.example/weatapi/";

        switch (EnvConfig.getEnv()){
            case Dev:
                baseUrl="http://devweatapi.example/weatapi/";
                break;
            case Test:
                baseUrl="http://testweatapi.example/weatapi/";
                break;
            case Uat:
                baseUrl="http://preweatapi.example/weatapi/";
                break;
        }

        return baseUrl;
    }
}
