// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): it loads no ad; every load answers through the listener's onError.
package com.bytedance.sdk.openadsdk;

/** A full-screen video feed ad; its callers render it as an express ad too. */
public interface TTDrawFeedAd extends TTFeedAd, TTNativeExpressAd {
}
