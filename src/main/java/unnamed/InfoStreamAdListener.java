package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.HotWeatherAdHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * An ad of the hot news list: a loaded view is kept on its row and shown; no ad, or a close,
 * turns the row into an empty one (id "-1").
 */
public class InfoStreamAdListener implements AdListener {
    private final HotWeatherAdHolder holder;
    private final AdItem item;

    public InfoStreamAdListener(HotWeatherAdHolder holder, AdItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo == null ? null : adInfo.getAdView();
        if (adView == null) {
            adError(adInfo, AdManager.CODE_NO_AD, "no ad view");
            return;
        }
        item.setAdView(adView);
        if (holder.mInfoStreamAd == item && holder.frameContainer != null) {
            holder.frameContainer.removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            holder.frameContainer.addView(adView);
        }
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
        item.setId("-1");
        if (holder.mInfoStreamAd == item && holder.frameContainer != null) {
            holder.frameContainer.removeAllViews();
        }
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        item.setAdView(null);
        adError(adInfo, 0, "closed");
    }
}
