/*
 * Gathers device identifiers on demand and caches each one in a field of a single shared object,
 * reached through DeviceIdsHolder.instance. Each getter does its work only while its field is
 * unset, which means null for some getters and empty for others, and then keeps the result. The
 * sources are system settings, the Wi-Fi service, shared preferences, the key-value store from
 * DeviceInfo.getMmkv() and files found by DeviceInfo. The application context is taken from
 * AnalyticsSdk.
 */
package x1;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import app.sdk.AnalyticsSdk;
import app.util.HexDigits;
import app.util.LogUtils;
import app.device.DeviceInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class DeviceIds {

    public int initCount = 0;
    public int retryCount = 0;

    public String androidId = null;
    public String serialNumber = null;
    public String imei = null;
    public String uuid = null;
    public String oldUuid = null;
    public String advertisingId = null;
    public String oaid = null;
    public String localDeviceId = null;
    public String sessionUuid = null;
    public String ipAddress = null;
    public String macAddress = null;
    public String imsi = null;
    public String bootId = null;
    public String deviceModel = null;
    public String osVersion = null;
    public String buildFingerprint = null;
    public String suuid = "";

    /**
     * The JVM initializes this holder on first access, which creates the shared instance lazily
     * without explicit locking.
     */
    public static class DeviceIdsHolder {
        public static DeviceIds instance = new DeviceIds();
    }

    public String deviceToken = null;

    /**
     * If the application is not set, or the lookup throws and aid stays null, the field stays null
     * and the next call tries again.
     */
    public String getAndroidId() {
        if (androidId == null) {
            Context context = AnalyticsSdk.getInstance().application;
            if (context != null) {
                String aid = null;
                try {
                    aid = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                androidId = aid;
            }
        }
        return androidId;
    }

    public String getIpAddress2() {
        if (ipAddress == null) {
            String ipAdd = "";
            Context context = AnalyticsSdk.getInstance().application;
            if (context != null) {
                try {
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wifiManager != null) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        int ipAddr = wifiInfo.getIpAddress();
                        // The int holds the address low byte first, so 0x0101A8C0 becomes
                        // 192.168.1.1. Masking with 0xFF after each shift drops the sign bits that
                        // >> copies in when the top byte is 128 or more.
                        ipAdd = (ipAddr & 0xFF) + "." + ((ipAddr >> 8) & 0xFF) + "." + ((ipAddr >> 16) & 0xFF) + "."
                                + (ipAddr >> 24 & 0xFF);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty string is stored when the service is missing or the lookup throws. Only
                // null triggers a lookup, so that empty value is then kept; with no application
                // the field stays null and is retried.
                ipAddress = ipAdd;
            }
        }
        return ipAddress;
    }

    public String getOldUuid() {
        if (oldUuid == null) {
            String ol = "";
            Application application = AnalyticsSdk.getInstance().application;
            if (application != null) {
                ol = application.getSharedPreferences("NIU_DATA_PROVIDER", Context.MODE_PRIVATE).getString("UUID", "");
                LogUtils.debug("--> 本地读取 oldUuid = " + ol);
            }
            // Unlike getAndroidId, this stores an empty result even without an application, so the
            // preferences under key UUID are not read again on later calls.
            oldUuid = ol;
        }
        return oldUuid;
    }


    public String getSuuid() {
        if (TextUtils.isEmpty(suuid)) {
            String suuidcache = DeviceInfo.getMmkv().decodeString("xn_key_sp_suuid", "");
            if (!TextUtils.isEmpty(suuidcache)) {
                LogUtils.debug("缓存获取uuid mmkv取值uuid=" + suuidcache);
                if (!TextUtils.isEmpty(suuidcache)) {
                    // A cached value is kept only if it is exactly 34 characters long and starts
                    // with "30"; a 34-character value starting with "10" is rejected here. While
                    // suuid is empty, every call re-reads the store.
                    if (suuidcache.length() == 34) {
                        if (!suuidcache.startsWith("30")) {
                            LogUtils.error("缓存获取uuid mmkv的uuid不符合开头规则uuid=" + suuidcache);
                            suuidcache = "";
                        }
                    } else {
                        LogUtils.error("缓存获取uuid mmkv的uuid不符合长度规则，uuid=" + suuidcache + ",长度=" + suuidcache.length());
                        suuidcache = "";
                    }
                } else {
                    suuidcache = "";
                }
                // A rejected value is erased from the store and from the shared instance's field;
                // the assignment below then sets the field of the object this method ran on.
                if (TextUtils.isEmpty(suuidcache)) {
                    DeviceIdsHolder.instance.suuid = "";
                    DeviceInfo.getMmkv().encode("xn_key_sp_suuid", "");
                }
            }
            this.suuid = suuidcache;
        }
        return suuid;
    }

    public String getUuid() {
        if (TextUtils.isEmpty(uuid)) {
            String uuidcache = DeviceInfo.getMmkv().decodeString("xn_key_sp_uuid", "");
            if (!TextUtils.isEmpty(uuidcache)) {
                LogUtils.debug("缓存获取uuid mmkv取值uuid=" + uuidcache);
                if (!TextUtils.isEmpty(uuidcache)) {
                    if (uuidcache.length() == 34) {
                        // Same rule as getSuuid, but accepting the prefixes "10" or "11" instead.
                        if (!(uuidcache.startsWith("10") || uuidcache.startsWith("11"))) {
                            LogUtils.error("缓存获取uuid mmkv的uuid不符合开头规则uuid=" + uuidcache);
                            uuidcache = "";
                        }
                    } else {
                        LogUtils.error("缓存获取uuid mmkv的uuid不符合长度规则，uuid=" + uuidcache + ",长度=" + uuidcache.length());
                        uuidcache = "";
                    }
                } else {
                    uuidcache = "";
                }
                if (TextUtils.isEmpty(uuidcache)) {
                    DeviceIdsHolder.instance.uuid = "";
                    DeviceInfo.getMmkv().encode("xn_key_sp_uuid", "");
                }
            }
            uuid = uuidcache;
        }
        return uuid;
    }


    /**
     * 获取本地保存的设备 ID
     */
    public String getLocalDeviceId() {
        // Lookup order is the cache, then a file search under /.xn, then one under /Android/.xn;
        // both file searches are skipped without storage permission. A found value is saved back
        // through saveLocalDeviceId with false, and a new ID is generated only when nothing is
        // found.
        if (localDeviceId == null) {
            String path_one = null;
            String path_two = null;
            String value = "";
            /**
             * 先从缓存获取
             */
            String cacheValue = DeviceInfo.getMmkv().decodeString("xn_key_sp_local_device_id", "");
            if (!TextUtils.isEmpty(cacheValue)) {
                value = cacheValue;
                LogUtils.debug("缓存获取保存LocalDeviceId mmkv取值");
            } else {
                if (DeviceInfo.hasStoragePermission()) {
                    path_one = DeviceInfo.findLocalDeviceFile("/.xn");
                    if (!TextUtils.isEmpty(path_one)) {
                        value = path_one;
                        LogUtils.debug("缓存获取保存LocalDeviceId 本地文件PATH_ONE取值");
                    } else {
                        // If this second search returns null, value becomes null. When no new ID
                        // is then saved, localDeviceId is left null and the whole lookup runs
                        // again on the next call.
                        path_two = DeviceInfo.findLocalDeviceFile("/Android/.xn");
                        value = path_two;
                        if (!TextUtils.isEmpty(path_two)) {
                            LogUtils.debug("缓存获取保存LocalDeviceId 本地文件PATH_TWO取值");
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(value)) {
                DeviceInfo.saveLocalDeviceId(value, false);
            } else {
                if (DeviceInfo.hasStoragePermission()) {
                    // A random UUID followed by the current time in milliseconds is hashed into a
                    // 32-character hex string. The new ID is adopted only when saveLocalDeviceId
                    // with true reports success.
                    String localId = UUID.randomUUID().toString() + System.currentTimeMillis();
                    localId = md5(localId);
                    boolean saveStatus = DeviceInfo.saveLocalDeviceId(localId, true);
                    if (saveStatus) {
                        value = localId;
                    }
                }
            }
            // An empty value is cached too, so without storage permission the field ends as an
            // empty string and later calls on this object do not retry.
            localDeviceId = value;
        }
        return localDeviceId;
    }

    // MD5加密，32位
    private static String md5(String str) {
        // Null or empty input gives an empty string, as does a missing MD5 provider; getBytes()
        // uses the platform default charset.
        if (str == null || str.length() == 0) {
            return "";
        }
        try {
            byte[] btInput = str.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str1[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) {
                // For byte 0xAB (-85 as a Java byte), >> 4 gives -6, and & 0xf turns that into 10;
                // the low nibble gives 11. The two characters are therefore HexDigits.CHARS[10]
                // and HexDigits.CHARS[11], and without the mask the first index would be negative.
                str1[k++] = HexDigits.CHARS[byte0 >> 4 & 0xf];
                str1[k++] = HexDigits.CHARS[byte0 & 0xf];
            }
            return new String(str1);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

}
