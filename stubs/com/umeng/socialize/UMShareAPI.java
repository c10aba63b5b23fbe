// Stand-in for the Umeng share SDK (com.umeng.socialize): no share or sign-in screen of another app is ever opened, so there is no result to take back.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The result of another app's share or sign-in screen; none is ever opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
