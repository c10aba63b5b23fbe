package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The city drawer's ad: the slot "zhixin_" + name is loaded into the container, shown only while
 * it holds an ad.
 */
public class LeftImageAdHelper {
    public void requestAd(ViewGroup container, String name) {
        if (container == null || !(container.getContext() instanceof Activity)) {
            return;
        }
        NiuAdEngine.getAdsManger().loadAd((Activity) container.getContext(), "zhixin_" + name, new AdListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                View adView = adInfo == null ? null : adInfo.getAdView();
                if (adView == null) {
                    return;
                }
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void adClicked(AdInfo adInfo) {
            }

            @Override
            public void adExposed(AdInfo adInfo) {
            }

            @Override
            public void adClose(AdInfo adInfo) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
    }
}
