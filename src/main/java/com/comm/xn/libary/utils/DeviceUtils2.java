package com.comm.xn.libary.utils;

import android.content.Context;
import android.text.TextUtils;

public class DeviceUtils2 {

    public static String getImei(Context context) {
        return PhoneInfoUtils.getDeviceId(context);
    }

    /** The IMEI, or the Android id when there is none. */
    public static String getDeviceId(Context context) {
        String imei = getImei(context);
        return TextUtils.isEmpty(imei) ? PhoneInfoUtils.getAndroidId(context) : imei;
    }
}
