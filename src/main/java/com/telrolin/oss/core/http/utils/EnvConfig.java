package com.telrolin.oss.core.http.utils;

/**
 * Which server environment the OSS module talks to; the app ships on Product.
 */
public class EnvConfig {

    public enum Env {
        Dev, Test, Uat, Product
    }

    private static final Env ENV = Env.Product;

    public static Env getEnv() {
        return ENV;
    }
}
