package unnamed;

import android.view.View;

/**
 * One ad slot's result as AdManager hands it to an AdListener: the position asked for and, once
 * loaded, the ad's view and native object.
 */
public class AdInfo2 {
    private final String adPosition;
    private View adView;
    private Object nativeAd;

    public AdInfo2(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public View getAdView() {
        return adView;
    }

    public View getView() {
        return adView;
    }

    public Object getNativeAd() {
        return nativeAd;
    }
}
