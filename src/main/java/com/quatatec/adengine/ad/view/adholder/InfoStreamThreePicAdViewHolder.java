/*
 * Renders a three-image feed ad and, when the ad is closed, can swap it for a VIP guide panel. The
 * constructor looks up the views, fills the time and view-count labels, and builds three Glide
 * request options once: a left-corner style, a plain style and a right-corner style. bindData sets
 * the title and source and loads up to three image URLs, reusing the first URL for any missing
 * slot. It then sizes each image from a position-dependent interval, applies the news style and
 * logo, and registers the close handler. On close, the content layout is hidden and the guide is
 * shown at the same height, then swapped back after NiuAdEngine.mGuideCloseTime seconds.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.widget.AdLogoView;
import com.quatatec.statistics.HomePageStatisticUtil;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.GuideClickTracker;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;

public class InfoStreamThreePicAdViewHolder extends BaseAdViewHolder {

    public TextView tvTitle;
    public TextView tvSource;
    public TextView tvCreativeContent;
    public TextView tvViewcount;
    public TextView tvTime;
    public ImageView imgOne;
    public ImageView imgTwo;
    public ImageView imgThree;
    public AdLogoView adLogoView;

    public RequestOptions requestOptionsCornerLeft;
    public RequestOptions requestOptionsCornerRight;
    public RequestOptions requestOptions;

    public LinearLayout mLayoutContent;

    public ConstraintLayout mVipGuideLayout;

    /**
     * Stays 0 unless initCloseListener sees the news style, which sets it to 8dp. It is used both
     * as the guide's margin on each side and as the amount taken twice from its height. Nothing in
     * this class sets it back to 0.
     */
    public int padding = 0;

    public InfoStreamThreePicAdViewHolder(Context context, View itemView, AdInfo adInfo) {
        super(context, itemView, adInfo);
        this.mContext = context;
        mLayoutContent = itemView.findViewById(R.id.ll_info_stream_root);
        mVipGuideLayout = itemView.findViewById(R.id.layout_vip_guide);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSource = itemView.findViewById(R.id.tv_source);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvCreativeContent = itemView.findViewById(R.id.tv_creative_content);
        tvViewcount = itemView.findViewById(R.id.tv_view_count);
        adLogoView = itemView.findViewById(R.id.iv_ad_logo);
        imgOne = itemView.findViewById(R.id.img_one);
        imgTwo = itemView.findViewById(R.id.img_two);
        imgThree = itemView.findViewById(R.id.img_three);

        // The views are looked up by id and may be absent from a given layout, so each one is
        // null-checked before use.
        if (tvTime != null){
            tvTime.setText(getRandowTime() + "分钟前");
        }

        if (tvViewcount != null) {
            tvViewcount.setText(getRandowViewCount() + "人浏览");
        }


        // One 3dp radius, converted to pixels, is shared by both corner transforms. The left and
        // right variants differ only in their corner flags and their placeholder drawable.
        int corner = DensityUtils.dpToPx(mContext, 3.0F);
        RoundedCornersTransform transformationLeft = new RoundedCornersTransform(mContext, corner);
        transformationLeft.setNeedCorner(true, false, true, false);
        // CenterCrop is listed before the corner transform, so the corners are rounded on the
        // already cropped bitmap.
        requestOptionsCornerLeft = new RequestOptions()
                .placeholder(R.drawable.rect_solid_white_border_left_corner_3)
                .fallback(R.drawable.rect_solid_white_border_left_corner_3)
                .error(R.drawable.rect_solid_white_border_left_corner_3)
                .transforms(new CenterCrop(), transformationLeft);

        RoundedCornersTransform transformationRight = new RoundedCornersTransform(mContext, corner);
        transformationRight.setNeedCorner(false, true, false, true);

        requestOptionsCornerRight = new RequestOptions()
                .placeholder(R.drawable.rect_solid_white_border_right_corner_3)
                .fallback(R.drawable.rect_solid_white_border_right_corner_3)
                .error(R.drawable.rect_solid_white_border_right_corner_3)
                .transforms(new CenterCrop(), transformationRight);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_ad_bg_no_corner)
                .fallback(R.drawable.img_ad_bg_no_corner)
                .error(R.drawable.img_ad_bg_no_corner)
                .transforms(new CenterCrop());

    }

    /**
     * If imgs is null or empty, no image is loaded and the three ImageViews keep their current
     * content. Their sizing, style, logo and close handler are still applied.
     */
    public void bindData(List<String> imgs, String title, String botSource) {

        // Restores the content in case an earlier close swap left it GONE.
        mLayoutContent.setVisibility(View.VISIBLE);


        if (tvTitle != null) {
            tvTitle.setText(title);
        }

        if (tvSource != null) {
            tvSource.setText(botSource);
        }
        if (!AdsUtils.isListNullOrEmpty(imgs)) {
            String urlOne = imgs.get(0);
            GlideUtil.loadAdImage(mContext, imgOne, urlOne, requestOptionsCornerLeft);
            // Worked cases: with one URL, all three slots get urlOne, and imgThree is requested
            // twice (here and again below). With two URLs, imgThree falls back to urlOne. With
            // three or more, each slot gets its own URL and extra URLs are ignored.
            if (imgs.size() > 1) {
                String urlTwo = imgs.get(1);
                GlideUtil.loadAdImage(mContext, imgTwo, urlTwo, requestOptions);
            } else {
                GlideUtil.loadAdImage(mContext, imgTwo, urlOne, requestOptions);
                GlideUtil.loadAdImage(mContext, imgThree, urlOne, requestOptionsCornerRight);
            }
            if (imgs.size() > 2) {
                String urlThree = imgs.get(2);
                GlideUtil.loadAdImage(mContext, imgThree, urlThree, requestOptionsCornerRight);
            } else {
                GlideUtil.loadAdImage(mContext, imgThree, urlOne, requestOptionsCornerRight);
            }
        }
        // getIntervalWidth is evaluated once per image, but it depends only on mAdInfo, so all
        // three calls get the same value.
        setThreeImageLayoutParams178(imgOne, getIntervalWidth());
        setThreeImageLayoutParams178(imgTwo, getIntervalWidth());
        setThreeImageLayoutParams178(imgThree, getIntervalWidth());

        setNewsStyle(AdsUtils.isUseNewsStyle(mAdInfo));

        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }

        // Runs on every bind and sets the close listener again on the root view.
        initCloseListener();
    }

    /**
     * Screen width minus 330dp, plus 16dp and 6dp. For example, a 1080px-wide screen at density 3
     * gives 1080 - 990 + 48 + 18 = 156px.
     */
    public int dialogBottomAdWidth() {
        int baseDps = DisplayUtil.dip2px(mContext, 16.0F);
        int interval = DisplayUtil.dip2px(mContext, 6.0F);
        return (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dp2px(mContext, 330.0F)) + baseDps + interval;
    }


    /**
     * The checks run in order, so the two named positions take priority over the dialog-bottom
     * check, and the news-style choice applies only when no earlier branch matches.
     */
    private int getIntervalWidth() {
        if ("zhixin_appback".equals(mAdInfo.getPosition())) {//如果是退屏广告
            return DensityUtils.dpToPxRounded(mContext, 46.0f);
        } else if ("zhixin_editcity_bottom".equals(mAdInfo.getPosition())) {// 如果是编辑城市页面
            return DensityUtils.dpToPxRounded(mContext, 22.0f);
        } else if (AdsUtils.isDialogBottomAd(mAdInfo)) {
            return dialogBottomAdWidth();
        } else {
            // 22dp for the news style, otherwise 38dp.
            return DensityUtils.dpToPxRounded(mContext, AdsUtils.isUseNewsStyle(mAdInfo) ? 22f : 38f);
        }
    }


    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    public ImageView getImgOne() {
        return imgOne;
    }

    public ImageView getImgTwo() {
        return imgTwo;
    }

    public ImageView getImgThree() {
        return imgThree;
    }

    public void setCreativeContent(String content) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(content);
        }
    }

    /**
     * The text colours and the time visibility are set both ways. Padding is only added when the
     * flag is true and is never removed here.
     */
    public void setNewsStyle(boolean isUseNewsStyle) {
        if (tvSource != null) {
            tvSource.setTextColor(mContext.getResources().getColor(isUseNewsStyle ? R.color.color_999999 : R.color.color_666666));
        }
        if (tvViewcount != null) {
            tvViewcount.setTextColor(mContext.getResources().getColor(isUseNewsStyle ? R.color.color_999999 : R.color.color_666666));
        }
        if (tvTime != null) {
            tvTime.setVisibility(isUseNewsStyle ? View.VISIBLE : View.GONE);
        }

        if (isUseNewsStyle){
            setTopPaddingAndBottomPadding(mLayoutContent);
        }

    }

    /**
     * Returns null for the H5 news style, so callers must null-check the result.
     */
    public AdLogoView getAdLogoView() {
        return AdsUtils.isUseH5NewsStyle(mAdInfo) ? null : adLogoView;
    }
    private String getAdPosition(){
        return mAdInfo == null ? "" : mAdInfo.getPosition();
    }

    // When the ad is closed, shows the VIP guide in its place for a while
    private void initCloseListener() {
        // The close swap needs both layouts; without either one, the close listener is left
        // untouched.
        if (mVipGuideLayout == null || mLayoutContent == null){
            return;
        }

        if (!NiuAdEngine.isOpenUserCenter){
            return;
        }

        // Only the "ad_guide_style1" guide style gets the swap. Any other value, including null,
        // returns early.
        if (!TextUtils.equals("ad_guide_style1", mAdInfo.getGuideStyle())){
            return;
        }

        if (AdsUtils.isUseNewsStyle(mAdInfo)){
            padding = DensityUtils.dpToPx(mContext, 8.0F);
        }

        // The listener can only be set when the root view is a CommAdView; otherwise nothing is
        // registered.
        if (mRootView instanceof CommAdView) {
            final CommAdView parentView = (CommAdView) mRootView;
            parentView.setOnAdCloseListener(new OnAdCloseListener() {
                @Override
                public void adClose() {
                    // Read at close time, before the content is hidden, so the guide can take the
                    // content's current height.
                    int height = mLayoutContent.getMeasuredHeight();//LayoutContet的高度

                    // This cast requires the guide's parent to supply FrameLayout params.
                    // Subtracting padding twice matches the top and bottom margins; for example,
                    // 300px with a 24px padding gives 252px.
                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mVipGuideLayout.getLayoutParams();
                    if (params1 != null){
                        params1.height = height - (padding * 2);
                        params1.setMargins(padding, padding, padding, padding);
                        mVipGuideLayout.setLayoutParams(params1);
                    }

                    // The delay is in milliseconds, so mGuideCloseTime is read as seconds. A value
                    // of 5 gives 5000ms, after which the content is shown again and the guide
                    // hidden.
                    mVipGuideLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mLayoutContent != null) {
                                mLayoutContent.setVisibility(View.VISIBLE);
                            }
                            if (mVipGuideLayout != null) {
                                mVipGuideLayout.setVisibility(View.GONE);
                            }
                        }
                    }, (NiuAdEngine.mGuideCloseTime) * 1000);

                    // The guide is shown and the content hidden only after the restore is queued,
                    // so the swap always has a scheduled way back.
                    mVipGuideLayout.setVisibility(View.VISIBLE);
                    mLayoutContent.setVisibility(View.GONE);
                    HomePageStatisticUtil.vipAdEntranceShow(getAdPosition(),showCurrentStyle());
                    View close = mVipGuideLayout.findViewById(R.id.text_ad_guide_close);
                    if (close != null) {
                        // The guide's close button forwards adClose to the CommAdView's listener
                        // when one is set. It does not change either layout's visibility itself.
                        close.setOnClickListener((view) -> {
                            final AdListener adListener = parentView.getAdListener();
                            if (null != adListener) {
                                adListener.adClose(mAdInfo);
                            }
                            HomePageStatisticUtil.viAdEntranceClose(getAdPosition(),showCurrentStyle());
                        });
                    }
                    View cta = mVipGuideLayout.findViewById(R.id.text_ad_guide_pay);
                    if (cta != null) {
                        // Reports the pay click to the tracker and records the open statistic with
                        // the same position and style as the show event.
                        cta.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GuideClickTracker.onGuidePayClick();
                                HomePageStatisticUtil.viAdEntranceOpen(getAdPosition(),showCurrentStyle());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Returns an empty string when there is no ad info, matching getAdPosition, so the statistics
     * calls never receive the style from a null mAdInfo.
     */
    private String showCurrentStyle(){
        return mAdInfo == null ? "" : mAdInfo.getGuideStyle();
    }
}
