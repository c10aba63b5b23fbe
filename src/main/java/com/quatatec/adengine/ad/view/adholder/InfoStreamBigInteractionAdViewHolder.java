/*
 * Binds a large in-feed interaction ad with a delayed close button and an optional membership
 * guide. bindData fills the description, big image, icon and logo. It then applies the guide style
 * from AdInfo and starts a three-second countdown that hides the close button until the countdown
 * ends. The guide style string decides both which guide layout is shown and which view
 * getIvCloseInteraction returns.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.OnAdCloseListener;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.statistics.HomePageStatisticUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.GuideClickTracker;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;

public class InfoStreamBigInteractionAdViewHolder extends BaseAdViewHolder {

    public ImageView ivCloseInteraction;
    public TextView tvCountDown;
    public LinearLayout adRoot;
    public LinearLayout llNativeAdRoot;
    public LinearLayout mLayoutGuideClose;
    public View mAdGuideClose;
    public View mAdGuidePay;
    /**
     * Next number for the countdown text, reset to 3 on each start and decremented on every tick.
     */
    public int mCurCount = 3;
    /**
     * Holds only the latest timer; startCountDown cancels the previous one before replacing it.
     */
    private CountDownTimer mCountDownTimer;
    public ConstraintLayout mVipGuideLayout;
    public RequestOptions requestOptions;
    public RequestOptions iconRequestOptions;

    public ImageView ivAdSrc;
    public ImageView ivAdLogo;
    public ImageView ivAdIcon;
    public TextView tvAdDes;
    public TextView ivAdLogoTips;
    public TextView btnLook;


    public InfoStreamBigInteractionAdViewHolder(Context context, View rootView, AdInfo adInfo) {
        super(context,rootView,adInfo);
        ivCloseInteraction = rootView.findViewById(R.id.iv_close_interaction);
        tvCountDown = rootView.findViewById(R.id.tv_count_down);
        adRoot = rootView.findViewById(R.id.ll_native_ad_root);
        mLayoutGuideClose = rootView.findViewById(R.id.layout_guide_vip_close);
        mAdGuidePay = rootView.findViewById(R.id.view_ad_guide_pay);
        mAdGuideClose = rootView.findViewById(R.id.view_ad_guide_close);
        mVipGuideLayout = rootView.findViewById(R.id.layout_vip_guide);
        ivAdSrc = rootView.findViewById(R.id.iv_ad_src);
        ivAdLogo = rootView.findViewById(R.id.iv_ad_logo);
        ivAdIcon = rootView.findViewById(R.id.iv_ad_icon);
        tvAdDes = rootView.findViewById(R.id.tv_ad_des);
        btnLook = rootView.findViewById(R.id.btn_look);

        // 4dp radius for the big image, converted to pixels.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, DensityUtils.dp2px(mContext, 4));
        roundedCornersTransform.setNeedCorner(true, true, true, true);

        RoundedCornersTransform iconRound = new RoundedCornersTransform(mContext, DensityUtils.dp2px(mContext, 12));
        iconRound.setNeedCorner(true, true, true, true);

        //广告大图
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_ad_default_4dp)
                .fallback(R.drawable.img_ad_default_4dp)
                .error(R.drawable.img_ad_default_4dp)
                .transforms(new CenterCrop(), roundedCornersTransform);

        //icon
        iconRequestOptions = new RequestOptions()
                .placeholder(R.drawable.img_ad_default_12dp)
                .fallback(R.drawable.img_ad_default_12dp)
                .error(R.drawable.img_ad_default_12dp)
                .transforms(new CenterCrop(), roundedCornersTransform);



    }

    /**
     * 根据当前会员引导样式进行处理
     */
    private void dealCurrentGuideStyle() {
        // Nothing happens without AdInfo or while the user center is off: then no guide layout is
        // shown and the close listener is not replaced.
        if (mAdInfo == null) {
            return;
        }
        if (!NiuAdEngine.isOpenUserCenter) {
            return;
        }
        //关闭广告时上报埋点
        if (mRootView instanceof CommAdView) {
            // Only a CommAdView root gets this listener. On close it logs the position and style,
            // then forwards the AdInfo to the view's AdListener if one is set.
            CommAdView parentView = (CommAdView) mRootView;
            parentView.setOnAdCloseListener(new OnAdCloseListener() {
                @Override
                public void adClose() {
                    HomePageStatisticUtil.viAdEntranceClose(mAdInfo.getPosition(), showCurrentStyle());
                    AdListener listener = parentView.getAdListener();
                    if (listener != null) {
                        listener.adClose(mAdInfo);
                    }
                }
            });
        }
        // Any style string other than the two handled here, including empty or null, matches
        // neither branch and shows no guide.
        if (TextUtils.equals("ad_guide_style1", showCurrentStyle())) {
            if (mLayoutGuideClose == null) {
                return;
            }
            HomePageStatisticUtil.vipAdEntranceShow(mAdInfo.getPosition(), showCurrentStyle());
            mLayoutGuideClose.setVisibility(View.VISIBLE);
            // Style 1 swaps the close icon for the guide's own close area; getIvCloseInteraction
            // then returns mAdGuideClose when it exists.
            ivCloseInteraction.setVisibility(View.GONE);
            if (mAdGuidePay != null) {
                // Only the pay area gets a click listener here; clicking it records the guide
                // click and logs the open event.
                mAdGuidePay.setOnClickListener(view -> {
                    GuideClickTracker.onGuideClick();
                    HomePageStatisticUtil.viAdEntranceOpen(mAdInfo.getPosition(), showCurrentStyle());
                });
            }
        } else if (TextUtils.equals("ad_guide_style2", showCurrentStyle())) {
            if (mVipGuideLayout == null) {
                return;
            }
            HomePageStatisticUtil.vipAdEntranceShow(mAdInfo.getPosition(), showCurrentStyle());
            mVipGuideLayout.setVisibility(View.VISIBLE);
            // In style 2 the whole guide layout is the click target.
            mVipGuideLayout.setOnClickListener(v -> {
                GuideClickTracker.onGuideClick();
                HomePageStatisticUtil.viAdEntranceOpen(mAdInfo.getPosition(), showCurrentStyle());
            });
        }
    }

    private String showCurrentStyle() {
        // Without AdInfo the empty string matches no style, so no guide is applied and the plain
        // close icon is used.
        if (mAdInfo == null) {
            return "";
        }
        return mAdInfo.getGuideStyle();
    }


    public void bindData(String content, String icon, String logo, String logoText) {
        String vlaue = "";
        // The description prefers logoText, then logo, and otherwise stays empty; for example ("",
        // "X") shows "X".
        if (!TextUtils.isEmpty(logoText)) {
            vlaue = logoText;
        } else if (!TextUtils.isEmpty(logo)) {
            vlaue = logo;
        }

        if (tvAdDes != null) {
            tvAdDes.setText(vlaue);
        }

        if (ivAdSrc != null) {
            GlideUtil.loadAdImage(mContext.getApplicationContext(), ivAdSrc, content, requestOptions);
            // Sizing follows the load. Width is screen width minus 16dp and height is that width /
            // 1.78: at 1080px and density 3 this gives 1032 by 579.
            setOneImageLayoutParams178(ivAdSrc, DensityUtils.dp2pxRounded(mContext, 16));
        }

        if (ivAdIcon != null) {
            // The icon is loaded and shown only when a URL is given; otherwise it is set to GONE
            // so it takes no space.
            if (!TextUtils.isEmpty(icon)) {
                GlideUtil.loadRoundImage(ivAdIcon, icon, R.drawable.img_ad_default_12dp, R.drawable.img_ad_default_12dp, 12);
                ivAdIcon.setVisibility(View.VISIBLE);
            } else {
                ivAdIcon.setVisibility(View.GONE);
            }
        }

        if (ivAdLogo!=null){
            ivAdLogo.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }


        // The guide style is applied before the countdown, so the countdown's start hides
        // ivCloseInteraction and its finish shows it again, whichever style was applied.
        dealCurrentGuideStyle();
        startCountDown();

    }

    public TextView getBtnLook(){
        return btnLook;
    }


    public ImageView getIvAdSrc(){
        return ivAdSrc;
    }


    public View getIvCloseInteraction() {

        // Style 1 returns the guide's close area when the layout has one; every other case returns
        // the plain close icon.
        if (TextUtils.equals("ad_guide_style1", showCurrentStyle())) {
            if (mAdGuideClose == null) {
                return ivCloseInteraction;
            }
            return mAdGuideClose;
        }
        return ivCloseInteraction;
    }


    public void setCreativeContent(String creativeContent) {
        // The button is optional and is skipped when the layout lacks it.
        if (btnLook != null) {
            btnLook.setText(creativeContent);
        }
    }


    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Without the close icon no countdown runs. tvCountDown is used without a check, so
        // layouts that have the close icon must also have it.
        if (ivCloseInteraction == null) {
            return;
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCurCount = 3;
        tvCountDown.setVisibility(View.VISIBLE);
        ivCloseInteraction.setVisibility(View.GONE);
        // Runs 3300ms with 1000ms ticks, and the range check means only 3, 2 and 1 are ever shown
        // however many ticks arrive; onFinish then swaps the number for the close icon.
        CountDownTimer countDownTimer = new CountDownTimer(3300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mCurCount >= 1 && mCurCount <= 3) {
                    tvCountDown.setText(mCurCount + "");
                }
                mCurCount--;
            }

            @Override
            public void onFinish() {
                tvCountDown.setVisibility(View.GONE);
                ivCloseInteraction.setVisibility(View.VISIBLE);
            }
        };
        // The timer is stored so the next bindData cancels it before starting another one.
        mCountDownTimer = countDownTimer;
        countDownTimer.start();
    }

}
