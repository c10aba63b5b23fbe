package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.modules.debugtool.activity.DebugActivity;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The debug page's test ad: a loaded ad is shown in the page's first panel; errors are logged.
 */
public class DebugAdListener implements AdListener {
    private final DebugActivity activity;

    public DebugAdListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo == null ? null : adInfo.getAdView();
        if (adView == null || activity.firstWeatherRel == null) {
            return;
        }
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        activity.firstWeatherRel.addView(adView);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
        LogUtils2.e("DebugActivity", "ad error " + errorCode + ": " + errorMsg);
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        if (activity.firstWeatherRel != null) {
            activity.firstWeatherRel.removeAllViews();
        }
    }
}
