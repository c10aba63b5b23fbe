// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): it loads no ad; every load answers through the listener's onError.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    void loadFeedAd(AdSlot slot, FeedAdListener listener);

    void loadNativeAd(AdSlot slot, NativeAdListener listener);

    void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener);

    void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener);

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
