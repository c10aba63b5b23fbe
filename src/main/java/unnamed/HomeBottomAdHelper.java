package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.constant.AdPositionName;

/**
 * The home page's bottom float ad: loaded into its container, which shows only while it holds
 * an ad.
 */
public class HomeBottomAdHelper {
    private static HomeBottomAdHelper instance;

    public static synchronized HomeBottomAdHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new HomeBottomAdHelper();
        }
        return instance;
    }

    public void loadAd(Activity activity, ViewGroup container) {
        if (activity == null || container == null) {
            return;
        }
        NiuAdEngine.getAdsManger().loadAd(activity, AdPositionName.ZHIXIN_HOME_BOTTOM_FLOAT, new AdListener() {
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
