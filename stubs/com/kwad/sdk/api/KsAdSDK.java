// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api): it starts no SDK, so getLoadManager answers null and the app's no-content path runs.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    /** The config the app last started the SDK with. */
    public static SdkConfig config;

    public static void init(Context context, SdkConfig config) {
        KsAdSDK.config = config;
    }

    /** No content can be loaded here, so there is no load manager. */
    public static KsLoadManager getLoadManager() {
        return null;
    }
}
