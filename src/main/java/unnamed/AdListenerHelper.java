package unnamed;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The default bodies of the ad engine listener's optional callbacks (skip, status change, video
 * complete), for listeners that hand on to them: none needs an action.
 */
public class AdListenerHelper {
    public static void adSkipped(AdListener listener, AdInfo adInfo) {
    }

    public static void skipAd(AdListener listener, AdInfo adInfo) {
    }

    public static void onADStatusChanged(AdListener listener, AdInfo adInfo) {
    }

    public static void statusChanged(AdListener listener, AdInfo adInfo) {
    }

    public static void onAdVideoComplete(AdListener listener, AdInfo adInfo) {
    }

    public static void videoComplete(AdListener listener, AdInfo adInfo) {
    }
}
