package unnamed;

import com.pelvivel.jk.weather.modules.usercenter.adapter.holder.CenterBannerHolder;

/**
 * The end of a user center banner's click task; the banner needs nothing more.
 */
public class BannerLinkCallback implements TaskListener {
    private final CenterBannerHolder.TopBannerAdapter adapter;

    public BannerLinkCallback(CenterBannerHolder.TopBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void taskEnd() {
        LogUtils2.d("CenterBannerHolder", "click task ended, " + adapter.getClass().getSimpleName());
    }
}
