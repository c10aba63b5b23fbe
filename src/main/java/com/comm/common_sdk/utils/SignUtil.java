/*
 * Loads the native library "dataSignLib" when the class initializes and exposes its native
 * auth-key function through one eagerly created instance.
 */
package com.comm.common_sdk.utils;

import android.content.Context;

public class SignUtil {

    static {
        System.loadLibrary("dataSignLib");
    }

    private SignUtil() {
    }

    private static SignUtil instance = new SignUtil();

    public static SignUtil getInstance() {
        return instance;
    }

    public native String getAuthKey(Context context);
}
