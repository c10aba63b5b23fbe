package app.init3;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.advs.lib.AdLibService;

/**
 * One ad request: the activity that shows the ad and the ad position.
 */
public class AdRequestBuilder {
    public Activity activity;
    public String adPosition;

    public AdRequestBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public AdRequestBuilder setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdPosition() {
        return adPosition;
    }

    /**
     * Requests the ad of the position through the ad library, when one is registered, without
     * waiting for its result.
     */
    public void request(String adPosition) {
        setAdPosition(adPosition);
        AdLibService adLibService = ARouter.getInstance().navigation(AdLibService.class);
        if (adLibService != null) {
            adLibService.loadAd(this, null);
        }
    }
}
