package com.quatatec.deskpushpage.util.outside;

import android.content.Context;
import android.content.Intent;

/**
 * 从后台打开桌面页面：经全屏通知拉起
 */
public class OutsideUtil {

    public static void openDeskActivity(Context context, Intent intent) {
        OutsideNotify.show(context, intent);
    }
}
