package c.p.a.a.a.a;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.pelvivel.jk.weather.ad.helper.CSJAdsHelper;

/**
 * Download states of a download-type interstitial; they are only logged.
 */
public class CSJDownloadListener implements TTAppDownloadListener {

    @Override
    public void onIdle() {
        LogUtils.i(CSJAdsHelper.TAG, "点击开始下载");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!CSJAdsHelper.mHasShowDownloadActive) {
            CSJAdsHelper.mHasShowDownloadActive = true;
            LogUtils.i(CSJAdsHelper.TAG, "下载中，点击暂停");
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        LogUtils.i(CSJAdsHelper.TAG, "下载暂停，点击继续");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        LogUtils.i(CSJAdsHelper.TAG, "下载失败，点击重新下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        LogUtils.i(CSJAdsHelper.TAG, "点击安装");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        LogUtils.i(CSJAdsHelper.TAG, "安装完成，点击图片打开");
    }
}
