package unnamed;

import com.jess.arms.integration.EventBusManager;
import com.pelvivel.jk.weather.main.event.StartHotEvent;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.HotWeatherAdpater;
import com.quatatec.adengine.listener.VideoListener;

import java.util.Map;

/**
 * The video card of the hot-weather list: a click opens the hot tab's video page.
 */
public class VideoCardCallback extends VideoListener {
    private static final int VIDEO_PAGE = 2;
    public VideoCardCallback(HotWeatherAdpater adapter) {
    }

    @Override
    public void onVideoClick(Map<String, Object> map) {
        StartHotEvent event = new StartHotEvent();
        event.page = VIDEO_PAGE;
        EventBusManager.getInstance().post(event);
    }

    @Override
    public void onVideoShow(Map<String, Object> map) {
    }
}
