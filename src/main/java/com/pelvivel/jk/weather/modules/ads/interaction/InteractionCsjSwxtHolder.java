package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * CSJ interstitial with the text above the picture (swxt_1) or the video (swxt_2); the same
 * views as the picture-above layout in another order.
 */
public class InteractionCsjSwxtHolder extends InteractionCsjStxwHolder {

    public InteractionCsjSwxtHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull TTNativeAd ttNativeAd,
                                    @NonNull String currentPage, @NonNull String adId, @NonNull String adTitle) {
        super(itemView, activity, ttNativeAd, currentPage, adId, adTitle);
    }
}
