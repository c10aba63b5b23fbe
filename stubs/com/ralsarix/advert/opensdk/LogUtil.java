// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): its debug log.
package com.ralsarix.advert.opensdk;

import android.util.Log;

public class LogUtil {
    public static void d(String message) {
        Log.d("ralsarix", message);
    }
}
