package com.hy.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.List;

/**
 * Small helpers shared by the pages: dialogs built from a layout, emptiness checks, log and toast.
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";

    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void showToast(Context context, String text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A dialog with the layout, centred, full width less the system margins.
     */
    public static Dialog createCenterDialog(Context context, int layoutId) {
        return createDialog(context, layoutId, Gravity.CENTER, 0);
    }

    /**
     * As createCenterDialog, but it fades in and out.
     */
    public static Dialog createCenterAnimDialog(Context context, int layoutId) {
        return createDialog(context, layoutId, Gravity.CENTER, android.R.style.Animation_Dialog);
    }

    /**
     * A dialog with the layout, at the bottom of the screen, full width.
     */
    public static Dialog createBottomDialog(Context context, int layoutId) {
        return createDialog(context, layoutId, Gravity.BOTTOM, android.R.style.Animation_InputMethod);
    }

    private static Dialog createDialog(Context context, int layoutId, int gravity, int animations) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (gravity == Gravity.BOTTOM) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            if (animations != 0) {
                window.setWindowAnimations(animations);
            }
        }
        return dialog;
    }
}
