// Stand-in for AgileFrame (com.agile.frame): toasts in the application's context.
package com.agile.frame.utils;

import android.widget.Toast;

import com.agile.frame.app.BaseApplication;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void setToastStrShort(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void setToastStrLong(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
