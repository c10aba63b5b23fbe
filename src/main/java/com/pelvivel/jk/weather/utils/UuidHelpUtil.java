package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;

import java.util.UUID;

/**
 * The device's random id, made once and kept in the settings.
 */
public class UuidHelpUtil {
    private static final String KEY = "device_uuid";

    public static synchronized String getUuid() {
        String uuid = (String) SPUtils.get(MainApp.getContext(), KEY, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPUtils.put(MainApp.getContext(), KEY, uuid);
        }
        return uuid;
    }
}
