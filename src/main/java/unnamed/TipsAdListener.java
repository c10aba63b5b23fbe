package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.HotTipsHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The hot-weather list's banner ad: shown in the row's frame, which is hidden without an ad.
 */
public class TipsAdListener implements AdListener {
    private final HotTipsHolder holder;

    public TipsAdListener(HotTipsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo == null ? null : adInfo.getAdView();
        if (adView == null) {
            adError(adInfo, AdManager.CODE_NO_AD, "no ad view");
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        holder.adFrameLayout.removeAllViews();
        holder.adFrameLayout.addView(adView);
        holder.adFrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
        holder.adFrameLayout.removeAllViews();
        holder.adFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        adError(adInfo, 0, "closed");
    }
}
