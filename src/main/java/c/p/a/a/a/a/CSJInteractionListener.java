package c.p.a.a.a.a;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pelvivel.jk.weather.ad.helper.CSJAdsHelper;
import com.pelvivel.jk.weather.ad.listener.CSJListener;
import com.pelvivel.jk.weather.ad.listener.CommAdsListener;

import java.util.List;

/**
 * CSJAdsHelper.requestTemplateInteractionAd's load callback: keeps the first ad as the helper's
 * template interstitial, binds its listeners and renders it; showTemplateInteractionAd shows it
 * once it has rendered.
 */
public class CSJInteractionListener implements TTAdNative.NativeExpressAdListener {
    public final CommAdsListener controller;
    public final CSJListener listener;

    public CSJInteractionListener(CommAdsListener controller, CSJListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        if (controller != null) {
            controller.onError(code, message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            onError(444, "暂无广告");
            return;
        }
        CSJAdsHelper.mTTNativeExpressAd = ads.get(0);
        CSJAdsHelper.bindAdListener(CSJAdsHelper.mTTNativeExpressAd, listener);
        CSJAdsHelper.startTime = System.currentTimeMillis();
        CSJAdsHelper.mTTNativeExpressAd.render();
        if (controller != null) {
            controller.onSuccess(ads);
        }
    }
}
