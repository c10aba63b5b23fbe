package c.p.a.a.a.a;

import android.util.Log;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.pelvivel.jk.weather.ad.listener.BaiduListener;

import java.util.List;

/**
 * BDAdsHelper.requestData's content callback: passes each event on to the caller's BaiduListener.
 * A null or empty load is passed on as onNoAd.
 */
public class BDCpuListener implements NativeCPUManager.CPUAdListener {
    public final BaiduListener listener;

    public BDCpuListener(BaiduListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        if (listener == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            listener.onNoAd("暂无广告", 444);
            return;
        }
        listener.onAdLoaded(list);
    }

    @Override
    public void onAdError(String reason, int code) {
        Log.w("dkk", "onAdError reason:" + reason);
        if (listener != null) {
            listener.onAdError(reason, code);
        }
    }

    @Override
    public void onNoAd(String reason, int code) {
        Log.w("dkk", "onNoAd reason:" + reason);
        if (listener != null) {
            listener.onNoAd(reason, code);
        }
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onAdStatusChanged(String appPackageName) {
        if (listener != null) {
            listener.onAdStatusChanged(appPackageName);
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
        if (listener != null) {
            listener.onVideoDownloadSuccess();
        }
    }

    @Override
    public void onVideoDownloadFailed() {
        if (listener != null) {
            listener.onVideoDownloadFailed();
        }
    }
}
