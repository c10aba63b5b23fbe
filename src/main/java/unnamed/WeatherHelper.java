package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.weatherservice.data.RealTimeWeatherModel;
import com.quatatec.weatherservice.service.WeatherServerDelegate;

/**
 * The weather module's state for the library pages, through its ARouter provider: the page the
 * user came from and the current weather. Without a provider the page id is kept here and there
 * is no weather.
 */
public class WeatherHelper {
    public static final Companion Companion = new Companion();
    private static final WeatherHelper INSTANCE = new WeatherHelper();
    private WeatherServerDelegate delegate;
    private String pageId = "";

    public static final class Companion {
        public WeatherHelper getInstance() {
            return INSTANCE;
        }
    }

    private WeatherServerDelegate delegate() {
        if (delegate == null) {
            delegate = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        }
        return delegate;
    }

    public String getPageSource() {
        return delegate() == null ? pageId : delegate().getCurrentPageSource();
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
        if (delegate() != null) {
            delegate().setCurrentPageId(pageId);
        }
    }

    public RealTimeWeatherModel getRealTimeWeather() {
        return delegate() == null ? null : delegate().getCurrentWeatherInfo();
    }
}
