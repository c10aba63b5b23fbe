/*
 * Builds the OkHttp header sets that are attached to outgoing requests. A single lazily created
 * instance supplies two variants: a full set for most service domains and a short set for one
 * domain. The full set is signed with an MD5 over the area code, the request time, an auth key and
 * the request path. Device values such as the id, model, package name, version name and language
 * are looked up once and cached in static fields. The area code comes from a weather service
 * looked up through ARouter.
 */
package com.comm.common_sdk.base.http;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.utils.AppInfoUtil;
import com.comm.common_sdk.utils.ChannelUtil;
import com.comm.common_sdk.utils.Md5Util;
import com.comm.common_sdk.utils.SignUtil;
import com.comm.common_sdk.utils.UuidUtils;
import com.comm.xn.libary.utils.XNContextUtils;
import com.comm.xn.libary.utils.PackageUtil;
import com.comm.xn.libary.utils.SpUtils;
import com.comm.xn.libary.utils.TimeZoneUtil;
import com.comm.xn.libary.utils.blowfish.BlowfishCodec;
import com.hy.weatherservice.service.WeatherServerDelegate;

import app.init2.SdkInitializer;
import okhttp3.Headers;

public class HeaderBuilder {
    /**
     * Each static cache is filled by its getter on the first non-empty lookup; a null or empty
     * result is looked up again on the next call.
     */
    private static String versionName;
    private static String deviceId = "";
    private static String phoneModel = "";
    private static String packageName = "";
    private static String language = "";
    
    /**
     * Resolved on demand by getWeatherService and kept once it is non-null.
     */
    private WeatherServerDelegate weatherService;

    public String getEncodedKey() {
        return "amlrZXRpYW5xaQ==";
    }

    /**
     * Sent as the app-id header and also used in both the key and the plaintext of request-id.
     */
    public String getAppId() {
        return "131";
    }

    private static HeaderBuilder instance;

    private HeaderBuilder() {

    }

    /**
     * Creates the instance on first call; every later call returns that same object.
     */
    public static HeaderBuilder getInstance() {
        if (instance == null) {
            instance = new HeaderBuilder();
        }
        return instance;
    }

    public static String getLanguage() {
        if (TextUtils.isEmpty(language)) {
            language = AppInfoUtil.getLanguage();
        }
        return language;
    }

    public static String getPackageName() {
        if (TextUtils.isEmpty(packageName)) {
            packageName = PackageUtil.getPackageName();
        }
        return packageName;
    }

    public static String getPhoneModel() {
        if (TextUtils.isEmpty(phoneModel)) {
            phoneModel = AppInfoUtil.getPhoneModel();
        }
        return phoneModel;
    }

    /**
     * Blowfish-encrypts "<appId>$0$<timestamp>" under the key "<appId>$0"; with app id 131 and
     * timestamp 1000 the plaintext is "131$0$1000".
     */
    private String encryptTimestamp(long timestamp) {
        return BlowfishCodec.encryptWithKey(getAppId() + "$0", getAppId() + "$0$" + timestamp);
    }

    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            // Any exception from the UUID lookup is swallowed and leaves deviceId empty, so the
            // lookup is tried again on the next call.
            try {
                deviceId = UuidUtils.getUuid(SdkInitializer.getInstance().getContext());
            } catch (Exception e) {
            }
        }
        return deviceId;
    }

    public static String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            versionName = PackageUtil.getVersionName();
        }
        return versionName;
    }


    /**
     * Adds headers in a fixed order; OkHttp's add throws on a null value, so a null from any
     * lookup ends the enclosing try early.
     */
    public Headers buildHeaders(String host, String url) {
        Headers.Builder builder = new Headers.Builder();
        try {
            // The same millisecond value goes into request-id, sign and the timestamp header, so
            // all three describe one moment.
            long timestamp = System.currentTimeMillis();
            builder.add("Domain-Name", host);
            builder.add("Content-Type", "application/json;charset=utf-8");
            builder.add("request-id", encryptTimestamp(timestamp));
            builder.add("deviceType", "Android");
            builder.add("os-version", 0 + "");
            builder.add("uuid", getDeviceId());
            builder.add("device-id", getDeviceId());
            builder.add("sdk-version", AppInfoUtil.getSdkVersion() + "");
            builder.add("phone-model", getPhoneModel());
            builder.add("net", "4G");
            try {
                String areaCode = "";

                // getWeatherService is called twice, but after the first lookup succeeds the
                // second call returns the cached service.
                if (getWeatherService() != null) {
                    areaCode = getWeatherService().getCurrentArea().getAreaCode();
                }

                // An empty or missing area code falls back to the fixed default, so area-code and
                // sign are never built from an empty value.
                if (TextUtils.isEmpty(areaCode)) {
                    areaCode = "c1101";
                }


                builder.add("area-code", areaCode);

                // The signature is the MD5 of the string "areaCode=A,timestamp=T,secret=S,path=P",
                // where P is the encoded URL path the caller passed in.
                String sign = "areaCode=" + areaCode + ",timestamp=" + timestamp+ ",secret=" + SignUtil.getInstance().getAuthKey(XNContextUtils.getContext()) + ",path=" + url;
                builder.add("sign", Md5Util.md5(sign));


                String channel = ChannelUtil.getChannel();
                builder.add("channel", channel);
                // The three listed channels pass through unchanged; any other channel has every
                // digit removed, so "vivo_01" becomes "vivo_".
                builder.add("channel-parent", (channel.equals("wt_360") || channel.equals("jwt_360") || channel.equals("fwt_360")) ? channel : channel.replaceAll("[^\\D.]*", ""));
                String phoneVersion = Build.VERSION.RELEASE;
                builder.add("phone-version", phoneVersion + "");
                // Keeps only the major version: "12.1" gives "12.0" and "14" gives "14.0".
                int index = phoneVersion.indexOf(".");
                phoneVersion = index == -1 ? phoneVersion : phoneVersion.substring(0, index);
                builder.add("phone-version-parent", phoneVersion + ".0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder.add("version", getVersionName());
            builder.add("versionCode", PackageUtil.getVersionCode() + "");
            builder.add("app-name-code", "2");
            builder.add("timestamp", timestamp + "");

            builder.add("GMT-TimeZone", TimeZoneUtil.getTimeZone() + "");
            builder.add("package-name", getPackageName());
            builder.add("app-id", getAppId());
            builder.add("access-token", SpUtils.getInstance().getString("access-token", ""));
            builder.add("customer-id", SpUtils.getInstance().getString("customer-id", ""));
            builder.add("env", "");
            builder.add("group", "");
            builder.add("platform-id", ""); // 平台标识
            builder.add("source", "3");
            builder.add("language", getLanguage());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.build();
    }

    /**
     * Builds a fixed short set with no signature, area code or token; it has no try block, so
     * exceptions reach the caller.
     */
    public Headers buildSimpleHeaders(String host) {
        Headers.Builder builder = new Headers.Builder();
        long timestamp = System.currentTimeMillis();
        builder.add("Domain-Name", host);
        builder.add("Content-Type", "application/json;charset=utf-8");
        builder.add("request-id", encryptTimestamp(timestamp));
        builder.add("deviceType", "Android");
        builder.add("os-version", 0 + "");
        builder.add("uuid", getDeviceId());
        builder.add("sdk-version", AppInfoUtil.getSdkVersion() + "");
        builder.add("phone-model", getPhoneModel());


        builder.add("flag", "0");
        builder.add("version", "1.0.0");

        return builder.build();
    }

    /**
     * Looks the service up through ARouter; a null result is not cached, so the next call looks it
     * up again.
     */
    public WeatherServerDelegate getWeatherService() {
        if (weatherService == null) {
            weatherService = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        }
        return weatherService;
    }
}
