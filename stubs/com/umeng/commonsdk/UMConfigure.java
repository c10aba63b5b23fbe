// Stand-in for the Umeng common SDK (com.umeng.commonsdk): accepts the configuration; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }
}
