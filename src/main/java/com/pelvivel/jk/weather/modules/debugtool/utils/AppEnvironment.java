package com.pelvivel.jk.weather.modules.debugtool.utils;

/**
 * Which server environment the requests go to.
 */
public class AppEnvironment {
    public enum ServerEnvironment {
        Dev, Test, Uat, Product
    }

    private static ServerEnvironment sServerEnvironment = ServerEnvironment.Product;

    public static ServerEnvironment getServerApiEnvironment() {
        return sServerEnvironment;
    }
}
