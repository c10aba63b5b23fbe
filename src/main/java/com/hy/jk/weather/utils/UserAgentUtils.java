/*
 * Builds a user agent from a fixed product token, the app version name and the JVM's http.agent
 * property, joined by slashes; a missing property appears as null.
 */
package com.hy.jk.weather.utils;

import com.comm.xn.libary.utils.PackageUtil;

public class UserAgentUtils {

    public static String getHttpAgent() {
        String ua = null;
        try {
            ua = System.getProperty("http.agent");
        } catch (Exception e) {
        }
        return ua;
    }

    public static String getUserAgent() {
        return "geekWeather" + "/" + PackageUtil.getVersionName() + "/" + getHttpAgent();
    }

}
