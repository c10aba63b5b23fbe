package app.resource.constants;

import android.content.Context;

/**
 * 应用路径工具类
 */
public class AppPaths {
    /**
     * 文件路径分隔符
     */
    public static final String PATH_SEPARATOR = "/";

    /**
     * 应用程序数据目录前置路径
     */
    public static final String DATA_DIR_PREFIX = "/data/data/";

    /**
     * 应用程序上下文
     */
    public static Context applicationContext;
}
