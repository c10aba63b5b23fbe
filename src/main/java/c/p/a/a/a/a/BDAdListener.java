package c.p.a.a.a.a;

import android.util.Log;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;

import java.util.List;

/**
 * BDAdsHelper.requestAd's load callback: hands the Baidu feed ads on to the caller's listener; an
 * empty list or a failure reaches it as onError(444, ...).
 */
public class BDAdListener implements BaiduNative.BaiduNativeNetworkListener {
    public final CommAdsListener adsListener;

    public BDAdListener(CommAdsListener adsListener) {
        this.adsListener = adsListener;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        Log.w("dkk", "onNativeLoad");
        if (adsListener == null) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            adsListener.onSuccess(list);
        } else {
            adsListener.onError(444, "暂无广告");
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        Log.w("dkk", "onNativeFail reason:" + errorCode);
        if (adsListener != null) {
            adsListener.onError(444, String.valueOf(errorCode));
        }
    }
}
