package unnamed;

import android.view.View;

/**
 * An ad row of the hot news list: its id (the news index it follows, "-1" once no ad came) and,
 * once loaded, the ad's view.
 */
public class AdItem {
    private String id;
    private View adView;

    public AdItem(int index, View adView) {
        this.id = String.valueOf(index);
        this.adView = adView;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }
}
