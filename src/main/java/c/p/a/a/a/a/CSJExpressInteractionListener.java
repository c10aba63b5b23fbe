package c.p.a.a.a.a;

import android.view.View;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pelvivel.jk.weather.ad.helper.CSJAdsHelper;
import com.pelvivel.jk.weather.ad.listener.CSJListener;

/**
 * The template interstitial's interaction callback: keeps CSJAdsHelper's render and dismiss
 * flags, then hands each event on to the caller's listener.
 */
public class CSJExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    public final CSJListener listener;

    public CSJExpressInteractionListener(CSJListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        CSJAdsHelper.mHasDismissAd = true;
        if (listener != null) {
            listener.onAdClicked(view, type);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        if (listener != null) {
            listener.onAdShow(view, type);
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        LogUtils.w(CSJAdsHelper.TAG, "render fail:" + msg + " code:" + code);
        CSJAdsHelper.renderTemplateSuccess = false;
        if (listener != null) {
            listener.onRenderFail(view, msg, code);
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtils.w(CSJAdsHelper.TAG, "render suc:" + (System.currentTimeMillis() - CSJAdsHelper.startTime));
        CSJAdsHelper.renderTemplateSuccess = true;
        if (listener != null) {
            listener.onRenderSuccess(view, width, height);
        }
    }

    @Override
    public void onAdDismiss() {
        CSJAdsHelper.mHasDismissAd = true;
        if (listener != null) {
            listener.onAdDismiss();
        }
    }
}
