/*
 * Offers a string key-value store over a private SharedPreferences file named "PermissionCache".
 * Reads return an empty string when the key is absent or reading throws. Writes put one string
 * into a fresh editor and pass it to SafeEditorApplier, which calls apply reflectively and, if
 * that throws, runs commit on a background thread.
 */
package com.hy.jk.weather.utils.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.pelvivel.jk.weather.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

/**
 * 权限配置缓存
 */
public class PermissionCache {

    public static final String CACHE_NAME = "PermissionCache";

    private static Editor editor() {
        return preferences().edit();
    }

    private static SharedPreferences preferences() {
        // Uses the application context each time, so this needs MainApp to be initialised.
        return MainApp.getContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(String key) {
        try {
            // A null key becomes the string "null" here, so it reads whatever was stored under
            // that literal key.
            String value = key + "";
            return preferences().getString(value, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static void putValue(String key, String value) {
        Editor editor = editor();
        editor.putString(key, value);
        // Each put is written on its own, with no batching across calls.
        SafeEditorApplier.applyEditor(editor);
    }

    public static class SafeEditorApplier {

        /**
         * Reflective handle to Editor.apply, looked up once.
         */
        private static final Method APPLY_METHOD = lookupApplyMethod();

        private SafeEditorApplier() {

        }

        @SuppressLint("CommitPrefEdits")
        public static void applyEditor(final Editor editor) {
            try {
                if (null != APPLY_METHOD) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        editor.commit();
                    }
                });
            }

        }

        private static Method lookupApplyMethod() {
            try {
                return Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }
    }


}
