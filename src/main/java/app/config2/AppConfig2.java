/*
 * Fixed settings for a release build: debugging off, a shared resource package name, and one web
 * download page address.
 */
package app.config2;

public final class AppConfig2 {

    public static final boolean DEBUG = false;
    public static final String RES_PACKAGE = "com.comm.common_res";
    public static final String BUILD_TYPE = "release";

    public static final String FISSION_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.pelvivel.jk.weather.fission";

}
