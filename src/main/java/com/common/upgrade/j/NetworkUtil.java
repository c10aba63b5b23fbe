package com.common.upgrade.j;

import android.content.Context;

import com.norteren.appupdate.utils.NetUtil;

/**
 * 当前网络：0 无网络，1 WIFI，2 移动网络，3 其他
 */
public class NetworkUtil {

    public static int getNetworkType(Context context) {
        return NetUtil.getNetWorkState(context);
    }
}
