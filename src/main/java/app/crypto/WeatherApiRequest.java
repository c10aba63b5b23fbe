/*
 * Builds a JSON description of the request and device, then either encrypts it with AesUtils under
 * KEY or signs a given string with HMAC-SHA256. buildRequestJson gathers identifiers, network
 * type, carrier code and screen size from helper utilities and the application context.
 * encryptRequest feeds that JSON to AES and returns Base64 ciphertext. signRequest does not touch
 * the JSON; it keys its HMAC with KEY plus a timestamp.
 */
package app.crypto;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.comm.xn.libary.utils.XNNetworkUtils;
import com.comm.xn.libary.utils.PhoneInfoUtils;
import com.comm.xn.libary.utils.PackageUtil;
import com.comm.xn.libary.utils.DensityUtil;
import com.comm.xn.libary.utils.EncryptUtils;
import com.comm.xn.libary.utils.SystemInfoUtils;
import com.pelvivel.jk.weather.app.MainApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:     天气接口请求
 */
public class WeatherApiRequest {

    /**
     * Serves both as the AES key for encryptRequest and as the prefix of the HMAC key in
     * signRequest.
     */
    public static final String KEY = "YOUR_AES_KEY_PLACEHOLDER_32CHARS";

    public static String encryptRequest(String city) {
        String reqStr = buildRequestJson(city);
        AesUtils encrypt = new AesUtils(KEY);
        return encrypt.encrypt(reqStr);
    }

    public static String signRequest(String reqStr, long timeStap) {
        // The timestamp is appended as decimal text, e.g. timeStap 1700 gives KEY + "1700", so the
        // signature differs for every timestamp.
        String keySign = KEY + timeStap;
        // Only the hmacSha256 helper is used here; the AES key this instance holds plays no part
        // in the signature.
        AesUtils encrypt = new AesUtils(KEY);
        return encrypt.hmacSha256(reqStr, keySign);
    }
    /**
     * 上报网络类型
     */
    private static String getNetworkType() {
        String type = XNNetworkUtils.getInstance().getNetworkTypeName();
        String netType = "1";
        // Comparing from the literal avoids a NullPointerException on a null type name; anything
        // other than exactly WIFI, null included, maps to 5.
        if ("WIFI".equals(type)) {
            netType = "1";
        } else {
            netType = "5";
        }
        return netType;
    }

    /**
     * 上报运营商
     */
    private static String getCarrierCode(Context context) {
        String providerCode = "0";    //移动：70120;电信：70121;联通：70123;未知：空;异常：0
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Reading the subscriber id can throw, for instance a SecurityException without
            // phone-state permission, which leaves the code at 0; a null id or an unmatched prefix
            // gives an empty string instead.
            String imsi = telManager.getSubscriberId();
            if (imsi != null) {
                // Matching is by five-digit IMSI prefix, e.g. an id beginning 46007 yields 70120
                // and one beginning 46006 yields 70123.
                if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
                    providerCode = "70120";
                } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                    providerCode = "70123";
                } else if (imsi.startsWith("46003")) {
                    providerCode = "70121";
                } else {
                    providerCode = "";
                }
            } else {
                providerCode = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return providerCode;
    }

    /**
     * @param code 请求的 id
     * */
    private static String buildRequestJson(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id starts as the DeviceIdUtil value and is replaced by PhoneInfoUtils' value
            // when that is non-empty. udid below always takes the DeviceIdUtil value, while
            // imeimd5 hashes whichever id was chosen.
            String imei = com.comm.common_sdk.utils.DeviceIdUtil.getDeviceId();
            String androidId = PhoneInfoUtils.getDeviceId(MainApp.getContext());
            if (!TextUtils.isEmpty(androidId)) {
                imei = androidId;
            }
            jsonObject.put("id", code);
            jsonObject.put("udid", com.comm.common_sdk.utils.DeviceIdUtil.getDeviceId());
            jsonObject.put("sver", "2019-08-01");
            jsonObject.put("prid", 9);
            jsonObject.put("pkg_name", "com.pelvivel.jk.weather.fission");
            jsonObject.put("ip", com.hy.calendar.utils.IpUtils.getIpAddress(MainApp.getContext()));
            jsonObject.put("ver", PackageUtil.getVersionName());
            jsonObject.put("mac", PackageUtil.getMacAddress(MainApp.getContext()));
            jsonObject.put("imei", imei);
            jsonObject.put("imeimd5", EncryptUtils.md5(imei));
            jsonObject.put("model", SystemInfoUtils.getModel());
            jsonObject.put("brand", SystemInfoUtils.getBrand());
            jsonObject.put("adid", PhoneInfoUtils.getAndroidId(MainApp.getContext()));
            jsonObject.put("nt", getNetworkType());
            jsonObject.put("telecom", getCarrierCode(MainApp.getContext()));
            jsonObject.put("os_ver", SystemInfoUtils.getOsVersion());
            jsonObject.put("idfa", "");
            jsonObject.put("w", DensityUtil.getScreenWidth(MainApp.getContext()));
            jsonObject.put("h", DensityUtil.getScreenHeight(MainApp.getContext()));
        } catch (JSONException e) {
            // A JSONException stops the filling, so the returned string holds only the fields put
            // before the failure.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
