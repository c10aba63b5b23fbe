package com.quatatec.unitionadproxy;

import android.os.Handler;
import android.os.Looper;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;

/**
 * Entry of the Midas ad SDK, which loads ads from the ad networks' SDKs. No ad network is in
 * this build, so every load answers onAdLoadError (no fill) and nothing is ever cached.
 */
public class MidasAdSdk {
    public static final String NO_AD = "-1";

    public static void loadAd(String adPositionId, AbsAdBusinessCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadError(NO_AD, "no ad"));
        }
    }

    public static void preLoad(String adPositionId) {
    }

    public static boolean hasCached(String adPositionId) {
        return false;
    }
}
