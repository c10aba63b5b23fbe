package unnamed;

import com.pelvivel.jk.weather.modules.video.ui.VideoFragment;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * One draw-video ad request of the video page: success and failure are both counted by the page.
 */
public class AdLoadCallback implements AdListener {
    private final VideoFragment fragment;

    public AdLoadCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        fragment.onAdLoadSuccess(adInfo);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
        fragment.onAdLoadFailed();
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
    }
}
