/*
 * Sends an app-activation conversion report for this device to a remote union-report endpoint.
 * report builds a new HTTP client with a 10-second connect timeout and posts a form with the
 * conversion id, the device IMEI and the current time in milliseconds. The request authenticates
 * with HTTP Basic using the key and secret, and it is queued asynchronously with its result going
 * to UnionReportCallback.
 */
package com.pelvivel.jk.weather.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvivel.jk.weather.utils.PhoneInfoUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class JpushUnionReportUtil {

    public final static int DEFAULT_TIMEOUT = 10;
    public final static String JI_GUANG_UNINON_REPORT_URL = "http://gd-api.ad.jiguang.cn/v1/union-report/apps/";
    public final static String TAG = "JpushUnionReportUtil";


    /********极光的上报接口信息**********/
    public final static String JI_GUANG_api_secret = "YOUR_API_SECRET";
    public final static String JI_GUANG_api_key = "YOUR_API_KEY";
    public final static String JI_GUANG_conversion_id = "YOUR_CONVERSION_ID";



    public static void report(Context mContext){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        OkHttpClient mOkHttpClient = builder.build();
        String deviceId = PhoneInfoUtils.getIMEI(mContext);
        // A missing IMEI is sent as an empty device_id field rather than dropped, so the form
        // always has the same five fields.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
        }
        FormBody body = new FormBody.Builder()
                .add("conversion_id", JI_GUANG_conversion_id)
                .add("device_id", deviceId)//使用imei
                .add("device_type", "Android")
                .add("conv_type", "APP_ACTIVE")
                .add("conv_time", System.currentTimeMillis()+"")
                .build();
        String finalUrl = JI_GUANG_api_key + ":" + JI_GUANG_api_secret;
        // Basic credentials are key:secret in Base64; NO_WRAP keeps out the line break the default
        // flags would add, which would break the header.
        String base64Url = android.util.Base64.encodeToString(finalUrl.getBytes(), Base64.NO_WRAP);
        Request request = new Request.Builder()
                .url(JI_GUANG_UNINON_REPORT_URL + JI_GUANG_conversion_id)
                .addHeader("Authorization", "Basic " + base64Url) //鉴权信息
                .post(body).build();
        Call call = mOkHttpClient.newCall(request);
        if (!call.isExecuted()) {
            //异步调用, 并设置回调函数
            call.enqueue(new UnionReportCallback());
        }
    }


}
