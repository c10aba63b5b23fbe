/*
 * Posts a separate notification for each incoming push message, built from custom RemoteViews that
 * hold the message bitmap and a title and description parsed from the message's JSON extra. The
 * shared singleton must be given a context through init() first; until then show() and hide()
 * return early. show() reconfigures the one shared builder for the message, fills the views, posts
 * under the current id and then advances that id, so successive messages stack instead of
 * replacing each other. Tapping a notification broadcasts to MsgNotificationClickReceiver with the
 * message attached under the push_msg extra.
 */
package com.pelvivel.jk.weather.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jpush.entitys.PushEntity;
import com.pelvivel.jk.weather.receiver.MsgNotificationClickReceiver;
import com.pelvivel.push.entity.PushMsg;
import com.google.gson.Gson;

/**
 *
 *
 * Notification Helper
 *
 */
public class MsgNotificationHelper {
    /**
     * Static and advanced after each successful post, so messages get ids 6, 7, 8 and so on; a
     * post that throws leaves the id unchanged for the next message.
     */
    public static int notify_id = 6;
    /**
     * Base request code; the notification id is added to it, so each notification keeps its own
     * PendingIntent and extras.
     */
    public int REQUEST_CODE = 6540;
    /**
     * Channel id used on Android O and above; init() creates the channel and binds the builder to
     * it.
     */
    public String channel_id = "6321";

    public Context mContext = null;
    public NotificationManager mNotificationManager = null;
    public Notification.Builder mBuilder = null;
    public RemoteViews mRemoteViews = null;


    private static class MsgInstanceHolder {
        public static MsgNotificationHelper instance = new MsgNotificationHelper();
    }

    public static MsgNotificationHelper getInstance() {
        return MsgInstanceHolder.instance;
    }

    public MsgNotificationHelper() {
    }

    public void init(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channel_id, "推送通知",
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.setLightColor(context.getColor(R.color.color_FFB000));
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(mChannel);

            mBuilder.setChannelId(channel_id);
        }

    }

    private boolean invalid() {
        if (mNotificationManager == null) {
            return true;
        }

        if (mBuilder == null) {
            return true;
        }
        return false;
    }

    public void show(PushMsg msg, Bitmap bitmap) {
        if (invalid()) {
            return;
        }

        // Order matters: initNotifiy creates the RemoteViews that update() then writes into, and
        // both must finish before build().
        initNotifiy(mContext, msg, bitmap);

        update(msg, bitmap);

        Notification notification;
        notification = mBuilder.build();

        try {
            mNotificationManager.notify(notify_id, notification); //更新通知
            notify_id++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        if (invalid()) {
            return;
        }

        try {
            // Cancels only the most recently posted message, because show() has already advanced
            // notify_id past it.
            mNotificationManager.cancel(notify_id - 1);
        } catch (Exception e) {

        }
    }

    /**
     * 初始化通知对象参数
     */
    private void initNotifiy(Context context, PushMsg msg, Bitmap bitmap) {

        Intent intent = new Intent(context, MsgNotificationClickReceiver.class);

        Bundle mBundle = new Bundle();
        mBundle.putParcelable("push_msg", msg);
        intent.putExtras(mBundle);

        // For the first message the request code is 6540 + 6 = 6546, and for the next one 6547.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE + notify_id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        try {
            // Meizu and Xiaomi devices get a separate layout; if reading the manufacturer throws,
            // the catch falls back to the default layout.
            if (Build.MANUFACTURER.toLowerCase().equals("meizu") ||
                    Build.MANUFACTURER.toLowerCase().equals(("xiaomi"))) {
                mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.msg_notification_view_xiaomi);
            } else {
                mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.msg_notification_view);
            }
        } catch (Exception e) {
            mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.msg_notification_view);
        }

        mBuilder.setContent(mRemoteViews);
        mBuilder.setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_background));
        // Auto-cancel removes the notification once it is tapped.
        mBuilder.setAutoCancel(true);
    }

    private void update(PushMsg msg, Bitmap bitmap) {
        // The bitmap is applied even when the extra is missing, so a message without JSON still
        // shows its icon over the layout's default texts.
        mRemoteViews.setImageViewBitmap(R.id.msg_notify_icon, bitmap);

        String extraMsg = msg.getExtraMsg();
        if (TextUtils.isEmpty(extraMsg)) {
            return;
        }

        Gson gson = new Gson();
        // Title and description come only from the extra parsed as PushEntity; an empty extra or a
        // null parse leaves the layout's default texts.
        PushEntity entity = gson.fromJson(extraMsg, PushEntity.class);
        if (entity == null) {
            return;
        }

        mRemoteViews.setTextViewText(R.id.msg_notify_title, entity.title);
        mRemoteViews.setTextViewText(R.id.msg_notify_desc, entity.desc);
    }
}
