package app;

import android.content.Context;

/**
 * Shared state and store keys of the upgrade library (com.common.upgrade and its app side).
 * The check/skip records that VersionUpdateHelper writes are the ones UpgradeManager reads to
 * space the reminders, so each pair stands under both names.
 */
public class AppConstants {

    public static Context appContext;

    /** Where the downloaded apk is kept, and the path being downloaded to now. */
    public static String filePath;
    public static String currentDownloadPath;
    public static boolean isDownloading;
    public static int retryCount;

    /** What a finished download leads to: 0 install, 1 the update info, 2 the upgrade dialog. */
    public static int upgradeMode;
    /** Which prompt the last check chose (1 silent, 2 resumed on WiFi, 3 nothing to download). */
    public static int promptType;

    /** Download start modes: now (by the network rules) or the foreground download of type 11. */
    public static final String DOWNLOAD_NOW = "download_now";
    public static final String DOWNLOAD_LATER = "download_later";
    /** The start mode that makes the upgrade a foreground (type 11) one. */
    public static final String upgradeTypeAppId = DOWNLOAD_LATER;

    public static final String responseDataKey = "upgrade_response_data";
    public static final long millisPerDay = 24 * 60 * 60 * 1000L;
    /** Stored under appId_versionCode once a version was shown or refused. */
    public static final int noRemindFlag = 1;

    public static final String remindTypeKey = "upgrade_remind_type";
    public static final String SKIP_STATE_KEY = remindTypeKey;
    public static final int remindCycleType = 1;
    public static final int STATE_CHECKED = remindCycleType;
    public static final int nextRemindCycleType = 2;
    public static final int STATE_SKIPPED = nextRemindCycleType;

    public static final String lastRemindTimeKey = "upgrade_last_remind_time";
    public static final String CHECK_TIME_KEY = lastRemindTimeKey;
    public static final String nextRemindTimeKey = "upgrade_next_remind_time";
    public static final String SKIP_TIME_KEY = nextRemindTimeKey;
}
