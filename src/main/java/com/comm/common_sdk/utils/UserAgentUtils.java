/*
 * Builds the user-agent string from a fixed app prefix, the version name and the system http.agent
 * property, joined by slashes. A missing property shows up as the text null.
 */
package com.comm.common_sdk.utils;

import com.comm.xn.libary.utils.PackageUtil;

public class UserAgentUtils {

    public static String getHttpAgent() {
        String userAgent ;
        try {
            userAgent = System.getProperty("http.agent");
        } catch (Exception e) {

            userAgent = null;

        }
        return userAgent;
    }

    public static String getUserAgent(){
        return "geekWeather" + "/" + PackageUtil.getVersionName() + "/" + getHttpAgent();
    }


}
