package com.lansania.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.comm.common_res.config.AppConfigMgr;
import com.lansania.linterface.LinterfaceActivity;

/**
 * 灭屏时打开锁屏页（锁屏开关 AppConfigMgr.getSwitchLock() 打开时）
 */
public class LockActivityStarReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && AppConfigMgr.getSwitchLock()) {
            Intent lock = new Intent(context, LinterfaceActivity.class);
            lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(lock);
        }
    }
}
