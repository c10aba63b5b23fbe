package unnamed;

import com.pelvivel.jk.weather.jpush.PushUtils;

/**
 * The weather pushes: the reminders switched on and the default city go to the push server as the
 * device's tags, so it sends those pushes only.
 */
public class WeatherPushTask {
    public static void start() {
        PushUtils.reportTag();
    }
}
