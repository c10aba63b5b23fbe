package com.pelvivel.jk.weather.jpush;

import android.app.Application;

import com.pelvivel.push.GeekPush;

/**
 * Starts the push channel for the app and registers the device.
 */
public class PushService {
    public static final PushService INSTANCE = new PushService();

    public void init(Application application) {
        GeekPush.init(application);
        GeekPush.register();
    }
}
