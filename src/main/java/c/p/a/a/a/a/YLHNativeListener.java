package c.p.a.a.a.a;

import com.pelvivel.jk.weather.ad.listener.CommAdsListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * YLHAdsHelper.requestAd's load callback; an empty list reaches the caller as onError(444, ...).
 */
public class YLHNativeListener implements NativeADUnifiedListener {
    public final CommAdsListener adsListener;

    public YLHNativeListener(CommAdsListener adsListener) {
        this.adsListener = adsListener;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        if (adsListener == null) {
            return;
        }
        if (ads == null || ads.isEmpty()) {
            adsListener.onError(444, "暂无广告");
            return;
        }
        adsListener.onSuccess(ads);
    }

    @Override
    public void onNoAD(AdError error) {
        if (adsListener != null) {
            adsListener.onError(error.getErrorCode(), error.getErrorMsg());
        }
    }
}
