// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): watches an ad's video for its page and hands each playback event on to the page's own listener; the stand-in reports no tracking links.
package unnamed;

import android.app.Activity;

import com.ralsarix.advert.core.nativ.listener.MidesAdMediaListener;
import com.ralsarix.advert.info.BSAdInfo;

public class VideoAdListener implements MidesAdMediaListener {
    private final MidesAdMediaListener listener;

    public VideoAdListener(Activity activity, BSAdInfo info) {
        this(activity, info, null);
    }

    public VideoAdListener(Activity activity, BSAdInfo info, MidesAdMediaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoLoaded() {
        if (listener != null) {
            listener.onVideoLoaded();
        }
    }

    @Override
    public void onVideoStart() {
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    @Override
    public void onVideoPause() {
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    @Override
    public void onVideoCompleted() {
        if (listener != null) {
            listener.onVideoCompleted();
        }
    }

    @Override
    public void onVideoError() {
        if (listener != null) {
            listener.onVideoError();
        }
    }
}
