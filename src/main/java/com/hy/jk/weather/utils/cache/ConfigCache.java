/*
 * Keeps a configuration version string and a configuration data string in a private
 * SharedPreferences file named "ConfigCacheUtils". If nothing has been stored, the version reads
 * "0" and the data reads an empty string. Each setter writes one key through its own editor and
 * passes it to SafeEditorApplier. Version and data are therefore saved by two separate writes
 * rather than one.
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
 * @说明 配置版本和配置数据
 */
public class ConfigCache {

    public static final String CACHE_NAME = "ConfigCacheUtils";

    public static String getConfigVersion() {
        // The default is the string "0", not an empty string, so an unset version still reads as a
        // value.
        return preferences().getString("Zx_ConfigVersion", "0");
    }

    public static String getConfigData() {
        return preferences().getString("Zx_ConfigData", "");
    }

    private static Editor editor() {
        return preferences().edit();
    }

    private static SharedPreferences preferences() {
        return MainApp.getContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    public static void setConfigVersion(String configVersion) {
        Editor editor = editor();
        editor.putString("Zx_ConfigVersion", configVersion);
        // Handed to the nested applier rather than calling apply directly.
        SafeEditorApplier.applyEditor(editor);
    }

    public static void setConfigData(String configData) {
        Editor editor = editor();
        editor.putString("Zx_ConfigData", configData);
        SafeEditorApplier.applyEditor(editor);
    }

    public static class SafeEditorApplier {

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
            } catch (Exception e1) {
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
            } catch (NoSuchMethodException e1) {
                // apply() is not available on this device
            }
            return null;
        }
    }


}
