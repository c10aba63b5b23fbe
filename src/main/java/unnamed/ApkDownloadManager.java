package unnamed;

import com.pelvivel.jk.weather.service.DownIntentService;
import com.pelvivel.jk.weather.updateVersion.bean.DownloadParameter;

import java.io.File;

/**
 * Apk downloads: the app's new version into the Download folder, and the web pages' apks through
 * the download service.
 */
public class ApkDownloadManager {
    public static final String downloadDir = DownloadHelper.rootPath + File.separator + "Download" + File.separator;

    public static void download(String url, String path, DownloadHelper.DownloadListener listener) {
        DownloadHelper.download(url, path + ".tmp", path, listener);
    }

    public static void startDownload(DownloadParameter parameter) {
        DownIntentService.startDownload(parameter);
    }
}
