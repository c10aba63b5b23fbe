/*
 * Returns a device id. It prefers the value stored under UuidKey in shared preferences, then the
 * id from DeviceIdUtils, and last a generated one. Only the generated id is written back, so a
 * device-derived id is computed again on each call. Both methods are synchronized on the class, so
 * two callers cannot generate and store different ids at once.
 */
package com.comm.common_sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.comm.xn.libary.utils.SpUtils;
import com.comm.xn.libary.utils.TimeZoneUtil;

import app.init2.SdkInitializer;
import logging.Logger;

public class UuidUtils {

    private static final String UUID_KEY = "UuidKey";

    private static final String TAG = "UuidHelpUtil";

    public static synchronized String getUuid(Context context) {
        String uuid = SpUtils.getInstance().getString(UUID_KEY, "");

        if (TextUtils.isEmpty(uuid)) {
            uuid = DeviceIdUtils.getUuid(context);
            if (TextUtils.isEmpty(uuid)) {
                Logger.log(TAG, "没有获取到设备的uuid，自己随机生成25位的IMEi" );
                // The generated form is jk, then the value of TimeZoneUtil.getCurrentTime, an
                // underscore and an eight-digit random number from RandomUtils.
                uuid = "jk" + TimeZoneUtil.getCurrentTime() +"_" + RandomUtils.getRandomNumber(8);
                SpUtils.getInstance().putString(UUID_KEY, uuid);
            }
        }
        return uuid;
    }

    public static synchronized String getUuidFromApplication(){
        // When SdkInitializer has no context, this returns an empty string without looking
        // anything up.
        Context context = SdkInitializer.getInstance().getContext();
        String uuid = "";
        if (context != null) {
            // As in getUuid, the stored value wins, so the device keeps one id.
            uuid = SpUtils.getInstance().getString(UUID_KEY, "");
            if (TextUtils.isEmpty(uuid)) {
                uuid = DeviceIdUtils.getUuid(context);
                if (TextUtils.isEmpty(uuid)) {
                    Logger.log(TAG, "没有获取到设备的uuid，自己随机生成25位的IMEi");
                    uuid = "jk" + TimeZoneUtil.getCurrentTime() + "_" + RandomUtils.getRandomNumber(8);
                    SpUtils.getInstance().putString(UUID_KEY, uuid);
                }
            }
        }

       return uuid;
    }

}
