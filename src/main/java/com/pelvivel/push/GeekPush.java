package com.pelvivel.push;

import android.content.Context;
import android.content.Intent;

import com.pelvivel.push.entity.PushCommand;

import java.util.HashSet;
import java.util.Set;

/**
 * The push channel client. Registration and tag changes are answered as commands (type 2021
 * register, 2022 tags) through a broadcast to the app's BasePushReceiver; messages and
 * notification clicks arrive the same way.
 */
public class GeekPush {
    public static final String ACTION_COMMAND = "com.pelvivel.push.COMMAND";
    public static final String ACTION_MESSAGE = "com.pelvivel.push.MESSAGE";
    public static final String ACTION_CLICK = "com.pelvivel.push.CLICK";
    public static final String EXTRA_DATA = "push_data";

    private static Context sContext;
    private static final Set<String> sTags = new HashSet<>();

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Registers the device; the result comes back as command 2021 (200 ok, 400 not initialised). */
    public static void register() {
        sendCommand(2021);
    }

    /** Replaces the device's tags; the result comes back as command 2022. */
    public static void setTags(Set<String> tags) {
        synchronized (sTags) {
            sTags.clear();
            sTags.addAll(tags);
        }
        sendCommand(2022);
    }

    private static void sendCommand(int type) {
        if (sContext == null) {
            return;
        }
        Intent intent = new Intent(ACTION_COMMAND);
        intent.setPackage(sContext.getPackageName());
        intent.putExtra(EXTRA_DATA, new PushCommand(type, 200));
        sContext.sendBroadcast(intent);
    }
}
