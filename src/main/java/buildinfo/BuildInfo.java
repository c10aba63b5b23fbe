/*
 * Fixed constants for a release build: debugging off, an empty flavor, version code -1 and an
 * empty version name; the deprecated package field repeats OKHTTP_PACKAGE's value.
 */
package buildinfo;

public final class BuildInfo {

    public static final boolean DEBUG = false;
    public static final String OKHTTP_PACKAGE = "com.liulishuo.okdownload.connection.okhttp";

    /**
     * @deprecated use {@link #OKHTTP_PACKAGE} instead.
     */
    @Deprecated
    public static final String OKHTTP_PACKAGE_DEPRECATED = "com.liulishuo.okdownload.connection.okhttp";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
