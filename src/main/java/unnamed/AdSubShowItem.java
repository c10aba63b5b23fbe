package unnamed;

import android.view.View;

import com.kwad.sdk.api.KsContentPage;

/**
 * An ad view inserted into the Kuaishou content feed.
 */
public class AdSubShowItem implements KsContentPage.SubShowItem {
    private final View adView;

    public AdSubShowItem(View adView) {
        this.adView = adView;
    }

    @Override
    public View getItemView() {
        return adView;
    }
}
