// Stand-in for the Getui push SDK (com.igexin.sdk): the service hands the app a client id when it starts, and passes on each message it is started with.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * The app's push service. Started with an intent of ACTION_TRANSMIT (extras EXTRA_MESSAGE_ID,
 * EXTRA_PAYLOAD as bytes) or ACTION_NOTIFICATION_ARRIVED / ACTION_NOTIFICATION_CLICKED (extras
 * EXTRA_MESSAGE_ID, EXTRA_TITLE, EXTRA_CONTENT), it hands the message to the matching callback.
 */
public abstract class GTIntentService extends Service {

    public static final String ACTION_TRANSMIT = "com.igexin.sdk.action.TRANSMIT";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.igexin.sdk.action.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.igexin.sdk.action.NOTIFICATION_CLICKED";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    /** Registers: the client id is made once per install and kept. */
    @Override
    public void onCreate() {
        super.onCreate();
        onReceiveServicePid(this, Process.myPid());
        SharedPreferences prefs = getSharedPreferences("getui", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientId", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientId", clientId).apply();
        }
        onReceiveClientId(this, clientId);
        onReceiveOnlineState(this, true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_TRANSMIT.equals(action)) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(EXTRA_MESSAGE_ID), intent.getByteArrayExtra(EXTRA_PAYLOAD)));
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action) || ACTION_NOTIFICATION_CLICKED.equals(action)) {
            GTNotificationMessage msg = new GTNotificationMessage(intent.getStringExtra(EXTRA_MESSAGE_ID),
                    intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT));
            if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
                onNotificationMessageArrived(this, msg);
            } else {
                onNotificationMessageClicked(this, msg);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
