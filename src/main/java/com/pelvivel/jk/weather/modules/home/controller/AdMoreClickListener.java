package com.pelvivel.jk.weather.modules.home.controller;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.R;

/**
 * "More" under the video's ad: acts as a click on the ad's action button.
 */
public class AdMoreClickListener implements View.OnClickListener {
    public final WeatherForecastVideoController controller;
    public final TTFeedAd ad;

    public AdMoreClickListener(WeatherForecastVideoController controller, TTFeedAd ad) {
        this.controller = controller;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        if (controller.mHolderAdContent != null) {
            View action = controller.mHolderAdContent.findViewById(R.id.download);
            if (action != null) {
                action.performClick();
            }
        }
    }
}
