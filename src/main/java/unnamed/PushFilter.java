package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.jpush.entitys.PushEntity;
import com.pelvivel.jk.weather.receiver.MsgNotificationClickReceiver;
import com.pelvivel.push.entity.PushMsg;

/**
 * The operating pushes: shown only with a title and while the user allows personalised content;
 * each as a notification whose tap goes to MsgNotificationClickReceiver.
 */
public class PushFilter {
    private static final PushFilter INSTANCE = new PushFilter();
    private static final String CHANNEL_ID = "key_push_message";
    private int notifyId = 9000;

    public static PushFilter getInstance() {
        return INSTANCE;
    }

    public boolean shouldShow(PushEntity entity) {
        return !TextUtils.isEmpty(entity.title)
                && PreferenceHelper.getInstance().getBoolean("switchkey_personalized", true);
    }

    /** icon: the picture shown with the message */
    public synchronized void showMessage(PushMsg msg, Bitmap icon) {
        PushEntity entity = new Gson().fromJson(msg.getExtraMsg(), PushEntity.class);
        Context context = MainApp.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = notifyId++;
        Intent intent = new Intent(context, MsgNotificationClickReceiver.class).putExtra("push_msg", msg);
        PendingIntent click = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(R.mipmap.notify_app_logo_icon)
                .setContentTitle(entity.title).setContentText(entity.desc).setLargeIcon(icon)
                .setContentIntent(click).setAutoCancel(true).build());
    }
}
