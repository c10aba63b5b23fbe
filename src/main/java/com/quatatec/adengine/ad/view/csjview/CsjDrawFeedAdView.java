/*
 * Vertical-video feed ad shown as a TTNativeExpressAd. parseAd hands the express ad to
 * loadDrawFeedAd, which wires clicks, shows and render failures to the base reporting and starts
 * rendering. On render success the SDK's express view goes into splash_ad_container, which
 * initView looks up.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;

/**
 * 穿山甲信息流竖屏视频广告view
 */
public class CsjDrawFeedAdView extends CsjAdView {

    /**
     * Declares its own mActivity, separate from CsjAdView's field of the same name. The
     * constructor sets only this one.
     */
    public Activity mActivity;
    public ConstraintLayout splashContainer;
    
    public CsjDrawFeedAdView(Activity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    public void initView() {
        splashContainer = findViewById(R.id.splash_ad_container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ylh_splash_ad_view;
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        loadDrawFeedAd(adInfo.getTTDrawFeedAd(), adInfo);
        return true;
    }

    /**
     * A null ad is reported as error code -1 and nothing is rendered.
     */
    private void loadDrawFeedAd(TTNativeExpressAd ttdrawFeedAd, AdInfo adInfo) {
        if (ttdrawFeedAd == null) {
            adError(adInfo, -1, "竖屏信息流视频广告请求失败");
            return;
        }
        ttdrawFeedAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                adClicked(adInfo);
            }

            @Override
            public void onAdShow(View view, int type) {
                adExposed(adInfo);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                adError(adInfo, code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing the container first keeps a repeated render from stacking express
                // views. If initView has not found the container, the rendered view is not
                // attached.
                if(splashContainer!=null&&ttdrawFeedAd.getExpressAdView()!=null){
                    splashContainer.removeAllViews();
                    splashContainer.addView(ttdrawFeedAd.getExpressAdView());
                }
            }
        });
        // The outcome arrives through onRenderSuccess or onRenderFail on the listener set above.
        ttdrawFeedAd.render();
    }

    /**
     * Registers splashContainer with the SDK, using a title button as the click view and a
     * button-text button as the creative view. Both kinds of click report adClicked.
     */
    private void initAdViewAndAction(TTDrawFeedAd ttDrawFeedAd, AdInfo adInfo) {
        Button creativeButton = new Button(getContext());
        creativeButton.setText(ttDrawFeedAd.getButtonText());
        Button descriptionText = new Button(getContext());
        descriptionText.setText(ttDrawFeedAd.getTitle());
        List<View> clickViews = new ArrayList<>();
        clickViews.add(descriptionText);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(creativeButton);
        ttDrawFeedAd.registerViewForInteraction(splashContainer, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Logger.log("GeekSdk-->","onAdClicked");
                adClicked(adInfo);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                adClicked(adInfo);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Logger.log("GeekSdk-->","onAdShow");
                adExposed(adInfo);
            }
        });
    }
}
