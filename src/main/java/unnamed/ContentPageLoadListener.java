package unnamed;

import com.kwad.sdk.api.KsContentPage;
import com.pelvivel.jk.weather.modules.video.ui.VideoFragment;

import java.util.List;

/**
 * Inserts the video page's ad items once the Kuaishou content page has loaded.
 */
public class ContentPageLoadListener implements KsContentPage.PageLoadListener {
    private final VideoFragment fragment;
    private final List<KsContentPage.SubShowItem> items;

    public ContentPageLoadListener(VideoFragment fragment, List<KsContentPage.SubShowItem> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onLoadFinish(KsContentPage page, int count) {
        if (items != null && !items.isEmpty()) {
            page.addSubItem(items);
        }
    }

    @Override
    public void onLoadError(KsContentPage page, String msg) {
        Logger.d(VideoFragment.TAG, "content page error: " + msg);
    }
}
