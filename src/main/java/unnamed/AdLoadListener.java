package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lansania.base.BaseLockView;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * An ad of the lock screen or of the news card's bottom: a loaded ad goes into the page's ad
 * container; no ad, or a close, hides it. The lock screen also notes when its ad was shown.
 */
public class AdLoadListener implements AdListener {
    private final BaseLockView lockView;
    private final ViewGroup container;

    public AdLoadListener(BaseLockView lockView) {
        this.lockView = lockView;
        this.container = lockView.mAdContainer;
    }

    public AdLoadListener(NewsItemHolder holder) {
        this.lockView = null;
        this.container = holder.adView;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo == null ? null : adInfo.getAdView();
        if (adView == null || container == null) {
            adError(adInfo, AdManager.CODE_NO_AD, "no ad view");
            return;
        }
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        if (lockView != null) {
            lockView.isAdSucess = true;
            PreferenceHelper.getInstance().putLong(lockView.LOCK_AD_VIEW_KEY, System.currentTimeMillis());
            lockView.isOpenAd();
        }
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
        hide();
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        hide();
    }

    private void hide() {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        if (lockView != null) {
            lockView.isAdSucess = false;
            lockView.isOpenAd();
        }
    }
}
