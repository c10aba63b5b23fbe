package com.telrolin.oss.core.http.utils;

/**
 * Which server environment the OSS module talks to; the app ships on Product.
 */
public class EnvConfig {

    public enum Env {
        Dev, Test, Uat, Product
    }

    private static Env env = Env.Product;

    public static Env getEnv() {
        return env;
    }

    public static Env getEnvironment() {
        return getEnv();
    }

    /** env is an Env ordinal; the app passes its own environment's ordinal (same order). */
    public static void setEnvironment(int env) {
        EnvConfig.env = Env.values()[env];
    }
}
