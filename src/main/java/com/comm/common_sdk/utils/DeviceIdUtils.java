/*
 * Collects device identifiers from Android APIs: the secure Android ID, a telephony device id
 * chosen by OS version, and the build serial. getUuid joins the Android ID and the serial into one
 * string. Every telephony lookup catches runtime failures and returns an empty string or null
 * instead of throwing.
 */
package com.comm.common_sdk.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceIdUtils {

    /**
     * 获取android id
     */
    public static String getAndroidId(Context context){
        String androidId = "";
        try
        {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch (Exception e){

        }
        // A failed lookup and a null or empty result both fall back to the literal unknown, so
        // callers always get a non-empty string.
        if(androidId == null ||androidId.length() == 0)
            return "unknown";
        return androidId;
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId(Context context) {
        String imei = "";
        try {
            // API levels below 23 use the no-argument telephony call, 23 to 25 ask for slot 0, and
            // 26 and above read the IMEI of slot 0. Any exception leaves the result empty, while
            // the legacy path may return null.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < Build.VERSION_CODES.M) {
                imei = getDeviceIdLegacy(context);
            } else if (sdk < Build.VERSION_CODES.O) {
                imei = getDeviceIdV23(context);
            } else {
                imei = getImei(context);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * 8.0及以上获取设备id方式
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.O)
    public static String getImei(Context context){
        String imei = "";
        try {
            // Slot 0 is the first SIM slot. A missing permission surfaces as a SecurityException,
            // which is a RuntimeException, so it yields an empty string.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = manager.getImei(0);
        } catch (RuntimeException e) {
           e.printStackTrace();
        }
        return imei;
    }

    /**
     * 6.0及以上、8.0以下获取设备id方式
     *
     * @param context context
     * @return String
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    public static String getDeviceIdV23(Context context) {
        String deviceId;
        try {
            TelephonyManager telephonyMgr = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            telephonyMgr.getDeviceId(0);
            deviceId = telephonyMgr.getDeviceId(0);
            return deviceId;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 低于6.0时获取设备id方式
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIdLegacy(Context context) {
        try {
            TelephonyManager telephonyMgr = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            if (telephonyMgr != null) {
                return telephonyMgr.getDeviceId();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取设备序列号
     */
    public static String getSerial() {
        int sdk = Build.VERSION.SDK_INT;
        // From API 28 the serial field is not read here, so newer devices contribute no serial.
        if (sdk < Build.VERSION_CODES.P) {
            return Build.SERIAL;
        } else {
            return "";
        }
    }

    /**
     * 获取uuid
     */
    public static String getUuid(Context context){
        String androidId = getAndroidId(context);
        String serial = getSerial();
        String uuid;
        // Example: Android ID abc and serial XYZ give abc_XYZ. An empty or unknown serial leaves
        // just the Android ID, which getAndroidId never returns empty.
        if (TextUtils.isEmpty(serial) ||"unknown".equalsIgnoreCase(serial)){
            uuid = androidId;
        }else {
            uuid = androidId + "_" + serial;
        }
        return uuid;
    }



}
