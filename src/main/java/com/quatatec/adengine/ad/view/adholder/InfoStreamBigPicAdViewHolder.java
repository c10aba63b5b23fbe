/*
 * Binds one large-picture info-stream ad. The constructor looks up the views, fills the time and
 * view-count text, and builds the Glide options. bindData then sets the title, source and image,
 * sizes the image from a horizontal interval chosen by ad position, colours the text through
 * setNewsStyle, sets the logo, and wires the VIP guide overlay. The guide stays hidden until the
 * CommAdView close callback fires. At that point it is sized to the content area, hidden again
 * after a configured delay, and reports show, close and open events. mAdInfo, mContext and
 * mRootView come from BaseAdViewHolder.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.quatatec.adengine.widget.AdLogoView;
import com.quatatec.statistics.HomePageStatisticUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.GuideClickTracker;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;

/**
 * <des>标准信息流大图样式</des>
 */
public class InfoStreamBigPicAdViewHolder extends BaseAdViewHolder {

    /**
     * findViewById returns null when the inflated layout has no such id, so most writes to these
     * views below test for null first.
     */
    public ImageView ivBigImg;
    public TextView tvCreativeContent;
    public TextView tvTime;
    public TextView tvViewcount;

    /**
     * vip引导
     */
    public ConstraintLayout mVipGuideLayout;
    /**
     * 广告主体区域
     */
    public LinearLayout mLayoutContent;
    /**
     * Built once per holder: centre-crop, then 3dp rounded corners, with the default ad drawable
     * used as placeholder, for a null URL (fallback) and on load error.
     */
    public RequestOptions requestOptions;
    /**
     * Inset of the VIP guide on all four sides. It starts at 0 and only becomes 8dp when
     * initCloseListener sees news style.
     */
    public int padding;
    public TextView tvTitle;
    /**
     * 品牌，来源
     */
    public TextView tvSource;
    public AdLogoView adLogoView;
    /**
     * 底部布局
     */
    public LinearLayout mBottomView;
    public int newsPadding;

    /**
     * Reads each view once, then builds the shared request options that bindData reuses on every
     * bind.
     */
    public InfoStreamBigPicAdViewHolder(Context context, View itemView, AdInfo adInfo) {
        super(context, itemView, adInfo);
        mLayoutContent = itemView.findViewById(R.id.ll_info_stream_root);
        //vip引导操作
        mVipGuideLayout = itemView.findViewById(R.id.layout_vip_guide);

        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSource = itemView.findViewById(R.id.tv_source);
        adLogoView = itemView.findViewById(R.id.iv_ad_logo);
        mBottomView = itemView.findViewById(R.id.rel_ad_des);
        ivBigImg = itemView.findViewById(R.id.iv_big_img);
        tvCreativeContent = itemView.findViewById(R.id.tv_creative_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvViewcount = itemView.findViewById(R.id.tv_view_count);
        // The time and view-count text are set only here, so one holder keeps the same values
        // across later bindData calls.
        if (tvTime != null) {
            tvTime.setText(getRandowTime() + "分钟前");
        }
        if (tvViewcount != null) {
            tvViewcount.setText(getRandowViewCount() + "人浏览");
        }
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dipToPx(mContext, 3.0F)))
                .placeholder(R.drawable.img_ad_default)
                .fallback(R.drawable.img_ad_default)
                .error(R.drawable.img_ad_default);
        newsPadding = DisplayUtil.dip2px(context, 12.0F);
    }


    /**
     * Returns an empty string when there is no ad info, so the statistics reports can still be
     * built for a null mAdInfo.
     */
    private String getAdPosition() {
        if (mAdInfo == null) {
            return "";
        }
        return mAdInfo.getPosition();
    }


    /**
     * 显示广告
     *
     * @param adImgUrl 图片地址
     * @param adTitle  广告标题
     */
    public void bindData(String adImgUrl, String adTitle, String adSource) {
        if (tvTitle != null) {
            tvTitle.setText(adTitle);
        }

        if (tvSource != null) {
            tvSource.setText(adSource);
        }
        if (ivBigImg != null) {
            GlideUtil.loadAdImage(mContext, ivBigImg, adImgUrl, requestOptions);
        }

        // getIntervalWidth is passed as the horizontal space to subtract when sizing the image.
        // For weather-video positions it also clears the image's side margins.
        setOneImageLayoutParams178(ivBigImg, getIntervalWidth());
        // Position-specific branches inside setNewsStyle take precedence over this flag for text
        // colours; the flag still decides the padding step.
        setNewsStyle(AdsUtils.isUseNewsStyle(mAdInfo));
        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }

        // Runs last, after the content views are filled, because it only registers a callback and
        // shows nothing by itself.
        initCloseListener();
    }

    /**
     * 底部样式的横向距离， 距离屏幕两边的距离
     */
    public int dialogBottomAdWidth() {
        int margin = DisplayUtil.dip2px(mContext, 16.0F);
        return DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dp2px(mContext, 330.0F) + margin;
    }

    /**
     * Checks the position keys in order, then the dialog-bottom case, and falls back to 16dp for
     * news style or 32dp otherwise. For example, "zhixin_editcity_bottom" at density 2 gives 32px.
     */
    private int getIntervalWidth() {
        if ("zhixin_appback".equals(mAdInfo.getPosition())) {
            return DensityUtils.dipToPx(mContext, 40.0F);
        } else if ("zhixin_editcity_bottom".equals(mAdInfo.getPosition())) {
            return DensityUtils.dipToPx(mContext, 16.0F);
        } else if ("zhixin_weathervideo_AD1".equals(mAdInfo.getPosition()) || "zhixin_weathervideo_AD2".equals(mAdInfo.getPosition())) {
            // Edits the image's existing margin params in place so its zero side margins match the
            // 0 interval returned.
            ViewGroup.MarginLayoutParams imgLayoutParams = (ViewGroup.MarginLayoutParams) ivBigImg.getLayoutParams();
            imgLayoutParams.leftMargin = 0;
            imgLayoutParams.rightMargin = 0;
            return DensityUtils.dipToPx(mContext, 0.0F);
        } else if (AdsUtils.isDialogBottomAd(mAdInfo)) {
            return dialogBottomAdWidth();
        }
        return DensityUtils.dipToPx(mContext, AdsUtils.isUseNewsStyle(mAdInfo) ? 16.0F : 32.0F);
    }


    /**
     * Each guard returns early without registering anything: both layouts must exist, the user
     * centre must be open, the guide style must be "ad_guide_style1", and the root must be a
     * CommAdView.
     */
    private void initCloseListener() {
        //vip引导
        if (null != mVipGuideLayout && null != mLayoutContent) {
            if (!NiuAdEngine.isOpenUserCenter) {
                return;
            }
            //判断广告是否满足vip广告样式
            if (!TextUtils.equals("ad_guide_style1", mAdInfo.getGuideStyle())) {
                return;
            }

            //新闻样式
            if (AdsUtils.isUseNewsStyle(mAdInfo)) {
                // Not news style leaves padding at whatever it already held, which is 0 on a new
                // holder.
                padding = DensityUtils.dpToPx(mContext, 8.0F);
            }

            if (mRootView instanceof CommAdView) {
                CommAdView parentView = (CommAdView) mRootView;
                parentView.setOnAdCloseListener(new OnAdCloseListener() {
                    @Override
                    public void adClose() {
                        // The content height is read when the close event fires, after the content
                        // has been measured. For example, 200px with padding 8 gives a guide 184px
                        // tall with 8px margins.
                        int contentHeight = mLayoutContent.getMeasuredHeight();
                        //广告容器高度减去上下边距
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mVipGuideLayout.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = contentHeight - padding * 2;
                            layoutParams.setMargins(padding, padding, padding, padding);
                            mVipGuideLayout.setLayoutParams(layoutParams);
                        }
                        //时间到后，自动关闭
                        mVipGuideLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The field is re-read when the delayed task runs, so the guide is
                                // hidden only if the field still holds a layout.
                                if (null != mVipGuideLayout) {
                                    mVipGuideLayout.setVisibility(View.GONE);
                                }
                            }
                        }, NiuAdEngine.mGuideCloseTime * 1000);

                        //上报广告曝光
                        HomePageStatisticUtil.vipAdEntranceShow(getAdPosition(), showCurrentStyle());

                        mVipGuideLayout.setVisibility(View.VISIBLE);
                        View closeBtnView = mVipGuideLayout.findViewById(R.id.text_ad_guide_close);
                        if (null != closeBtnView) {
                            // The parent's listener is fetched at click time, so a listener set on
                            // the CommAdView after this bind is still reached. With none set, only
                            // the close statistic is sent.
                            closeBtnView.setOnClickListener(v -> {
                                        //点击了关闭按钮,通知外部撤销广告布局
                                        AdListener listener = parentView.getAdListener();
                                        if (listener != null) {
                                            listener.adClose(mAdInfo);
                                        }
                                        //上报点击关闭
                                        HomePageStatisticUtil.viAdEntranceClose(getAdPosition(), showCurrentStyle());
                                    }
                            );
                        }

                        View confirmBtnView = mVipGuideLayout.findViewById(R.id.text_ad_guide_pay);
                        if (null != confirmBtnView) {
                            // The open click first goes to GuideClickTracker and is then reported
                            // with the same position and style as the show event.
                            confirmBtnView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    GuideClickTracker.trackClick();
                                    //上报点击了
                                    HomePageStatisticUtil.viAdEntranceOpen(getAdPosition(), showCurrentStyle());
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Supplies the guide style for the statistics calls, or an empty string when there is no ad
     * info.
     */
    private String showCurrentStyle() {
        if (null == mAdInfo) {
            return "";
        }
        return mAdInfo.getGuideStyle();
    }


    /**
     * Returns null for the H5 news style so the caller shows no logo; callers must handle null.
     */
    public AdLogoView getAdLogoView() {
        if (AdsUtils.isUseH5NewsStyle(mAdInfo)) {
            return null;
        } else {
            return adLogoView;
        }
    }

    public ImageView getIvBigImg() {
        return ivBigImg;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    /**
     * Does nothing when the layout has no creative-content view.
     */
    public void setCreativeContent(String content) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(content);
        }

    }

    /**
     * 设置新闻样式
     */
    public void setNewsStyle(boolean hasStyle) {
        if ("zhixin_weathervideo_AD1".equals(mAdInfo.getPosition()) || "zhixin_weathervideo_AD2".equals(mAdInfo.getPosition()) || "zhixin_Recharge".equals(mAdInfo.getPosition())) {
            //title的颜色
            if (tvTitle != null) {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            }
            if (tvSource != null) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.color_bebebe));
            }
            if (tvViewcount != null) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.color_bebebe));
            }
            //时间隐藏
            if (tvTime != null) {
                tvTime.setVisibility(View.GONE);
            }

        } else if ("zhixin_lockscreen".equals(mAdInfo.getPosition()) || "zhixin_external_recharge_over".equals(mAdInfo.getPosition()) || "zhixin_external_recharge".equals(mAdInfo.getPosition())) {
            if (tvTitle != null) {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            }
            if (tvSource != null) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.color_white70));
            }
            if (tvViewcount != null) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.color_white70));
            }
            //时间隐藏
            if (tvTime != null) {
                tvTime.setVisibility(View.GONE);
            }
        } else {
            if (tvSource != null) {
                tvSource.setTextColor(mContext.getResources().getColor(hasStyle ? R.color.color_999999 : R.color.color_666666));
            }
            if (tvViewcount != null) {
                tvViewcount.setTextColor(mContext.getResources().getColor(hasStyle ? R.color.color_616161 : R.color.color_666666));
            }
            if (tvTime != null) {
                tvTime.setVisibility(hasStyle ? View.VISIBLE : View.GONE);
            }
        }
        // Applies the top and bottom padding whenever hasStyle is true, whichever colour branch
        // ran.
        if (hasStyle) {
            setTopPaddingAndBottomPadding(tvTitle, mBottomView);
        }
    }

}
