package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.jpush.PushService;

/**
 * The push channel, (re)started with the main page so its registration is current.
 */
public class PushHelperUtils {
    public static void init(Activity activity) {
        PushService.INSTANCE.init(activity.getApplication());
    }
}
