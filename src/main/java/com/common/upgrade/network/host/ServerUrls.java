package com.common.upgrade.network.host;

public class ServerUrls {

    public static String getRequestTokenBaseUrl() {
        String baseUrl;
        switch (EnvironmentConfig.getEnvironmentType()) {
            case Test:
                baseUrl = "http://test.upgrade-api.example/api/";
                break;
            case Dev:
                baseUrl = "http://dev.upgrade-api.example/api/";
                break;
            case Uat:
                baseUrl = "http://pre.upgrade-api.example/api/";
                break;
            case Product:
            default:
                baseUrl = "http://upgrade-api.example/api/";
                break;
        }
        return baseUrl;
    }

    public static String getUpgradeBaseUrl() {
        String baseUrl;
        switch (EnvironmentConfig.getEnvironmentType()) {
            case Test:
                baseUrl = "http://test.upgrade-api.example/api/";
                break;
            case Dev:
                baseUrl = "http://dev.upgrade-api.example/api/";
                break;
            case Uat:
                baseUrl = "http://pre.upgrade-api.example/api/";
                break;
            case Product:
            default:
                baseUrl = "http://upgrade-api.example/api/";
                break;
        }
        return baseUrl;
    }
}
