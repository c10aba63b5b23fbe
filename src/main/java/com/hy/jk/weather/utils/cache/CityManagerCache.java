/*
 * Persists three city-manager settings in a private SharedPreferences file named by CACHE_NAME: a
 * default-attention-city flag, a recommend-city scene string and a manual-default-city flag.
 * Getters read directly, with defaults of false or an empty string when the key was never written.
 * Each setter puts one value into a fresh editor and hands it to SafeEditorApplier. That helper
 * writes via apply, or via commit on a background thread if the reflective call throws.
 */
package com.hy.jk.weather.utils.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.pelvivel.jk.weather.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class CityManagerCache {

    public static final String CACHE_NAME = "CityManagerCache";

    /**
     * Private, so the class is used only through its static members.
     */
    private CityManagerCache() {
    }

    public static boolean isDefaultAttentionCityFlag() {
        return preferences().getBoolean("city_manager_default_attention_city_flag", false);
    }

    private static Editor editor() {
        return preferences().edit();
    }

    public static String getRecommendCityScene() {
        return preferences().getString("city_manager_recommend_city_scene", "");
    }

    private static SharedPreferences preferences() {
        // The file is fetched from the application context on every call, so MainApp.getContext
        // must already be available.
        return MainApp.getContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isManualSetDefaultCity() {
        return preferences().getBoolean("USER_MANUAL_SET_DEFAULT_CITY", false);
    }

    public static void setDefaultAttentionCityFlag(boolean flag) {
        Editor editor = editor();
        editor.putBoolean("city_manager_default_attention_city_flag", flag);
        // Each setter uses its own editor, so changing two settings means two independent writes.
        SafeEditorApplier.applyEditor(editor);
    }

    public static void setRecommendCityScene(String value) {
        Editor editor = editor();
        editor.putString("city_manager_recommend_city_scene", value);
        SafeEditorApplier.applyEditor(editor);
    }

    public static void setManualSetDefaultCity(boolean isManual) {
        Editor editor = editor();
        editor.putBoolean("USER_MANUAL_SET_DEFAULT_CITY", isManual);
        SafeEditorApplier.applyEditor(editor);
    }

    public static class SafeEditorApplier {

        /**
         * Looked up once per class load, not on each write.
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
