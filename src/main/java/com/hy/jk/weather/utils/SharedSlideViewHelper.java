/*
 * Lazily created singleton over SpUtils whose init names the preference store "share_data" before
 * the base init runs.
 */
package com.hy.jk.weather.utils;

import com.comm.xn.libary.utils.SpUtils;

public class SharedSlideViewHelper extends SpUtils {
    /**
     * volatile lets other threads see a fully initialized instance after the unlocked first null
     * check.
     */
    private volatile static SharedSlideViewHelper instance;

    public static SharedSlideViewHelper getInstance() {
        if (instance == null) {
            synchronized (SharedSlideViewHelper.class) {
                if (instance == null) {
                    SharedSlideViewHelper helper = new SharedSlideViewHelper();
                    // init runs inside the lock, before instance is published to other threads.
                    helper.init();
                    instance = helper;
                }
            }
        }
        return instance;
    }

    @Override
    public void init() {
        // spName is static on SpUtils, so this value stays in place for any later SpUtils code
        // that reads it.
        SpUtils.spName = "share_data";
        super.init();
    }

}
