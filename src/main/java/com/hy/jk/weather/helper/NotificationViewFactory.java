/*
 * Chooses the notification layouts by platform level. On API 24 and later, when
 * NotificationStyleHelper allows it, a small layout and a separate expanded layout are wrapped in
 * the decorated custom-view style. Otherwise a single plain custom layout becomes the whole
 * content. Callers get the small views from createRemoteViews and then pass them to
 * applyToBuilder.
 */
package com.hy.jk.weather.helper;

import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.pelvivel.jk.weather.R;

public class NotificationViewFactory {

    public static RemoteViews createRemoteViews(Context context) {
        if (isDecoratedSupported()) {
            return new RemoteViews(context.getPackageName(), R.layout.permanet_notification_view_decorated_small);
        }
        //使用自定义的视图
        return new RemoteViews(context.getPackageName(), R.layout.permanet_notification_view);
    }

    private static boolean isDecoratedSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && NotificationStyleHelper.useDecoratedStyle();
    }

    /**
     * Returns the expanded views in the decorated case so the caller can fill them too. It returns
     * null in the plain case, or when the builder or the views are null.
     */
    public static RemoteViews applyToBuilder(Context context, NotificationCompat.Builder builder, RemoteViews remoteViews) {
        if (null == builder || null == remoteViews) {
            return null;
        }
        if (isDecoratedSupported()) {
            builder.setCustomContentView(remoteViews);
            //展开后的自定义View
            RemoteViews bigContentViews = new RemoteViews(context.getPackageName(), R.layout.permanet_notification_view_decorated_big);
            builder.setCustomBigContentView(bigContentViews);
            //对自定义View应用样式
            NotificationCompat.DecoratedCustomViewStyle decoratedCustomViewStyle = new NotificationCompat.DecoratedCustomViewStyle();
            builder.setStyle(decoratedCustomViewStyle);
            return bigContentViews;
        }
        builder.setContent(remoteViews);
        return null;
    }
}
