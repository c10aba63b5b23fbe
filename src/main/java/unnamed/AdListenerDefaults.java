package unnamed;

/**
 * The default bodies of AdListener's optional callbacks, for overriding listeners that hand on to
 * them: a timeout counts as an error, a dismiss as a close; the rest need no action.
 */
public class AdListenerDefaults {
    public static void onAdShow(AdListener listener, AdInfo2 adInfo) {
    }

    public static void onAdHide(AdListener listener, AdInfo2 adInfo) {
    }

    public static void onAdTimeout(AdListener listener, AdInfo2 adInfo) {
        listener.onAdError(adInfo, AdManager.CODE_TIMEOUT, "timeout");
    }

    public static void onAdLoaded(AdListener listener, AdInfo2 adInfo) {
    }

    public static void onAdVideoComplete(AdListener listener, AdInfo2 adInfo) {
    }

    public static void onAdSkipped(AdListener listener, AdInfo2 adInfo) {
    }

    public static void onAdDismiss(AdListener listener, AdInfo2 adInfo) {
        listener.onAdClose(adInfo);
    }

    public static void onAdReward(AdListener listener, AdInfo2 adInfo) {
    }
}
