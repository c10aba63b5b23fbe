/*
 * Collects device and app identifiers and builds request helpers: common request parameters, a
 * per-install UUID, a first-seen activity time, version info, a sorted sign string, an MD5 hex
 * digest and an IP formatter. Persistent values go through i_2 with keys from PreferenceKeys.
 * getUuid and getUserActiveTime create a value when i_2 yields none and pass it to i_2. The
 * telephony lookups choose a TelephonyManager call by API level and swallow runtime errors,
 * returning an empty string or null. getCommonParams fills a sorted map whose key order
 * buildSignString also uses.
 */
package com.hy.calendar.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.hy.calendar.CalendarApp;
import app.util2.CollectionUtils;
import com.necer.utils.i_2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 设备相关的工具类，用于设备ID、应用信息等
 */
public class DeviceUtils2 {


    /**
     * 获取通用请求参数。
     * 预置了uuid（设备唯一ID）、timestamp（时间戳）、source（来源标识3）和version（版本号20231227）。
     *
     * @return 包含预置公共参数的Map集合（Key-Value键值对）。
     */
    public static Map<String, String> getCommonParams() {
        // TreeMap keeps the keys sorted, so iteration order is source, timestamp, uuid, version
        // regardless of insertion order.
        Map<String, String> params = new TreeMap<>();
        // May create and store a new UUID on first use, and yields "" if the application context
        // is not yet available.
        params.put(PreferenceKeys.UUID, DeviceUtils2.getUuid());
        // The timestamp is whatever i_2.f returns for CURRENT_TIME, defaulting to "", not the
        // current clock.
        params.put("timestamp", i_2.f(PreferenceKeys.CURRENT_TIME, ""));
        params.put("source", String.valueOf(3));
        params.put("version", String.valueOf(20231227));
        return params;
    }

    /**
     * 获取设备ID。
     * 针对不同的Android版本使用不同的获取策略，包括Android 6.0、8.0以及以下的版本。
     *
     * @param context 上下文环境。
     * @return 返回获取到的设备ID，如果发生错误则返回空字符串。
     */
    public static String getDeviceId2(Context context) {
        String deviceId = "";
        try {
            // Below API 23 this uses getDeviceId(), for 23 to 25 getDeviceId(0), and from 26 on
            // getImei(0). The pre-23 path can return null, so callers must handle null as well as
            // "".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                deviceId = DeviceUtils2.getDeviceIdBelowApi23(context);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//6.0之后
                deviceId = DeviceUtils2.getDeviceIdForApi23(context);
            } else {//8.0之后
                deviceId = DeviceUtils2.getImeiForApi26(context);
            }
        }catch (SecurityException e){
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 针对 Android 8.0 及更高版本获取设备的 IMEI 值。
     * 这个方法需要有 READ_PHONE_STATE 权限。
     *
     * @param context 上下文对象，用于获取 TelephonyManager.
     * @return 返回设备 IMEI，如果获取过程中发生错误则返回空字符串。
     */
    @SuppressLint("MissingPermission")
    @TargetApi(26)
    public static String getImeiForApi26(Context context) {
        String imei = "";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Reads slot 0 only. A missing service or a denied permission throws a
            // RuntimeException, which is caught below and leaves "".
            imei = telephonyManager.getImei(0);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return imei;
    }

    /**
     * 获取针对Android 6.0及以上版本的设备ID。
     * 该方法使用TelephonyManager服务获取设备ID，需要READ_PHONE_STATE权限。
     *
     * @param context 上下文对象，用于获取TelephonyManager服务。
     * @return 返回获取到的设备ID，如果发生运行时异常则返回空字符串。
     */
    @SuppressLint("MissingPermission")
    @TargetApi(23)
    public static String getDeviceIdForApi23(Context context) {
        String deviceId = "";
        try {

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId(0);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 根据Android版本6.0及以下获取设备ID。
     * 该方法需要READ_PHONE_STATE权限。
     *
     * @param context 应用上下文环境。
     * @return 设备ID，如果获取失败则返回null。
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIdBelowApi23(Context context) {
        String deviceId = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                deviceId=telephonyManager.getDeviceId();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 获取当前进程名称
     *
     * @param context 上下文环境
     * @return 当前进程名称，如果无法获取则返回null
     */
    private static String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null for a null context, an empty process list, or a list with no entry whose
        // pid matches this process.
        if (!CollectionUtils.isEmpty(activityManager.getRunningAppProcesses())) {
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        }
        return null;
    }

    /**
     * 获取设备的序列号。
     * 对于 Android 9.0 及以上版本返回空字符串。
     *
     * @return 设备序列号，如果无法获取则返回空字符串。
     */
    public static String getSerial()
    {
        String serial = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            serial = Build.SERIAL;
        }
        return serial;
    }

    /**
     * 获取设备唯一标识符（UUID）。
     * 如果本地未存储 UUID，则生成一个新的 UUID 并保存。
     *
     * @return 设备唯一标识符（UUID）。
     */
    public static String getUuid() {
        // When i_2.f yields an empty value for the UUID key, a random UUID is made and passed to
        // i_2.l. The null-context check returns "" without storing anything, so a later call tries
        // again.
        String uuid = i_2.f(PreferenceKeys.UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            Context context = CalendarApp.getInstance().getContext();
            if (context == null) {
                return "";
            }

            // 生成新的 UUID 并保存
            uuid = UUID.randomUUID().toString();
            i_2.l(PreferenceKeys.UUID, uuid);
        }
        return uuid;
    }


    /**
     * Builds an "_"-prefixed suffix, or "" when none applies. Up to API 29 it needs both a
     * non-empty serial and a stored OAID, and it uses the OAID (SDK 26, serial "ABC", oaid "x1"
     * gives "_x1"). Above 29 it would use the serial unless that is "unknown", but getSerial
     * returns "" from API 28 on, so there the result is "".
     */
    public static String getUniqueSuffix(Context context) {
        String serial = DeviceUtils2.getSerial();
        String suffix = "";
        String oaid = i_2.f(PreferenceKeys.OAID, "");
        if (Build.VERSION_CODES.Q >= Build.VERSION.SDK_INT) {
            if (!TextUtils.isEmpty(serial) && !TextUtils.isEmpty(oaid)) {
                suffix = "_" + oaid;
            }
        } else if (!TextUtils.isEmpty(serial) && !"unknown".equalsIgnoreCase(serial)) {//取序列号来做辨识
            suffix = "_" + serial;
        }
        return suffix;
    }

    /**
     * Returns the first time recorded under USER_ACTIVE_TIME. A stored value of 0 or less (the
     * default is -1) counts as unset, so the current time is saved and returned instead.
     */
    public static long getUserActiveTime(){
        long time=i_2.d(PreferenceKeys.USER_ACTIVE_TIME,-1L);
        if(time>0){
            return time;
        }
        time=System.currentTimeMillis();
        i_2.k(PreferenceKeys.USER_ACTIVE_TIME, time);
        return time;
    }

    /**
     * 获取应用的版本号。
     * 通过 PackageManager 获取应用的版本号，并返回。
     *
     * @param context 上下文对象，用于获取应用的 PackageManager。
     * @return 应用的版本号，如果获取过程中发生错误则返回0。
     */
    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        int versionCode = 0;

        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 获取应用的版本名称。
     *
     * @param context 上下文对象，通常是Activity或Application的Context。
     * @return 应用的版本名称，如果获取失败则返回null。
     */
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = null;

        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * 构建签名字符串。
     * 将给定的 Map 按照键的顺序进行排序，并拼接成键值对的形式，然后末尾添加一个固定的字符串。
     * 如果 Map 为 null，则返回空字符串。
     *
     * @param map 待签名的 Map 对象。
     * @return 签名字符串，如果 Map 为 null 则返回空字符串。
     */
    public static String buildSignString(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        // Sorting a copy fixes the key order, but values are read from the original map. A key
        // with a null value is left out entirely.
        SortedMap<String, String> sortedMap = new TreeMap<>(map);

        StringBuilder builder = new StringBuilder();
        for (String param : sortedMap.keySet()) {
            Object o = map.get(param);
            if (o != null) {
                builder.append(param);
                builder.append("=");
                builder.append(o);
                builder.append("&");
            }
        }
        // This is always appended last. An empty map gives just "key=" plus the fixed key, and
        // {b=2, a=1, c=null} gives "a=1&b=2&key=" followed by it.
        builder.append("key=");
        builder.append("YOUR_SIGN_KEY");
        return builder.toString();
    }


    /**
     * 将整数转换为 IP 地址字符串。
     * 输入整数的每个字节将被提取并转换为对应的 IP 地址部分。
     *
     * @param ip 整数形式的 IP 地址。
     * @return 转换后的 IP 地址字符串。
     */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }


    /**
     * 判断当前应用是否在主进程中执行。
     * 通过比较当前进程名与主进程名是否一致来判断。
     *
     * @param context 上下文对象。
     * @return 如果当前应用在主进程中执行返回 true，否则返回 false。
     */
    public static boolean isMainProcess(Context context) {
        try {
            String pkgName = context.getApplicationContext().getPackageName();
            String processName = getCurrentProcessName(context.getApplicationContext());
            // Returns true only when both names are non-empty and equal. Any exception, including
            // one from a null context, yields false.
            return !TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(processName) && pkgName.equals(processName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 将字符串进行 MD5 加密。
     * 使用 MD5 算法对给定的字符串进行哈希计算，然后将哈希结果转换为16进制的字符串。
     *
     * @param string 待加密的字符串。
     * @return 加密后的字符串，如果出现异常则返回空字符串。
     */
    public static String md5(String string) {
        // Both null and "" return "" rather than the digest of the empty string.
        if (string == null || "".equals(string)) {
            return "";
        }
        String md5_value = "";
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        // The string is encoded as UTF-8 before hashing.
        byte[] byteArray = string.getBytes(StandardCharsets.UTF_8);
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking makes the byte unsigned, and values under 16 get a leading zero so each byte
            // becomes two hex digits (0x0A gives "0a"). This gives 32 characters, which are
            // upper-cased at the end.
            int val = md5Bytes[i] & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        md5_value = hexValue.toString();
        return md5_value.toUpperCase();
    }
    /**
     * Ignores its argument and always returns "".
     */
    public static String getEmptyValue(Context context){
        return "";
    }
}
