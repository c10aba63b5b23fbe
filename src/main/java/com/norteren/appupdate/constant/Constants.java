package com.norteren.appupdate.constant;

import android.content.Context;

/**
 * 升级的常量和进程内状态
 */
public class Constants {
    public static Context mContext;
    /** 安装包的路径 */
    public static String filePath;
    /** 正在下载安装包 */
    public static boolean UPGRADE_APK_DOWNLOADING = false;
    /** 静默下载的入口：1 任意网络，2 仅 WIFI 不提示，3 提醒周期内仅 WIFI */
    public static int slient_download_result;

    public static final String SILENT_DOWNLOAD = "silent_download";
    public static final String FRONT_DOWNLOAD = "front_download";

    public static final String UPGRADE_RESPONSE_DATA_ENTITY_KEY = "upgrade_response_data_entity";
    public static final String UPGRADE_SDK_BID_KEY = "upgrade_sdk_bid";
    public static final int UPGRADE_SDK_BID_DEFULT_VALUE = -1;
    public static final String LAST_HINT_X_KEY = "upgrade_last_hint_x";

    /** appCode_versionCode 下记为 1 表示该版本已提示过 */
    public static final int DEFAULT_SHOW_FLAG = 0;
    public static final String CHECK_HINT_TIME_KEY = "upgrade_check_hint_type";
    public static final int CURRENT_HINT_VALUE = 1;
    public static final int NEXT_HINT_VALUE = 2;
    public static final String HINT_TIME_KEY = "upgrade_hint_time";
    public static final String NEXT_HINT_TIME_KEY = "upgrade_next_hint_time";
    public static final long MS_EVERYDAY = 24 * 60 * 60 * 1000L;
}
