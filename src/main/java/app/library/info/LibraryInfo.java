/*
 * Compile-time constants describing a library build: its package name, release build type, empty
 * flavor, and version code and name.
 */
package app.library.info;

/**
 * 库信息
 */
public final class LibraryInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "razerdp.library";
    @Deprecated
    public static final String LIBRARY_PACKAGE_DEPRECATED = "razerdp.library";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 164;
    public static final String VERSION_NAME = "2.2.20";
}
