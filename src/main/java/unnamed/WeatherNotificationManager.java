package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.receiver.NotificationClickReceiver;

import java.lang.reflect.Method;

/**
 * The resident weather notification: the current city's weather, a tap opens the app
 * (NotificationClickReceiver). init must run before the others act.
 */
public class WeatherNotificationManager {
    private static final WeatherNotificationManager INSTANCE = new WeatherNotificationManager();
    private static final int NOTIFY_ID = 8888;
    private static final String CHANNEL_ID = "key_zhuge_notification";
    private NotificationManager manager;
    private NotificationCompat.Builder builder;

    public static WeatherNotificationManager getInstance() {
        return INSTANCE;
    }

    public boolean needInit() {
        return manager == null || builder == null;
    }

    public void init(Context context) {
        Context app = context.getApplicationContext();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "天气通知", NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
        }
        PendingIntent click = PendingIntent.getBroadcast(app, NOTIFY_ID, new Intent(app, NotificationClickReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder = new NotificationCompat.Builder(app, CHANNEL_ID).setSmallIcon(R.mipmap.notify_app_logo_icon)
                .setContentIntent(click).setOngoing(true).setOnlyAlertOnce(true);
    }

    /** Shows the weather; show() publishes it. */
    public void update(RealTimeWeatherBean bean) {
        if (needInit() || bean == null) {
            return;
        }
        builder.setContentTitle(bean.getCityName() + " " + Math.round(bean.getTemperature()) + "°")
                .setContentText(bean.getWeatherDesc());
    }

    public void show() {
        if (!needInit()) {
            manager.notify(NOTIFY_ID, builder.build());
        }
    }

    public void clear() {
        if (!needInit()) {
            manager.cancel(NOTIFY_ID);
        }
    }

    /** Closes the notification shade (a hidden system call; nothing happens where it is missing). */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBar = context.getSystemService("statusbar");
            Method collapse = Class.forName("android.app.StatusBarManager").getMethod("collapsePanels");
            collapse.invoke(statusBar);
        } catch (Exception e) {
            LogUtils2.w("WeatherNotificationManager", "collapse: " + e);
        }
    }
}
