package c.p.a.a.a.a;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;

import java.util.List;

/**
 * CSJAdsHelper.requestNativeInteractionAd's callback; an empty list reaches the caller as
 * onError(444, ...).
 */
public class CSJNativeListener implements TTAdNative.NativeAdListener {
    public final CommAdsListener adsListener;

    public CSJNativeListener(CommAdsListener adsListener) {
        this.adsListener = adsListener;
    }

    @Override
    public void onError(int code, String message) {
        if (adsListener != null) {
            adsListener.onError(code, message);
        }
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        if (adsListener == null) {
            return;
        }
        if (ads == null || ads.isEmpty()) {
            adsListener.onError(444, "暂无广告");
            return;
        }
        adsListener.onSuccess(ads);
    }
}
