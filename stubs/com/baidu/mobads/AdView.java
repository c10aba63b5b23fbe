// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads, com.baidu.mobad.feeds): it loads no ad; every load answers through the SDK's failure callback.
package com.baidu.mobads;

import android.content.Context;

public class AdView {

    /** The app id the SDK would report with, as the app last set it. */
    public static String appSid;

    /** Sets the app id (the callers know this setter as a). */
    public static void a(Context context, String appSid) {
        AdView.appSid = appSid;
    }
}
