package unnamed;

/**
 * Callbacks of one AdManager load. Only the outcome callbacks are required; the rest default to
 * the bodies in AdListenerDefaults.
 */
public interface AdListener {
    void onAdSuccess(AdInfo2 adInfo);

    void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg);

    void onAdClicked(AdInfo2 adInfo);

    void onAdExposed(AdInfo2 adInfo);

    void onAdClose(AdInfo2 adInfo);

    default void onAdRequest(AdInfo2 adInfo) {
    }

    default void onAdLoad(AdInfo2 adInfo) {
    }

    default void onAdShow(AdInfo2 adInfo) {
        AdListenerDefaults.onAdShow(this, adInfo);
    }

    default void onAdHide(AdInfo2 adInfo) {
        AdListenerDefaults.onAdHide(this, adInfo);
    }

    default void onAdTimeout(AdInfo2 adInfo) {
        AdListenerDefaults.onAdTimeout(this, adInfo);
    }

    default void onAdLoaded(AdInfo2 adInfo) {
        AdListenerDefaults.onAdLoaded(this, adInfo);
    }

    default void onAdVideoComplete(AdInfo2 adInfo) {
        AdListenerDefaults.onAdVideoComplete(this, adInfo);
    }

    default void onAdSkipped(AdInfo2 adInfo) {
        AdListenerDefaults.onAdSkipped(this, adInfo);
    }

    default void onAdDismiss(AdInfo2 adInfo) {
        AdListenerDefaults.onAdDismiss(this, adInfo);
    }

    default void onAdReward(AdInfo2 adInfo) {
        AdListenerDefaults.onAdReward(this, adInfo);
    }
}
