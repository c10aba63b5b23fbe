package com.pelvivel.jk.weather.modules.newnews.bean;

import android.view.View;

/**
 * A feed ad with its loaded ad view (or the ad SDK's native ad) and whether a line is drawn
 * under it.
 */
public class InfoStreamAd extends com.pelvivel.jk.weather.modules.news.entitys.InfoStreamAd {
    public Object adView;
    public boolean showBottomLine;

    public InfoStreamAd(int itemId, String id, String requestSource) {
        super(itemId, id, requestSource);
    }

    public InfoStreamAd(int itemId, Object adView) {
        super(itemId, null, null);
        this.adView = adView;
    }

    public View getAdView() {
        return adView instanceof View ? (View) adView : null;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }
}
