/*
 * Keeps the app's current server environment in a static field that starts as Dev and is switched
 * to Product by setProductEnvironment.
 */
package com.hy.jk.weather.modules.debugtool.utils;

public class DebugConfig {
      public  enum Environment2{
        /**
         * 开发环境
         */
        Dev,

        Test,

        /**
         * Uat环境
         */
        Uat,

        /**
         * 生产环境
         */
        Product,

    }
    /**
     * 应用当前的环境。
     */
    private static Environment2 environment = Environment2.Dev;
    private static boolean debugEnabled = false;
    private static boolean logEnabled = false;

    /**
     * 固定切换为生产环境并返回
     */
    public static synchronized Environment2 setProductEnvironment() {
        // The method is synchronized, so concurrent callers update the shared field one at a time;
        // every call leaves it at Product.
        environment = Environment2.Product;
        return environment;
    }

}
