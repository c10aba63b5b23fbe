package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Small helpers of the weather pages: debug log, empty checks, tinted drawables and plain dialogs.
 */
public class DebugLogUtils {
    public static final String TAG = "DebugLogUtils";

    public static void look(String msg) {
        Log.d(TAG, msg);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isListNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** The drawable tinted with color. */
    public static Drawable changeDrawableColor(Context context, int resId, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, resId).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /** A dialog showing layoutId in the middle of the screen. */
    public static Dialog getCommonCenterDialog(Context context, int layoutId) {
        return dialog(context, layoutId, Gravity.CENTER);
    }

    /** A dialog showing layoutId at the top of the screen. */
    public static Dialog getCommonCenterDialogFromTop(Context context, int layoutId) {
        return dialog(context, layoutId, Gravity.TOP);
    }

    private static Dialog dialog(Context context, int layoutId, int gravity) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
