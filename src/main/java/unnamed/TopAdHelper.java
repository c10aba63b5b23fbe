package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The ad floating at the top of the home page: loaded into its frame, whose parent shows only
 * while there is an ad.
 */
public class TopAdHelper implements AdListener {
    private final FrameLayout adFrame;
    private final ViewGroup parent;

    public TopAdHelper(Activity activity, FrameLayout adFrame, ViewGroup parent) {
        this.adFrame = adFrame;
        this.parent = parent;
    }

    public void requestAd(Activity activity, String position) {
        if (activity != null && !activity.isFinishing()) {
            NiuAdEngine.getAdsManger().loadAd(activity, position, this);
        }
    }

    public void destroy() {
        adFrame.removeAllViews();
        parent.setVisibility(View.GONE);
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo == null ? null : adInfo.getAdView();
        if (adView == null) {
            destroy();
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adFrame.removeAllViews();
        adFrame.addView(adView);
        parent.setVisibility(View.VISIBLE);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
        destroy();
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        destroy();
    }
}
