/*
 * Holds string constants for dynamic Lottie background assets: asset directory paths, archive and
 * resource names, and storage keys for the local path and the update time; the private constructor
 * stops it from being instantiated.
 */
package app.resource.constants;

/**
 * 动画资源相关常量类
 */
public class AnimationConstants {
    /**
     * 私有化构造方法
     */
    private AnimationConstants(){}


    /**
     * Lottie 相关资源文件路径 常量值存储
     */
    public static final String LOTTIE_ROOT_DIR = "animation/lottie/";
    public static final String LOTTIE_BACKGROUND_ANDROID_DIR = "animation/lottie/background/android/";
    /**
     * Unlike the two paths above, this one has no leading animation/ segment.
     */
    public static final String LOTTIE_BACKGROUND_DIR = "lottie/background/";

    /**
     * 路径分隔符
     */
    public static final String PATH_SEPARATOR = "/";

    /**
     * 动态背景皮肤
     */
    public static final String DEFAULT_SKIN = "defaultSkin";

    /**
     * 动态背景 本地存储路径key
     */
    public static final String KEY_BG_LOCAL_PATH_NAME = "lottie_bg_file_local_path_name";

    /**
     * 动态背景压缩包名字
     */
    public static final String BACKGROUND_ARCHIVE_NAME = "background.7z";

    /**
     * 动态背景 名字
     */
    public static final String BACKGROUND_NAME = "background";


    /**
     * 背景资源更新时间
     */
    public static final String KEY_BG_FILE_DATE = "animation_lottie_realtime_background_file_date";

}
