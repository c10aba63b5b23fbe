/*
 * Picks the request-token and upgrade base URLs for the current EnvironmentConfig type; both
 * methods return the same address for a given environment.
 */
package com.common.upgrade.network.host;

public class ServerUrls {

    public static String getRequestTokenBaseUrl() {
        String baseUrl;
        switch (EnvironmentConfig.getEnvironmentType()) {
            case Test:
                baseUrl = "https://test.upgrade-api.example/api/";
                break;
            case Dev:
                baseUrl = "https://dev.upgrade-api.example/api/";
                break;
            case Uat:
                baseUrl = "https://pre.upgrade-api.example/api/";
                break;
            case Product:
            // Product and any type without its own case both use the production address.
            default:
                baseUrl = "https://upgrade-api.example/api/";
                break;
        }
        return baseUrl;
    }

    public static String getUpgradeBaseUrl() {
        String baseUrl;
        switch (EnvironmentConfig.getEnvironmentType()) {
            case Test:
                baseUrl = "https://test.upgrade-api.example/api/";
                break;
            case Dev:
                baseUrl = "https://dev.upgrade-api.example/api/";
                break;
            case Uat:
                baseUrl = "https://pre.upgrade-api.example/api/";
                break;
            case Product:
            default:
                baseUrl = "https://upgrade-api.example/api/";
                break;
        }
        return baseUrl;
    }
}
