/*
 * Binds an interstitial feed ad item. The constructor finds the views, builds image options with
 * 12dp rounding on two corners, and clips the native container to a rounded outline. bindData
 * makes title and description fall back on each other, loads the image and icon, and sets the
 * container width. It then calls dealCurrentGuideStyle and then startCountDown. Both read the
 * guide style and mLayoutGuideClose to agree on which close control is shown.
 * getIvCloseInteraction returns the guide's close view for style1 and the plain close icon
 * otherwise, so callers attach to whichever control is visible.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.OnAdCloseListener;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.helps.OutlineProvider;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.statistics.HomePageStatisticUtil;

import unnamed.CenterCrop;
import unnamed.GuideClickTracker;
import unnamed.GlideRequestManager;
import unnamed.DensityUtils;
import unnamed.DrawableTransitionOptions;
import unnamed.ImageRequestOptions;

/**
 * @Describe 穿插类信息流
 */
public class InteractionStxwAdViewHolder extends BaseAdViewHolder {

    public FrameLayout flNativeAdContainer;
    public ImageView ivCloseInteraction;
    public TextView tvCountDown;
    public LinearLayout adRoot;
    //穿插关闭样式1
    public LinearLayout mLayoutGuideClose;
    //穿插关闭按钮
    public View mAdGuideClose;
    //穿插立即开通按钮
    public View mAdGuidePay;
    /**
     * Guide layout shown for "ad_guide_style2"; its whole area acts as the pay button.
     */
    public ConstraintLayout mVipGuideLayout;

    public ImageView ivAdSrc, ivAdLogo, ivAdIcon;
    public TextView tvTitle, tvAdDes, btnLook, ivAdLogoTips;
    public LinearLayout llNativeAdRoot;
    public ImageRequestOptions requestOptions;

    public InteractionStxwAdViewHolder(Context context, View itemView, AdInfo adInfo) {
        super(context, itemView, adInfo);
        ivCloseInteraction = itemView.findViewById(R.id.iv_close_interaction);
        tvCountDown = itemView.findViewById(R.id.tv_count_down);
        mLayoutGuideClose = itemView.findViewById(R.id.layout_guide_vip_close);
        mAdGuidePay = itemView.findViewById(R.id.view_ad_guide_pay);
        mAdGuideClose = itemView.findViewById(R.id.view_ad_guide_close);
        mVipGuideLayout = itemView.findViewById(R.id.layout_vip_guide);
        ivAdSrc = itemView.findViewById(R.id.iv_ad_src);
        ivAdLogo = itemView.findViewById(R.id.iv_ad_logo);
        tvTitle = itemView.findViewById(R.id.tv_title);
        ivAdIcon = itemView.findViewById(R.id.iv_ad_icon);
        tvAdDes = itemView.findViewById(R.id.tv_ad_des);
        btnLook = itemView.findViewById(R.id.btn_look);
        flNativeAdContainer = itemView.findViewById(R.id.fl_native_ad_container);
        adRoot = itemView.findViewById(R.id.ll_native_ad_root);

        //12dp圆角
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtils.dip2px(mContext, 12f));
        // Only the first two of the four corner flags are set, so the image gets 12dp rounding on
        // two corners and the 12dp default drawable for placeholder, null URL and error.
        transform.setNeedCorner(true, true, false, false);
        requestOptions = new ImageRequestOptions()
                .placeholder(R.drawable.img_ad_default_12dp)
                .fallback(R.drawable.img_ad_default_12dp)
                .error(R.drawable.img_ad_default_12dp)
                .transforms(new CenterCrop(), transform);

        // The check is strictly greater than LOLLIPOP, so outline clipping applies from API 22
        // upward; older devices show the container unclipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (flNativeAdContainer != null) {
                OutlineProvider mOutlineProvider = new OutlineProvider(DensityUtils.dip2pxFloat(mContext, 12f), 0);
                flNativeAdContainer.setOutlineProvider(mOutlineProvider);
                flNativeAdContainer.setClipToOutline(true);
            }
        }
    }

    /**
     * Each text falls back on the other: title "" with adDes "Buy now" binds both views to "Buy
     * now", and when both are empty both become "".
     */
    public void bindData(String adImgSrc, String adIcon, String title, String adDes) {
        if (TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(adDes)) {
                title = "";
            } else {
                title = adDes;
            }
        }
        if (TextUtils.isEmpty(adDes)) {
            if (TextUtils.isEmpty(title)) {
                adDes = "";
            } else {
                adDes = title;
            }
        }
        //信息流底部文案
        if (tvTitle != null) tvTitle.setText(title);
        if (tvAdDes != null) tvAdDes.setText(adDes);
        if (null != ivAdSrc) {
            GlideUtil.loadAdImage(mContext.getApplicationContext(), ivAdSrc, adImgSrc, requestOptions);
            // The image is loaded with the application context, and the base helper is given 74dp
            // as a float in pixels for sizing.
            setOneImageLayoutParams178(ivAdSrc, DensityUtils.dip2pxFloat(mContext, 74f));
        }
        if (flNativeAdContainer != null) {
            // The cast needs the container's parent to supply MarginLayoutParams, otherwise it
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flNativeAdContainer.getLayoutParams();
            // Width is the screen width minus 74dp, e.g. a 1080px screen at density 3 gives 1080 -
            // 222 = 858px.
            layoutParams.width = (int) (DeviceUtils.getScreenWidth(mContext) - DensityUtils.dip2pxFloat(mContext, 74f));
            flNativeAdContainer.setLayoutParams(layoutParams);
        }
        if (null != ivAdIcon) {
            if (!TextUtils.isEmpty(adIcon)) {
                // A non-empty icon URL is loaded with a cross-fade and shown; an empty or null one
                // hides the icon view.
                GlideRequestManager.with(mContext.getApplicationContext()).load(adIcon).transition(new DrawableTransitionOptions().withCrossFade()).into(ivAdIcon);
                ivAdIcon.setVisibility(View.VISIBLE);
            } else {
                ivAdIcon.setVisibility(View.GONE);
            }
        }
        if (null != ivAdLogo) {
            ivAdLogo.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }

        //穿插关闭引导处理
        dealCurrentGuideStyle();
        startCountDown();
    }

    public void setCreativeContent(String adTitle) {
        if (btnLook != null) {
            btnLook.setText(adTitle);
        }
    }

    public TextView getBtnLook() {
        return btnLook;
    }

    public ImageView getIvAdSrc() {
        return ivAdSrc;
    }

    /**
     * For "ad_guide_style1" with a guide close view present, that view is returned in place of the
     * plain close icon, which dealCurrentGuideStyle hides.
     */
    public View getIvCloseInteraction() {
        if (TextUtils.equals("ad_guide_style1", showCurrentStyle())) {
            if (null != mAdGuideClose) {
                return mAdGuideClose;
            }
        }
        return ivCloseInteraction;
    }

    public ViewGroup getAdContainer() {
        return flNativeAdContainer;
    }

    //处理穿插关闭的相关监听事件
    private void dealCurrentGuideStyle() {
        if (null == mAdInfo) return;
        if (!NiuAdEngine.isOpenUserCenter) return;
        // In every style, the close listener logs the close statistic and then forwards the close
        // to the parent's AdListener with mAdInfo.
        if (mRootView instanceof CommAdView) {
            final CommAdView parentView = (CommAdView) mRootView;
            parentView.setOnAdCloseListener(new OnAdCloseListener() {
                @Override
                public void adClose() {
                    HomePageStatisticUtil.viAdEntranceClose(mAdInfo.getPosition(), showCurrentStyle());
                    AdListener adListener = parentView.getAdListener();
                    if (adListener != null) {
                        adListener.adClose(mAdInfo);
                    }
                }
            });
        }
        // Style1 shows the guide close layout and hides the plain close icon; the pay button logs
        // a pay click and an open statistic.
        if (TextUtils.equals("ad_guide_style1", showCurrentStyle())) {
            if (null == mLayoutGuideClose) return;
            HomePageStatisticUtil.vipAdEntranceShow(mAdInfo.getPosition(), showCurrentStyle());
            mLayoutGuideClose.setVisibility(View.VISIBLE);
            ivCloseInteraction.setVisibility(View.GONE);

            if (null != mAdGuidePay) {
                mAdGuidePay.setOnClickListener(view -> {
                    GuideClickTracker.onPayClick();
                    HomePageStatisticUtil.viAdEntranceOpen(mAdInfo.getPosition(), showCurrentStyle());
                });
            }
        } else if (TextUtils.equals("ad_guide_style2", showCurrentStyle())) {
            // Style2 shows the whole VIP guide layout and treats a tap anywhere on it as the pay
            // action.
            if (null == mVipGuideLayout) return;
            HomePageStatisticUtil.vipAdEntranceShow(mAdInfo.getPosition(), showCurrentStyle());
            mVipGuideLayout.setVisibility(View.VISIBLE);
            mVipGuideLayout.setOnClickListener(view -> {
                GuideClickTracker.onPayClick();
                HomePageStatisticUtil.viAdEntranceOpen(mAdInfo.getPosition(), showCurrentStyle());
            });
        }
    }

    /**
     * 当前引导的样式
     *
     * @return 引导样式,如 ad_guide_style1、ad_guide_style2;无广告信息时为空串
     */
    private String showCurrentStyle() {
        if (null == mAdInfo) {
            return "";
        }
        String showStyle = mAdInfo.getGuideStyle();
        return showStyle;
    }

    /**
     * Seconds left on the countdown label; it is reset to 3 each time a countdown starts.
     */
    public int mCurCount = 3;

    private CountDownTimer mCountDownTimer;

    /**
     * usage：插屏广告倒计时
     */
    public void startCountDown() {
        // Any earlier timer is cancelled first, so rebinding the holder never runs two countdowns
        // on the same views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (ivCloseInteraction == null) return;
        String adPosition = mAdInfo.getPosition();
        // Only these two ad positions get a countdown before the close icon appears; all other
        // positions skip it.
        if (TextUtils.equals(adPosition, "zhixin_home_insert_324") || TextUtils.equals(adPosition, "zhixin_launcher_insert_324")) {
            mCurCount = 3;
            tvCountDown.setVisibility(View.VISIBLE);
            ivCloseInteraction.setVisibility(View.GONE);
            // A total of 3300 ms with 1000 ms ticks leaves room for the labels 3, 2 and 1 before
            // onFinish.
            mCountDownTimer = new CountDownTimer(3300, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The 1..3 range check keeps the label from showing 0 or a negative number if
                    // the timer ticks more times than expected.
                    if (mCurCount >= 1 && mCurCount <= 3) {
                        tvCountDown.setText("" + mCurCount);
                    }
                    mCurCount--;
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the label is hidden and the plain close icon is
                    // revealed.
                    tvCountDown.setVisibility(View.GONE);
                    ivCloseInteraction.setVisibility(View.VISIBLE);
                }
            }.start();
        } else {
            tvCountDown.setVisibility(View.GONE);
            // This is the same condition under which dealCurrentGuideStyle hid the plain close
            // icon, so that icon stays hidden while the style1 guide close layout replaces it.
            boolean guideClose = NiuAdEngine.isOpenUserCenter && TextUtils.equals("ad_guide_style1", showCurrentStyle()) && null != mLayoutGuideClose;
            if (!guideClose) ivCloseInteraction.setVisibility(View.VISIBLE);
        }
    }
}
