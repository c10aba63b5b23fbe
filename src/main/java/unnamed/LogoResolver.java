package unnamed;

import com.comm.ads.core.commbean.AdInfo;
import com.comm.ads.core.commbean.CommYywBean;
import com.pelvivel.jk.weather.fission.R;

/**
 * The logo an operating-position ad carries: these ads are the app's own, so the app's logo.
 */
public class LogoResolver {
    public static int getLogoRes(AdInfo adInfo, CommYywBean bean) {
        return R.mipmap.weather_app_logo_icon;
    }
}
