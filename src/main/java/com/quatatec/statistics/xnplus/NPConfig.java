/*
 * Wraps setup of the XNPlusConfigApi singleton: preInit sets release upload mode, app id, market
 * name, product name and an activity blacklist before passing the Application, and init runs its
 * init step.
 */
package com.quatatec.statistics.xnplus;

import android.app.Application;

import com.quatatec.plus.statistic.plus.XNPlusConfigApi;
import com.quatatec.plus.statistic.plus.XNPlusUploadMode;

import java.util.List;

public class NPConfig {

    public static void init() {
        // Any Throwable, Errors included, is swallowed without a log, so a failed init is
        // invisible to the caller.
        try {
            XNPlusConfigApi.getInstance().init();
        } catch (Throwable throwable) {
        }
    }

    public static void preInit(Application application, String marketName, List<Class> blackList) {

        XNPlusConfigApi.getInstance()
                .setUploadUrlMode(XNPlusUploadMode.MODE_RELEASE)
                .setAppId("YOUR_XNPLUS_APP_ID")
                .setMarketName(marketName)
                .setProductName("131")
                .setBlacklistActivity(blackList)
                .preInit(application);

    }
}
