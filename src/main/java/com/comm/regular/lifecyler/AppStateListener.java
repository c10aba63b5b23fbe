package com.comm.regular.lifecyler;

import android.app.Activity;

/**
 * 应用回到前台、退到后台
 */
public interface AppStateListener {
    void onBecameForeground(Activity activity);

    void onBecameBackground(Activity activity);
}
