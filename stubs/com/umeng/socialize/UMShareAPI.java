// Stand-in for the Umeng share SDK (com.umeng.socialize): no share or sign-in screen of another app is ever opened, so there is no result to take back.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final int ACTION_INFO = 2;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Whether the platform's app is installed on the device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Signs in with the platform's app; it is never opened here, so the listener hears onError. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_INFO, new IllegalStateException("no " + platform + " sign-in in this build"));
    }

    /** The result of another app's share or sign-in screen; none is ever opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
