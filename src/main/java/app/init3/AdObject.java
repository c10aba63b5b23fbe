package app.init3;

import android.view.View;

/**
 * One ad the ad library delivered: its view, the source that filled it and its position.
 */
public class AdObject {
    public View adView;
    public String adSource;
    public String adPosition;

    public View getAdView() {
        return adView;
    }

    public String getAdSource() {
        return adSource;
    }
}
