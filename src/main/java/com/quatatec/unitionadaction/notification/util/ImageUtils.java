/*
 * Provides three static helpers used by the notification code: collapsing the system notification
 * shade through reflection, reading a stored string from a private preferences file, and loading a
 * small bitmap from a URL. None of them throw. Each catches its own exceptions, prints the stack
 * trace, and returns a neutral result such as nothing, an empty string, or null.
 */
package com.quatatec.unitionadaction.notification.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import com.quatatec.unitionadbase.utils.ContextUtils;

import java.lang.reflect.Method;

import unnamed.vg;

public class ImageUtils {
    /**
     * Created on the first getString call from whichever context it receives, then reused for
     * every later call.
     */
    public static SharedPreferences sp;
    public static String XML_NAME = "midas_share_data";

    @SuppressLint("WrongConstant")
    /**
     * 收起通知栏
     */
    public static void collapseStatusBar() {
        // The shade is collapsed through the hidden "statusbar" service. If the platform returns
        // no such service, nothing happens.
        Object statusBarService = ContextUtils.getContext().getSystemService("statusbar");
        if (statusBarService == null) {
            return;
        }
        Class statusBarManager = null;
        try {
            statusBarManager = Class.forName("android.app.StatusBarManager");
            Method collapse = null;
            // API 16 and below expose the method as "collapse" and later levels as
            // "collapsePanels". A missing method or a refused call lands in the catch block and is
            // ignored.
            if (Build.VERSION.SDK_INT <= 16) {
                collapse = statusBarManager.getMethod("collapse");
            } else {
                collapse = statusBarManager.getMethod("collapsePanels");
            }
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getString(Context context) {
        String placementId = "";
        try {
            if(sp == null) {
                sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);;
            }
            // The key is the name of that class, so the lookup only happens when the class is
            // present. Otherwise ClassNotFoundException is caught and the method returns "".
            String channelName = Class.forName("com.quatatec.unitionadalliance.baiqingteng.BqtPlugin").getName();
            if (!TextUtils.isEmpty(channelName)) {
                placementId = sp.getString(channelName, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return placementId;
    }

    public static Bitmap returnBitMap(Context context, String url) {
        Bitmap bitmap = null;
        try {
            // get() blocks until the 156x116 bitmap is loaded or fails. Callers must stay off the
            // main thread; NotifyManager runs this on an io scheduler. Any failure returns null.
            bitmap = (Bitmap) vg.f(context)
                    .asBitmap()
                    .load(url)
                    .submit(156, 116)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
