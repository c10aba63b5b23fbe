package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id the reports carry: Android's device id (apps cannot read the IMEI).
 */
public class PhoneInfoUtils {
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
