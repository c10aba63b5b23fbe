package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.constant.AdPositionName;

import java.util.Collections;
import java.util.List;

/**
 * Loads the life index page's ad into its layout and the home page's living operate ads through
 * the ad engine. No fill leaves the layout as it is and the callback uncalled.
 */
public class AdHelper {
    public interface LivingOperateCallback {
        void onLoaded(List<View> views);
    }

    public void loadAd(Activity activity, ViewGroup layout) {
        load(activity, AdPositionName.ZHIXIN_LIFE, view -> {
            layout.removeAllViews();
            layout.addView(view);
            layout.setVisibility(View.VISIBLE);
        });
    }

    public void loadLivingOperateAd(Activity activity, LivingOperateCallback callback) {
        load(activity, AdPositionName.ZHIXIN_HOME02_LIFEAD, view -> callback.onLoaded(Collections.singletonList(view)));
    }

    private void load(Activity activity, String position, ViewCallback callback) {
        if (activity == null) {
            return;
        }
        NiuAdEngine.getAdsManger().loadAd(activity, position, new AdListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                if (adInfo != null && adInfo.getAdView() != null) {
                    callback.onView(adInfo.getAdView());
                }
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
            }

            @Override
            public void adClicked(AdInfo adInfo) {
            }

            @Override
            public void adExposed(AdInfo adInfo) {
            }

            @Override
            public void adClose(AdInfo adInfo) {
            }
        });
    }

    private interface ViewCallback {
        void onView(View view);
    }
}
