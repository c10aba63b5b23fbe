/*
 * Fixed release settings for the web page module: debugging off, its package name, and three
 * boolean flags all set to false.
 */
package webpage;

public final class WebPageConfig {

    public static final boolean DEBUG = false;
    public static final String  PACKAGE_NAME =  "com.pelvivel.webpage";
    public static final String BUILD_TYPE = "release";
    public static final boolean  FLAG_ONE  =  false;
    public static final boolean  FLAG_TWO  =  false;
    public static final boolean  FLAG_THREE  =  false;

}
