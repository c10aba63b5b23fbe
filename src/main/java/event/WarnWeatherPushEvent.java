package event;

import com.hy.jk.weather.jpush.entitys.WarnWeatherPushEntity;

/**
 * A weather warning push that arrived while the app was in the foreground, posted for the home
 * page to show.
 */
public class WarnWeatherPushEvent {
    public final WarnWeatherPushEntity warnWeatherPush;

    public WarnWeatherPushEvent(WarnWeatherPushEntity warnWeatherPush) {
        this.warnWeatherPush = warnWeatherPush;
    }
}
