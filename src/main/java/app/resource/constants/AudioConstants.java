package app.resource.constants;

/**
 * 语音播报相关资源文件 常量类
 */
public class AudioConstants {
    /**
     * 私有化构造方法
     */
    private AudioConstants(){}


    /***模板资源和模板背景资源文件下载和更新***/
    /**
     * 存储key 模板资源更新时间
     */
    public static final String KEY_TEMPLATE_FILE_DATE = "audio_template_file_date";
    /**
     * 存储key 模板背景资源更新时间
     */
    public static final String KEY_VOICE_BG_FILE_DATE = "audio_voice_bg_file_date";
    /**
     * 存储key 模板压缩包下载大小
     */
    public static final String KEY_TEMPLATE_DOWNLOAD_SIZE = "audio_template_file_download_size";
    /**
     * 存储key 模板背景本地路径
     */
    public static final String KEY_VOICE_BG_LOCAL_PATH_NAME = "audio_voice_bg_file_local_path_name";
    /**
     * 模板 压缩包名字
     */
    public static final String TEMPLATE_ARCHIVE_NAME = "template.7z";
    /**
     * 模板背景 压缩包名字
     */
    public static final String BACKGROUND_ARCHIVE_NAME = "background.7z";
    /**
     * 语音播报背景资源文件名字
     */
    public static final String VOICE_BROADCAST_BG_FILE_NAME = "voice_broadcast_bg.mp3";
    /**
     * 模板 名字
     */
    public static final String TEMPLATE_NAME = "template";



    /** 语音播报资源文件路径常量值存储**/
    /**
     * 语音资源相关文件根目录
     */
    public static final String AUDIO_DIR = "audio/";
    /**
     * BGM 资源相关文件根目录
     */
    public static final String AUDIO_BGM_DIR = "audio/bgm/";
    /**
     * 音频文件扩展名
     */
    public static final String MP3_EXTENSION = ".mp3";

    /**
     * 文件名 分割符
     */
    public static final String NAME_SEPARATOR = "-";

    /**
     * 日期时间格式
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
}
