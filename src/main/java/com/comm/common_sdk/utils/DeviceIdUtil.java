/*
 * Gets a device identifier. A value already stored in default preferences under headDeviceIdKey
 * comes first. After that it tries the telephony IMEI or device id, then the stored OAID on
 * Android Q and later, and then the Android ID. A found value that is not "unknown" is written
 * back to preferences. getAndroidId keeps its own static cache, separate from deviceId.
 */
package com.comm.common_sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.init2.SdkInitializer;
import com.comm.xn.libary.utils.SpUtils;

public class DeviceIdUtil {
    public static String cachedAndroidId = "";

    public static String getAndroidId(Context context) {
        // The cache is set only by a successful lookup, so an empty or failed lookup is tried
        // again next time.
        if (!TextUtils.isEmpty(cachedAndroidId)) {
            return cachedAndroidId;
        }
        try {
            cachedAndroidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }

        // Returns "unknown" without caching it, so the cache stays null or empty.
        if (cachedAndroidId == null || cachedAndroidId.length() == 0) {
            return "unknown";
        }
        return cachedAndroidId;
    }

    public static boolean deviceIdReady = false;
    private static String deviceId = "";
    public static final String headDeviceIdKey = "head_device_id";

    @SuppressLint("MissingPermission")
    public static String getDeviceId() {
        Context context = SdkInitializer.getInstance().getContext();
        String savedMac = SpUtils.getDefault().getString(headDeviceIdKey, "");
        if (!TextUtils.isEmpty(savedMac) && !"unknown".equals(savedMac)) {
            deviceId = savedMac;
            return savedMac;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            // Picks the telephony call that matches the API level: getImei from O, slot 0
            // getDeviceId from M, and plain getDeviceId before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceId = telephonyManager.getImei();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceId = telephonyManager.getDeviceId(0);
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
            fillDeviceId(context);
            return deviceId;
        } catch (Exception e) {
            // A missing permission or a null manager lands here and still gets the fallback chain.
            fillDeviceId(context);
            return deviceId;
        } finally {
            // Runs after the return value is chosen, so a fallback value that is not "unknown",
            // such as an OAID or Android ID, is also saved and will be returned first next time.
            if (!TextUtils.isEmpty(deviceId) && !"unknown".equals(deviceId)) {
                SpUtils.getDefault().putString(headDeviceIdKey, deviceId);
            }
        }
    }

    // Falls back to the stored OAID, then to the Android ID, when no device id was obtained.
    private static void fillDeviceId(Context context) {
        // Leaves a non-empty telephony result untouched, and each fallback runs only if the step
        // before it gave an empty value.
        if (TextUtils.isEmpty(deviceId)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = SpUtils.getDefault().getString("mOaid", "");
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getAndroidId(context);
            }
        }
    }
}
