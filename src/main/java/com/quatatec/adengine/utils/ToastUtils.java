/*
 * Shows a toast from any thread by posting it to the main looper, and skips empty text or a null
 * context.
 */
package com.quatatec.adengine.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import unnamed.ToastHelper;

public class ToastUtils {
    public static Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showToast(Context context, final CharSequence content, final int duration, final int yOffset) {
        if (TextUtils.isEmpty(content) || context == null) {
            return;
        }
        sHandler.post(new Runnable() {
            public void run() {
                // Any Throwable from creating or showing the toast is caught and printed, so it
                // does not crash the main thread.
                try {
                    ToastHelper.show(Toast.makeText(context, content, duration));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
