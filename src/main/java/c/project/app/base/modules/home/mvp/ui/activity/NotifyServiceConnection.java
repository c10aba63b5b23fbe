package c.project.app.base.modules.home.mvp.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.agile.frame.utils.LogUtils;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * HomeMainActivity's binding to the notification service, which keeps the weather notification
 * up while the home page lives.
 */
public class NotifyServiceConnection implements ServiceConnection {
    public final HomeMainActivity activity;

    public NotifyServiceConnection(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtils.d("dkk", "NotificationService connected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtils.d("dkk", "NotificationService disconnected");
    }
}
