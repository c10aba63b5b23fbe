package unnamed;

import com.pelvivel.jk.weather.updateVersion.DownloadIntentService;

/**
 * The new version's download: once complete the apk is installed.
 */
public class DownloadCallback implements DownloadHelper.DownloadListener {
    private final DownloadIntentService service;
    private final int apkSize;

    public DownloadCallback(DownloadIntentService service, int apkSize) {
        this.service = service;
        this.apkSize = apkSize;
    }

    @Override
    public void onDownloadFailed(Exception e) {
        Logger.log(DownloadIntentService.TAG, "下载失败: " + e.getMessage());
    }

    @Override
    public void onDownloadSuccess(String path) {
        Logger.log(DownloadIntentService.TAG, "下载完成: " + path + " (" + apkSize + ")");
        DownloadHelper.installApk(service, path);
    }

    @Override
    public void onProgress(int progress) {
    }
}
