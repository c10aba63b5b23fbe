/*
 * Supplies base URLs for the app's remote services. Each getter starts from a production default,
 * calls DebugConfig.setProductEnvironment, and picks a URL by the returned environment. That call
 * always sets and returns Product, so every getter gives its production address and also leaves
 * the shared environment set to Product.
 */
package com.hy.jk.weather.modules.debugtool.utils;

public class ApiUrls {

    /**
     * Returns the fixed feed domain; the environment call here only forces the shared setting to
     * Product.
     */
    public static String getWeimiUrl(){
        String domain = "http://feed.infoprovider.example";
        DebugConfig.setProductEnvironment();
        return domain;
    }

    public static String getH5Url() {
        String domain = "https://h5.appsite.example";
        DebugConfig.setProductEnvironment();
        return domain;
    }

    //APP登录注册
    public static String getUserCenterUrl(){
        String domain = "http://user.weatherapp.example/user-center/";
        final DebugConfig.Environment2 env = DebugConfig.setProductEnvironment();
        // Dev, Test and Uat share one test host here, while Product keeps the production host.
        switch (env) {
            case Dev:
            case Test:
            case Uat:
                domain = "http://testuser.weatherapp.example/user-center/";
                break;
            case Product:
                domain = "http://user.weatherapp.example/user-center/";
                break;
        }

        return domain;
    }

    //资讯服务地址
    public static String getInformationUrl(){
        String domain = "http://info.weatherapp.example/xninformation/information/";
        final DebugConfig.Environment2 env = DebugConfig.setProductEnvironment();
        // Each environment has its own host in this getter, so Uat, for example, maps to the
        // pre-release host; the path stays the same.
        switch (env) {
            case Dev:
                domain = "http://devinfo.weatherapp.example/xninformation/information/";
                break;
            case Test:
                domain = "http://testinfo.weatherapp.example/xninformation/information/";
                break;
            case Uat:
                domain = "http://preinfo.weatherapp.example/xninformation/information/";
                break;
            case Product:
                domain = "http://info.weatherapp.example/xninformation/information/";
                break;
        }

        return domain;
    }

    //天气服务，生活服务入口地址
    public static String getWeatherApiUrl(){
        // Follows the user-center pattern: one shared test host for all non-production
        // environments.
        String domain = "http://api.weatherapp.example/";
        final DebugConfig.Environment2 env = DebugConfig.setProductEnvironment();
        switch (env) {
            case Dev:
            case Test:
            case Uat:
                domain = "http://testapi.weatherapp.example/";
                break;
            case Product:
                domain = "http://api.weatherapp.example/";
                break;
        }

        return domain;
    }

    //资讯服务地址
    public static String getInformationBaseUrl(){
        // Uses the same hosts as getInformationUrl but a path one level shorter, without the
        // trailing information segment.
        String domain = "http://info.weatherapp.example/xninformation/";
        final DebugConfig.Environment2 env = DebugConfig.setProductEnvironment();
        switch (env) {
            case Dev:
                domain = "http://devinfo.weatherapp.example/xninformation/";
                break;
            case Test:
                domain = "http://testinfo.weatherapp.example/xninformation/";
                break;
            case Uat:
                domain = "http://preinfo.weatherapp.example/xninformation/";
                break;
            case Product:
                domain = "http://info.weatherapp.example/xninformation/";
                break;
        }
        return domain;
    }
}
