/*
 * Lazily builds one shared TTAdNative from TTAdManagerHolder's manager; the volatile field and the
 * locked second null check stop concurrent first callers from each creating one.
 */
package com.pelvivel.jk.weather.modules.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.quatatec.adengine.config.TTAdManagerHolder;

public class AdNativeManage {

    public static volatile TTAdNative instance;

    public static TTAdNative getInstance(Context context) {
        if (instance == null) {
            synchronized (AdNativeManage.class) {
                if (instance == null) {
                    instance = TTAdManagerHolder.get().createAdNative(context);
                }
            }
        }
        return instance;
    }

}
