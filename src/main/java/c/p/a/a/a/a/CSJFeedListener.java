package c.p.a.a.a.a;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;

import java.util.List;

/**
 * CSJAdsHelper.requestAd's feed callback; an empty list reaches the caller as onError(444, ...).
 */
public class CSJFeedListener implements TTAdNative.FeedAdListener {
    public final CommAdsListener adsListener;

    public CSJFeedListener(CommAdsListener adsListener) {
        this.adsListener = adsListener;
    }

    @Override
    public void onError(int code, String message) {
        if (adsListener != null) {
            adsListener.onError(code, message);
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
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
