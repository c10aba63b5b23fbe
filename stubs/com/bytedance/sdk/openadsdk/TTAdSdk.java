// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): it loads no ad; every load answers through the listener's onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    /** The code a load answers with when there is no ad to fill it. */
    public static final int NO_AD = 20001;

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new NoFillAdNative();
        }

        @Override
        public String getSDKVersion() {
            return "stand-in";
        }
    };

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Answers every load through the listener's onError, on the main thread. */
    private static class NoFillAdNative implements TTAdNative {

        private static void noAd(Runnable answer) {
            new Handler(Looper.getMainLooper()).post(answer);
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            noAd(() -> listener.onError(NO_AD, "no ad"));
        }

        @Override
        public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
            noAd(() -> listener.onError(NO_AD, "no ad"));
        }

        @Override
        public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            noAd(() -> listener.onError(NO_AD, "no ad"));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            noAd(() -> listener.onError(NO_AD, "no ad"));
        }
    }
}
