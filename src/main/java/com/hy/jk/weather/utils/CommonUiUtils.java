/*
 * Static helpers for UI code: bitmap tinting through an alpha mask, dialog factories that share
 * one style and a full-width layout, emptiness, number and connectivity checks, a live character
 * counter for an EditText, and toast display. Both toast methods keep their Toast in a static
 * field. After the first call, each new message replaces the text of that same Toast instead of
 * creating another one. The input counter relies on isEmptyString and showAppToast from this
 * class.
 */
package com.hy.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

public class CommonUiUtils {

    private static Context context;
    private static Dialog dialog;
    private static Toast contextToast;
    /**
     * Built once by showAppToast from MainApp.getContext() inside a class-level lock; after that
     * only its text changes.
     */
    private static Toast appToast;



    /**
     * Draws the input's alpha channel, taken with extractAlpha, using a paint of tintColor onto a
     * new ARGB_8888 bitmap of the same size. Shape and transparency survive and every colour is
     * replaced. Example: a pixel with alpha 128 and an opaque white tint comes out white at alpha
     * 128, and fully transparent pixels stay transparent.
     */
    public static Bitmap tintBitmap(Context context, Bitmap inputBitmap, int tintColor) {
        Bitmap mutableBitmap = Bitmap.createBitmap(
                inputBitmap.getWidth(),
                inputBitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(mutableBitmap);
        Paint paint = new Paint();
        paint.setColor(tintColor);
        canvas.drawBitmap(inputBitmap.extractAlpha(), 0, 0, paint);
        return mutableBitmap;
    }


    /**
     * drawableRes has to be a bitmap image. decodeResource returns null for content it cannot
     * decode, and tintBitmap reads the bitmap's size.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes,  @ColorInt int color) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        return new BitmapDrawable(context.getResources(), tintBitmap(context, bitmap, color));
    }


    /**
     * Returns an unshown dialog themed with dialog_style and pinned to the bottom edge; callers
     * call show() themselves. The three factories below repeat these steps and differ only in
     * gravity and, for the animated one, window animations.
     */
    public static Dialog createBottomDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context,
                R.style.dialog_style);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();// 在底部
        window.setGravity(Gravity.BOTTOM);
        // A full-width dialog as tall as its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);// 外部点击取消
        return dialog;
    }


    /**
     * Centered variant that also sets dialogWindowAnim as the window's animation style.
     */
    public static Dialog createCenterAnimDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context,
                R.style.dialog_style);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);// 外部点击取消
        return dialog;
    }

    public static Dialog createCenterDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context,
                R.style.dialog_style);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);// 外部点击取消
        return dialog;
    }

    /**
     * Same configuration as createCenterDialog, step for step.
     */
    public static Dialog createPlainCenterDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context,
                R.style.dialog_style);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);// 外部点击取消
        return dialog;
    }

    /**
     * Delegates to isEmptyString, so blank text and the literal text "null" both count as empty.
     */
    public static boolean isTextEmpty(TextView textView) {
        String s = textView.getText().toString();
        if (isEmptyString(s)) {
            return true;
        }
        return false;
    }

    /**
     * True for null, "", whitespace-only text and the exact word "null". The equals calls on
     * literals return false for a null value, so null reaches the explicit test further down.
     * Examples: "  " gives true, "Null" gives false, "a" gives false.
     */
    public static boolean isEmptyString(String value) {
        if ("null".equals(value)) {
            return true;
        }
        if ("".equals(value)) {
            return true;
        }
        if (value == null || value.trim().equals("")) {
            return true;
        }
        return false;
    }


    public static boolean isListEmpty(List<?> list){

        return list == null || list.isEmpty();

    }

    /**
     * 判断网络状态是否可用
     *
     * @param ctx Activity或者application的context
     * @return true|false
     */
    public static boolean isNetworkAvailable(Context ctx) {

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo gives null when there is no default network, and that case returns
        // false.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null) {

            return networkInfo.isAvailable();

        }

        return false;

    }

    /**
     * 判断字符是否为小数或者整数
     */
    public static boolean isNumeric(String str) {
        // The BigDecimal constructor decides the answer: "3.14", "-2" and "1e5" give true. "", "
        // 3" with a space, "1,000" and null give false because the thrown exception is caught.
        try {
            BigDecimal bigDecimal = new BigDecimal(str);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Writes each key as "key:value" between start and end marker lines through logInfo; a null
     * bundle returns right after the start marker.
     */
    public static void logBundle(Bundle bundle) {
        logInfo("-----lookBundleInfo  start-----");
        if (bundle == null) {
            return;
        }
        Set<String> keySet = bundle.keySet();
        for (String key : keySet) {
            logInfo(key + ":" + bundle.get(key));
        }
        logInfo("-----lookBundleInfo  end-----");
    }

    /**
     * EditText输入限制
     *
     * @param editText  EditText
     * @param textView  显示字数的TextView
     * @param maxLength 限制长度
     */
    public static void limitInputLength(Context context, EditText editText, TextView textView, int maxLength) {

        // The counter shows zero before the first edit, for example "0/20" for maxLength 20.
        textView.setText("0/" + maxLength);


        editText.addTextChangedListener(new TextWatcher() {
            // Captured in beforeTextChanged and compared with maxLength after each change.
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                if (s != null) {

                    String content = s.toString();
                    // Emptied or whitespace-only text resets the counter to zero.
                    // Example: "hello" with maxLength 20 shows "5/20".
                    if (!isEmptyString(content)) {
                        String text = s.length() + "/" + maxLength;

                        SpannableString spannableString = new SpannableString(text);
                        // Only the count before the slash gets colorPrimary: in "5/20" the span
                        // covers "5".
                        int index = text.indexOf("/");

                        spannableString.setSpan(
                                new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                                0,
                                index,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        );

                        textView.setText(spannableString);
                    } else {
                        textView.setText("0/" + maxLength);
                    }
                }


                // Over the limit, a toast is shown and everything from index maxLength on is
                // deleted. The result is then written back into editText and the cursor moves to
                // the end. Example: with maxLength 20, a paste that makes 25 characters loses
                // characters 20 to 24.
                if (temp.length() > maxLength) {
                    CommonUiUtils.showAppToast("不能超过" + maxLength + "个字数");
                    s.delete(maxLength, s.length());
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
        });
    }
    /**
     * The application context of the first call's context stays bound to the reused Toast. Later
     * context arguments only matter if that Toast is null.
     */
    public static void showToast(Context context , String msg){
        // Any exception from building or showing the toast is printed, not rethrown.
        try {
            if (contextToast == null) {
                contextToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            } else {
                contextToast.setText(msg);
            }
            contextToast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Creates appToast on first use under a class lock and rechecks it inside the lock. The first
     * message goes into makeText, and later ones replace the text through setText. Failures are
     * printed, not rethrown.
     */
    public static void showAppToast(String msg) {
        try {
            if (appToast == null) {
                synchronized (CommonUiUtils.class) {
                    if (appToast == null) {
                        appToast = Toast.makeText(MainApp.getContext(), msg, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                appToast.setText(msg);
            }
            appToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showStringRes(@StringRes int resId) {
    }

    public static void logInfo(String info) {
    }

}
