package com.pelvivel.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvivel.push.GeekPush;
import com.pelvivel.push.entity.PushCommand;
import com.pelvivel.push.entity.PushMsg;

/**
 * Receives the push channel's broadcasts and hands each one to the matching callback.
 */
public abstract class BasePushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (GeekPush.ACTION_COMMAND.equals(action)) {
            PushCommand command = (PushCommand) intent.getSerializableExtra(GeekPush.EXTRA_DATA);
            if (command != null) {
                onCommandResult(context, command);
            }
            return;
        }
        PushMsg msg = intent.getParcelableExtra(GeekPush.EXTRA_DATA);
        if (msg == null) {
            return;
        }
        if (GeekPush.ACTION_MESSAGE.equals(action)) {
            onReceiveMessage(context, msg);
        } else if (GeekPush.ACTION_CLICK.equals(action)) {
            onReceiveNotificationClick(context, msg);
        }
    }

    public abstract void onCommandResult(Context context, PushCommand command);

    public abstract void onReceiveMessage(Context context, PushMsg msg);

    public abstract void onReceiveNotificationClick(Context context, PushMsg msg);
}
