/*
 * Shows text-chain ads in a ViewFlipper that rotates between them. initView first finds the child
 * views. initInflateAdView then clears the flipper, styles the close button and padding by
 * position, sets the interval and adds the first ad. appendAdView adds later ads and advances to
 * them. requestStartFlipping uses canDirectFlip to decide when rotation may begin, and rotation
 * only starts once the flipper holds more than one child.
 */
package com.quatatec.adengine.ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.utils.DisplayUtil;

public class NewTextChainAdView extends AbsCarouselAdView {
    public static final String TAG = "NewTextChainAdView";
    public AdInfo adInfo;
    public LinearLayout mLayoutParent;
    public ViewFlipper textChainFlipper;
    public ImageView rightArrow;
    public ImageView mCloseButton;
    public LinearLayout mLayoutContainer;


    public NewTextChainAdView(final Context context) {
        super(context);
    }

    @Override
    public void appendAdView(AdInfo adInfo, CommAdView commAdView) {
        // The call is ignored when either argument is null or initView has not found the flipper.
        // Otherwise the flipper advances one child right after the add.
        if (commAdView != null && adInfo != null && textChainFlipper != null) {
            textChainFlipper.addView(commAdView);
            textChainFlipper.showNext();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_new_text_chain_layout;
    }

    /**
     * Set once requestStartFlipping is called with js true, after which calls with js false may
     * also start flipping. initInflateAdView clears it.
     */
    public boolean canDirectFlip = false;
    public boolean adIconResult = false;


    @Override
    public boolean initInflateAdView(final AdInfo adInfo, CommAdView commAdView) {
        // Cleared first so a newly bound ad needs a new js-true request before flipping on
        // js-false requests.
        canDirectFlip = false;
        this.adInfo = adInfo;
        if (textChainFlipper == null) {
            return false;
        }
        if (adInfo == null) {
            return false;
        }
        if (commAdView == null) {
            return false;
        }
        // Only this exact position and style pair swaps the close icon; every other case keeps the
        // icon and sets a 1dp bottom margin. initView must have run, because mCloseButton is used
        // directly.
        if ("zhixin_home_txtlink380".equals(adInfo.getPosition()) && "icon_text_chain2".equals(adInfo.getAdStyle())) {
            mCloseButton.setImageResource(R.mipmap.ad_model_text_chain2_close_icon);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCloseButton.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.bottomMargin = DisplayUtil.dip2px(mContext, 1);
                mCloseButton.setLayoutParams(layoutParams);
            }
        }

        rightArrow.setVisibility(GONE);
        mCloseButton.setVisibility(View.VISIBLE);
        // This position gets 10dp side padding and centred content; all others have no padding and
        // are aligned to the end, vertically centred.
        if (TextUtils.equals(adInfo.getPosition(), "zhixin_home_txtlink380")) {
            int paddingHorizontal = DisplayUtil.dip2px(mContext, 10);
            mLayoutParent.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            mLayoutParent.setGravity(Gravity.CENTER);
        } else {
            mLayoutParent.setPadding(0, 0, 0, 0);
            mLayoutParent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
        // The handler captures the final adInfo parameter of this call, so it closes the ad bound
        // here.
        findViewById(R.id.ad_close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfo != null) {
                    adClose(adInfo);
                }
            }
        });
        // Earlier ads are removed so the flipper restarts with this one ad as its only child.
        textChainFlipper.removeAllViews();
        // The default is 3 seconds. A configured value of 5 gives a 5000 ms interval, while 0 or a
        // negative value keeps 3000 ms.
        int showDuration = 3;
        AdsenseExtra adsenseExtra = adInfo.getAdsenseExtra();
        if (adsenseExtra != null) {
            int configuredDuration = adInfo.getAdsenseExtra().getShowTextChainSecond();
            if (configuredDuration > 0) {
                showDuration = configuredDuration;
            }
        }
        textChainFlipper.setFlipInterval(showDuration * 1000);
        textChainFlipper.addView(commAdView);
        return true;
    }

    @Override
    public void initView() {
        textChainFlipper = (ViewFlipper) findViewById(R.id.text_chain_flipper);
        rightArrow = (ImageView) findViewById(R.id.icon_right_arrow);
        mCloseButton = (ImageView) findViewById(R.id.ad_close_iv);
        mLayoutParent = (LinearLayout) findViewById(R.id.layout_text_chain_parent);
        mLayoutContainer = (LinearLayout) findViewById(R.id.layout_ad_container);
    }


    /**
     * 请求开始自动轮播
     */
    @Override
    public void requestStartFlipping(boolean js, boolean immediate) {
        // Passes canDirectFlip rather than js to the base method, which does nothing in the base
        // class.
        super.requestStartFlipping(canDirectFlip, immediate);

        Log.e("轮播", "requestStartFlipping = " + js);

        // If js is true, the flag is set, the flipper advances one child by hand unless immediate
        // is set, and flipping starts. If js is false, flipping starts only if an earlier js-true
        // call set the flag.
        if (js) {
            canDirectFlip = true;
            if (!immediate) {
                if (textChainFlipper != null) {
                    textChainFlipper.showNext();
                }
            }
            startFlipping();
        } else {
            if (canDirectFlip) {
                startFlipping();
            }
        }
    }

    /**
     * 开始轮播
     */
    @Override
    public void startFlipping() {
        // Needs at least two children so a single ad never rotates. The isFlipping check avoids
        // restarting a running flipper.
        if (textChainFlipper != null && !textChainFlipper.isFlipping() && textChainFlipper.getChildCount() > 1) {
            textChainFlipper.startFlipping();
        }
    }

    @Override
    public void stopFlipping() {
        // Stops only a flipper that is running, so the call is harmless before initView or when
        // idle.
        if (textChainFlipper != null && textChainFlipper.isFlipping()) {
            textChainFlipper.stopFlipping();
        }
    }

}
