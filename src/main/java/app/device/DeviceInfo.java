/*
 * Collects device and network facts and records app lifecycle events for the analytics SDK. Most
 * methods read the Application held by AnalyticsSdk and fall back to empty, null, false or other
 * when it is absent. Persistent values (local device id, launch and pause times, process alive
 * duration) live in the one multi-process MMKV store from getMmkv. The report methods build
 * EventReport objects, classify them through getReportType and isReportNeeded, and hand them to
 * EventReporter. saveLocalDeviceId stores the id as directory names under external storage, which
 * findLocalDeviceFile can read back by name length.
 */
package app.device;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;

import analytics.api.RunMode;
import app.analytics.EventReport;
import app.report.EventReporter;
import app.sdk.AnalyticsSdk;
import app.util.LogUtils;
import config.DeviceConfig;

/**
 * 设备信息
 */
public final class DeviceInfo {

    /**
     * Writes the id to MMKV and as an empty directory in two external-storage folders. With flush
     * false, the MMKV write comes first and stands even if the file step fails. With flush true,
     * MMKV is written only after at least one directory was created, so flush true without storage
     * permission stores nothing and returns false.
     */
    public static boolean saveLocalDeviceId(String localDeviceId, boolean flush) {
        boolean result = false;

        if (TextUtils.isEmpty(localDeviceId)) {
            return false;
        }

        if (!flush) {
            LogUtils.warn("保存LocalDeviceId 到mmkv缓存，不存本地文件");
            getMmkv().encode("xn_key_sp_local_device_id", localDeviceId);
        }

        if (!hasStoragePermission()) {
            LogUtils.warn("保存LocalDeviceId 本地文件无读写权限");

            return false;
        }

        String pathRefOne = Environment.getExternalStorageDirectory().toString();
        boolean isOldOne = false, isOldTwo = false;
        File directOne = new File(pathRefOne + "/.xn");

        // Clears each existing entry so only the new id remains; File.delete removes a directory
        // only when it is empty, so non-empty subfolders stay.
        if (directOne.exists() && directOne.isDirectory()) {
            File[] files = directOne.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                }
            }
        }

        File directTwo = new File(pathRefOne + "/Android/.xn");

        if (directTwo.exists() && directTwo.isDirectory()) {
            File[] files = directTwo.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                }
            }
        }

        // 保存LocalDeviceId到PATH_ONE路径
        String pathOne = Environment.getExternalStorageDirectory().toString();
        // The id becomes a directory name such as <root>/.xn/<id>, and mkdirs also creates any
        // missing parent.
        File pathOneFile = new File(pathOne + "/.xn/" + localDeviceId);

        // If the directory already exists, mkdirs is skipped and this flag stays false, so the
        // result then rests on the second path.
        if (!pathOneFile.exists()) {
            isOldOne = pathOneFile.mkdirs();
        }

        LogUtils.warn("保存LocalDeviceId 本地文件PATH_ONE路径");

        // 保存LocalDeviceId到PATH_TWO路径
        File pathTwoFile = new File(pathOne + "/Android/.xn/" + localDeviceId);
        if (!pathTwoFile.exists()) {
            isOldTwo = pathTwoFile.mkdirs();
        }

        LogUtils.warn("保存LocalDeviceId 本地文件PATH_TWO路径");

        if (isOldOne || isOldTwo) {
            result = true;
        }

        if (result && flush) {
            LogUtils.warn("保存LocalDeviceId 到mmkv缓存，并且本地文件");
            getMmkv().encode("xn_key_sp_local_device_id", localDeviceId);
        }

        return result;
    }

    /**
     * 获取DeviceId
     */
    public static String getDeviceId(String serial) {
        // Prefers the uuid from DeviceConfig and reads the system ANDROID_ID setting only when
        // that is empty. On Q and above, the caller's serial is appended unless it is empty or
        // unknown, e.g. a1 and S9 give a1_S9. On P the id is returned alone. Below P, the serial
        // argument is replaced by Build.SERIAL. A null id concatenates as the text null.
        String androidId = DeviceConfig.Holder.instance.loadUuid();

        try {
            if (TextUtils.isEmpty(androidId)) {
                Context application = AnalyticsSdk.getInstance().application;
                if (application != null) {
                    try {
                        androidId = Settings.System.getString(
                                application.getContentResolver(),
                                Settings.Secure.ANDROID_ID
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                        androidId = null;
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!TextUtils.isEmpty(serial) && !"unknown".equalsIgnoreCase(serial)) {
                    return androidId + "_" + serial;
                }

                return androidId;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return androidId;
            } else {
                serial = Build.SERIAL;

                if (!TextUtils.isEmpty(serial) && !"unknown".equalsIgnoreCase(serial)) {
                    return androidId + "_" + serial;
                }

                return androidId;
            }
        } catch (Exception e) {
            // Any failure after the id lookup returns the id without a serial suffix.
            return androidId;
        }
    }

    public static boolean hasPhonePermission() {
        Application application = AnalyticsSdk.getInstance().application;

        boolean isReadPhone = false;

        if (application != null) {
            isReadPhone = checkPermissions(
                    application,
                    new String[]{Manifest.permission.READ_PHONE_STATE}
            );
        }

        LogUtils.debug("checkReadPhonePermission:" + isReadPhone);

        return isReadPhone;
    }

    public static boolean hasStoragePermission() {
        // Both write and read storage permissions must be granted, and the result is false when
        // the SDK has no Application yet.
        Application application = AnalyticsSdk.getInstance().application;
        boolean isLog = false;

        if (application != null) {
            isLog = checkPermissions(
                    application,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }
            );
        }

        LogUtils.debug("isStoragePermission:" + isLog);

        return isLog;
    }

    /**
     * 获取NetWorkType
     */
    public static String getNetworkType() {
        // Wi-Fi is checked first and needs no phone permission. The cellular generation is read
        // only with READ_PHONE_STATE. No Application, no active network, missing permission or an
        // unmapped type all yield other.
        Context application = AnalyticsSdk.getInstance().application;

        if (application != null) {
            boolean isWifi = false;
            ConnectivityManager connectivityManager;
            connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                if (activeNetworkInfo != null) {
                    isWifi = activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                }
            }

            if (isWifi) {
                return "wifi";
            }

            if (hasPhonePermission()) {
                TelephonyManager telephonyManager =
                        (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    int networkType = telephonyManager.getNetworkType();

                    // NR is tested before the switch and mapped to 5G; in the switch, for example,
                    // LTE gives 4G and HSPA gives 3G.
                    if (networkType == TelephonyManager.NETWORK_TYPE_NR) {
                        return "5G";
                    }

                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:// 2g
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            return "2G";
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:// 3g
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            return "3G";
                        case TelephonyManager.NETWORK_TYPE_LTE: // 4g
                            return "4G";
                        default:
                            break;
                    }
                }
            }
        }

        return "other";
    }

    /**
     * 获取请求地址
     */
    public static String getBaseUrl() {
        // Picks the release or the test endpoint from the run mode; a null mode or any other mode
        // gives an empty string.
        RunMode dataReporter = AnalyticsSdk.getInstance().dataReporter;

        if (dataReporter == null) {
            return "";
        }

        if (dataReporter == RunMode.MODE_RELEASE) {
            return "https://dataprobe.example";
        } else if (dataReporter == RunMode.MODE_DEBUG) {
            return "https://test-dataprobe.example/realtimeaidataprobe";
        }

        return "";
    }

    public static void reportAppAlive() {
        HashMap<String, Object> map = new HashMap<>();
        // Reports the stored alive duration once: the key is removed after the event is queued,
        // and a missing or zero value sends nothing and leaves the store as it was.
        long duration = getMmkv().decodeLong("xn_sp_app_progress_duration", 0L);
        if (duration > 0L) {
            EventReport dataEvent = new EventReport("monitor", "alive_duration");
            dataEvent.setMessage("进程存活");
            dataEvent.setParams(map);
            dataEvent.setTimeUsed(duration);

            String reportType = getReportType(dataEvent);
            EventReporter.getInstance().addEvent(false, reportType, dataEvent);
            getMmkv().remove("xn_sp_app_progress_duration");
        }
    }

    public static void reportAppUsage() {
        HashMap<String, Object> map = new HashMap<>();
        // Example: start 1000 and pause 61000 give 60000. A missing time or a pause before start
        // forces 0, so nothing is reported and both keys are kept for a later call.
        long start = getMmkv().decodeLong("xn_key_start_time", 0L);
        long pause = getMmkv().decodeLong("xn_key_pause_time", 0L);
        // This first difference only feeds the log line; the checked value below replaces it.
        long duration = pause - start;
        LogUtils.warn("-->>> APP使用时长: " + duration + " 开始：" + start + " 暂停：" + pause);

        if (!(start == 0L || pause == 0L) && start <= pause) {
            duration = pause - start;
        } else {
            duration = 0L;
        }

        if (duration > 0L) {
            EventReport dataEvent = new EventReport("exit", "app_end");
            dataEvent.setMessage("app退出");
            dataEvent.setDuration(duration);
            dataEvent.setParams(map);

            getMmkv().remove("xn_key_start_time");
            getMmkv().remove("xn_key_pause_time");

            String reportType = getReportType(dataEvent);
            EventReporter.getInstance().addEvent(false, reportType, dataEvent);
        }
    }

    public static void reportForeground() {
        HashMap<String, Object> map = new HashMap<>();
        // Sent on every call with no stored state; its type and code are outside the lists in
        // isReportNeeded, so getReportType gives 2.
        EventReport dataEvent = new EventReport("show", "forground_show");
        dataEvent.setMessage("前台在线");
        dataEvent.setParams(map);

        String reportType = getReportType(dataEvent);
        EventReporter.getInstance().addEvent(false, reportType, dataEvent);
    }

    /**
     * 查找localDeviceId的本地文件
     */
    public static String findLocalDeviceFile(String path) {
        // Returns the name of the first entry in <external root> + path that has exactly 32
        // characters. It returns null without storage permission, when the folder is unreadable,
        // or when nothing matches. The path is appended as is, so it needs a leading slash, and
        // listFiles guarantees no order, so with several matches the winner is not fixed.
        String localDeviceId = null;

        if (hasStoragePermission()) {
            String pathRef = Environment.getExternalStorageDirectory().toString();
            File dirOne = new File(pathRef + path);
            File[] files = dirOne.listFiles();

            if (files != null) {
                for (File file : files) {
                    if (file != null) {
                        String name = file.getName();
                        if (!TextUtils.isEmpty(name) && name.length() == 32) {
                            localDeviceId = name;
                            break;
                        }
                    }
                }
            }
        }

        return localDeviceId;
    }

    public static String getReportType(EventReport dataEvent) {
        // Maps the isReportNeeded decision to 1 (needed) or 2, always passing hasInitialized false
        // so only the event's own type or code decides; a null event gives an empty string.
        String eventType = "";

        if (dataEvent != null) {
            boolean reportNeeded = isReportNeeded(false, dataEvent);
            if (reportNeeded) {
                eventType = "1";
            } else {
                eventType = "2";
            }
        }

        return eventType;
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        // Every listed permission must be granted for this process; a null context, a null or
        // empty list, or an exception all give false.
        if (context == null || permissions == null || permissions.length <= 0) {
            return false;
        }

        try {
            for (String permission : permissions) {
                if (context.checkPermission(
                        permission,
                        Process.myPid(),
                        Process.myUid()
                ) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Exception e) {
            LogUtils.error("checkPermissionList:" + e.toString());
            return false;
        }

        return true;
    }

    /**
     * With hasInitialized true, any event passes. Otherwise an event passes when its type is
     * advert, start, install, grant or real_time, or its code is login, register, pay_success or
     * pay_status. For example, monitor with alive_duration returns false.
     */
    public static boolean isReportNeeded(boolean hasInitialized, EventReport event) {
        if (hasInitialized) {
            return true;
        }

        if (event == null) {
            return false;
        }

        String eventId = event.getEventType();
        String eventCode = event.getEventCode();

        if (TextUtils.equals(eventId, "advert")) {
            return true;
        } else if (TextUtils.equals(eventId, "start")) {
            return true;
        } else if (TextUtils.equals(eventId, "install")) {
            return true;
        } else if (TextUtils.equals(eventId, "grant")) {
            return true;
        } else if (TextUtils.equals(eventId, "real_time")) {
            return true;
        }

        if (TextUtils.equals(eventCode, "login")) {
            return true;
        } else if (TextUtils.equals(eventCode, "register")) {
            return true;
        } else if (TextUtils.equals(eventCode, "pay_success")) {
            return true;
        } else if (TextUtils.equals(eventCode, "pay_status")) {
            return true;
        }

        return false;
    }

    /**
     * Looks the store up on each call; every MMKV key in this class, and the uuid key in
     * AppStarter, goes through this same store ID.
     */
    public static MMKV getMmkv() {
        // 2: multi-process mode
        return MMKV.mmkvWithID("XNPlusProcessKv", 2);
    }
}
