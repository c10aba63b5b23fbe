/*
 * Static constants: a package name, an access key and token, a version string, a timestamp and
 * prid.
 */
package com.hy.jk.weather.modules.forecast.entities;

public class YiLanConstant {
    public static final String pkg_name = "com.pelvivel.jk.weather.fission";

    public static final String access_key = "YOUR_ACCESS_KEY";

    public static final String access_token = "YOUR_ACCESS_TOKEN";

    public static final String sver = "2019-08-01"; //版本号

    /**
     * Evaluated once when the class initializes, so it stays fixed for the life of the process.
     */
    public static final long timestamp = System.currentTimeMillis(); //时间戳

    public static final int prid = 9;

}
