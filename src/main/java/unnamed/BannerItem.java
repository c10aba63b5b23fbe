package unnamed;

import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;

/**
 * A page of the weather video banner: type 0 a video, type 1 an ad.
 */
public class BannerItem {
    private final int type;
    public WeatherVideoBean video;
    public InfoStreamAd adData;

    public BannerItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
