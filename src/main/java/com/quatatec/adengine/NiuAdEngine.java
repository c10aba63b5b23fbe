package com.quatatec.adengine;

import android.app.Activity;
import android.content.Context;

import com.quatatec.adengine.ad.admanager.AdManagerImpl;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.config.AdsConfig;

/**
 * Entry of the ad engine: the application context, the user flags the ad views read and the ad
 * manager.
 */
public class NiuAdEngine {
    public static String sOaid = "";
    public static boolean isVipUser;
    /** Whether the VIP guide (user center) is offered on ads. */
    public static boolean isOpenUserCenter;
    /** Seconds before the VIP guide closes by itself. */
    public static int mGuideCloseTime;
    private static Context sContext;
    private static AdManager sAdManager;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static synchronized AdManager getAdsManger() {
        if (sAdManager == null) {
            sAdManager = new AdManagerImpl();
        }
        return sAdManager;
    }

    /** Fetches the ad config again from the server. */
    public static void refAdConfig(Activity activity) {
        AdsConfig.getInstance(activity).requestConfig();
    }
}
