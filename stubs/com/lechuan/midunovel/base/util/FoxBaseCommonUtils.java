// Stand-in for the Tuia ad SDK (com.lechuan.midunovel): it loads no ad; every load answers through the listener's failure callback.
package com.lechuan.midunovel.base.util;

public class FoxBaseCommonUtils {

    /** No app may read the IMEI on current Android, so the SDK has none to give. */
    public static String getIMEI() {
        return "";
    }
}
