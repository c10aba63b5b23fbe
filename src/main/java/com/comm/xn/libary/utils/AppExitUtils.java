package com.comm.xn.libary.utils;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows the app's toasts, one at a time; exit() takes the shown one away when a page is left.
 */
public class AppExitUtils {
    private static Toast sToast;

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    public static void showToast(String text, int gravity) {
        show(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showLongToast(String text) {
        show(text, Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    public static void exit() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void show(String text, int duration, int gravity) {
        exit();
        sToast = Toast.makeText(XNContextUtils.getContext(), text, duration);
        if (gravity != Gravity.BOTTOM) {
            sToast.setGravity(gravity, 0, 0);
        }
        sToast.show();
    }
}
