/*
 * Groups constants for a download center into nested holder classes. They cover two integer status
 * codes, string keys for stored download fields, a database name and one service intent extra key.
 */
package app.download.constants;

/**
 * 下载中心常量定义
 */
public class DownloadConstants {

    public static class StatusCodes {
        public static final int CODE_PRIMARY = 10;
        public static final int CODE_SECONDARY = 11;
    }

    public static class DownloadKeys {
        /**
         * These keys are plain strings, so renaming one stops data already stored under the old
         * name from being found.
         */
        public static final String ID_KEY = "id";
        public static final String DOWNLOAD_URL_KEY = "downloadUrl";
        public static final String FILE_PATH_KEY = "filePath";
        public static final String SIZE_KEY = "size";
        public static final String DOWNLOAD_LOCATION_KEY = "downloadLocation";
        public static final String DOWNLOAD_STATUS_KEY = "downloadStatus";
        public static final String VERSION_CODE_KEY = "versionCode";
        public static final String APK_MD5_KEY = "mApkMd5";
        public static final String DOWNLOAD_INFO_KEY = "download_info";
        /**
         * DB_NAME sits among the field keys but names a database, not a field.
         */
        public static final String DB_NAME = "calendar_download.Db";
    }

    public static class ServiceExtras {
        public static final String SERVICE_INTENT_EXTRA = "service_intent_extra";
    }
}
