/*
 * Declares a broadcast receiver, described in its note as watching battery changes, whose
 * onReceive does nothing with the intent it gets.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/********************************************
 * 类说明： 监听系统的电量变化
 ********************************************/
public class PowerConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
