/*
 * Static entry points over n0_2, pbly and pgla. openSession wraps n0_2.a's result in a
 * CallbackAdapter, checkConfig hands a ConfigHolder's config to n0_2.e, and unregister passes an
 * app id to n0_2.d, all three under the class lock. start, stop and getStatus are unsynchronized
 * and differ only in the first argument to pgla.a.
 */
package app.bridge;

import android.content.Context;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.m0_2;
import ms.bz.bd.c.Pgl.n0_2;
import ms.bz.bd.c.Pgl.pbly;

public final class NativeBridge {

    private NativeBridge() {
    }

    public static synchronized CallbackAdapter openSession(String appId) {
        m0_2 sdk = n0_2.a(appId);
        // A null result yields null instead of an adapter, so callers must check it.
        if (sdk == null) {
            return null;
        }
        return new CallbackAdapter(sdk);
    }

    public static synchronized boolean checkConfig(Context context, ConfigHolder config) {
        return n0_2.e(context, config.getConfig());
    }

    public static synchronized void unregister(String appId) {
        n0_2.d(appId);
    }

    public static void start() {
        // reading these static fields makes sure the SDK classes are initialized
        int state = n0_2.d;
        int flag = pbly.b;
        pgla.a(67108868, 0, 0L, null, null);
    }

    public static void stop() {
        int state = n0_2.d;
        int flag = pbly.b;
        pgla.a(67108869, 0, 0L, null, null);
    }

    public static String getStatus() {
        int state = n0_2.d;
        int flag = pbly.b;
        // The result is cast to String, so any other type throws ClassCastException here.
        return (String) pgla.a(67108867, 0, 0L, null, null);
    }
}
