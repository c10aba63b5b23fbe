package com.comm.xn.libary.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application context, taken from the running process so no one has to set it.
 */
public class XNContextUtils {
    private static Context sContext;

    public static Context getContext() {
        if (sContext == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    sContext = app.getApplicationContext();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sContext;
    }
}
