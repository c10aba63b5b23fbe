package c.p.a.a.a.a;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.ad.helper.YLHAdsHelper;
import com.pelvivel.jk.weather.ad.listener.InteractionYLHListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Collections;

/**
 * The template interstitial's callback: a received ad goes to the caller as YLHAdsHelper.iad; once
 * closed, the helper shows it no more.
 */
public class YLHInterstitialListener implements UnifiedInterstitialADListener {
    public final InteractionYLHListener listener;

    public YLHInterstitialListener(InteractionYLHListener listener) {
        this.listener = listener;
    }

    @Override
    public void onADReceive() {
        if (listener != null) {
            listener.onSuccess(Collections.singletonList(YLHAdsHelper.iad));
        }
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtils.d(YLHAdsHelper.TAG, "onNoAD:" + error.getErrorMsg());
        if (listener != null) {
            listener.onError(error.getErrorCode(), error.getErrorMsg());
        }
    }

    @Override
    public void onADExposure() {
        LogUtils.d(YLHAdsHelper.TAG, "onADExposure");
    }

    @Override
    public void onADClicked() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onADClosed() {
        YLHAdsHelper.mHasDismissAd = true;
    }
}
