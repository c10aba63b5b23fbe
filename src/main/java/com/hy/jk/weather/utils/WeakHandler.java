/*
 * Handler that holds its callback through a weak reference, so queued messages don't keep the
 * callback reachable. handleMessage forwards each message while the callback is still alive. It
 * drops the message once the callback has been collected, or when the message is null.
 */
package com.hy.jk.weather.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 通过弱引用持有回调的 Handler
 */
public class WeakHandler extends Handler {

    private final WeakReference<MessageCallback> callbackRef;

    public WeakHandler(MessageCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    public WeakHandler(Looper looper, MessageCallback callback) {
        super(looper);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback callback = callbackRef.get();
        if (callback == null || msg == null) {
            return;
        }
        callback.handleMsg(msg);
    }

    public interface MessageCallback {
        void handleMsg(Message msg);
    }
}
