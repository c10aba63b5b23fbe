/*
 * Binds a video feed ad into an inflated item view. The constructor looks up the child views and
 * fills the time and view-count labels. bindData then sets the title and source, moves the
 * supplied video view into the video frame, sizes that frame from a horizontal inset chosen by ad
 * position, applies text colors and sets the ad logo. When NiuAdEngine.isOpenUserCenter is on and
 * the guide style is "ad_guide_style1", it also gives the enclosing CommAdView a close listener.
 * That listener stretches a guide overlay over the content, hides it after a configured number of
 * seconds, and wires the overlay's close and pay buttons to callbacks and statistics.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.quatatec.adengine.widget.AdLogoView;
import com.quatatec.statistics.HomePageStatisticUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.GuideClickTracker;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;

public class InfoStreamVideoAdViewHolder extends BaseAdViewHolder {
    public TextView tvTitle;
    public TextView tvSource;
    public AdLogoView adLogoView;

    public TextView tvCreativeContent;
    public FrameLayout flVideoLayout;
    public ConstraintLayout mVipGuideLayout;
    public LinearLayout mBottomView;
    public TextView tvTime;
    public TextView tvViewcount;
    public RequestOptions requestOptions;
    public LinearLayout mLayoutContent;
    public int padding;

    public InfoStreamVideoAdViewHolder(Context context, View itemView, AdInfo adInfo) {
        super(context, itemView, adInfo);
        mLayoutContent = itemView.findViewById(R.id.ll_info_stream_root);
        mVipGuideLayout = itemView.findViewById(R.id.layout_vip_guide);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSource = itemView.findViewById(R.id.tv_source);
        adLogoView = itemView.findViewById(R.id.iv_ad_logo);
        tvCreativeContent = itemView.findViewById(R.id.tv_creative_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvViewcount = itemView.findViewById(R.id.tv_view_count);
        mBottomView = itemView.findViewById(R.id.rel_ad_des);
        flVideoLayout = itemView.findViewById(R.id.fl_video_layout);
        if (tvTime != null) {
            // The label reads as the base class's getRandowTime value followed by a "minutes ago"
            // suffix, set once here rather than on each bind; the view-count label below works the
            // same way with a "people viewed" suffix.
            tvTime.setText(getRandowTime() + "分钟前");
        }
        if (tvViewcount != null) {
            tvViewcount.setText(getRandowViewCount() + "人浏览");
        }
        // Image options for this holder: center crop first, then 3dp rounded corners, with the
        // default ad drawable for placeholder, fallback and error.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(mContext, 3)))
                .placeholder(R.drawable.img_ad_default)
                .fallback(R.drawable.img_ad_default)
                .error(R.drawable.img_ad_default);
    }

    /**
     * 绑定数据
     */
    public void bindData(String title, String source, View view) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(source);
        }
        if (view != null) {
            // A View can have only one parent, and addView throws IllegalStateException if it
            // still has one, so the video view is detached from any earlier container first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            flVideoLayout.setVisibility(View.VISIBLE);
            // Clearing the frame keeps a rebind from stacking a second video view on top of an
            // earlier one.
            flVideoLayout.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            flVideoLayout.addView(view, params);
        }
        // getIntervalWidth runs before the frame is sized because, for the weather-video
        // positions, it also zeroes the frame's left and right margins.
        setOneImageLayoutParams178(flVideoLayout, getIntervalWidth());
        setNewsStyle(AdsUtils.isUseNewsStyle(mAdInfo));
        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
        initCloseListener();
    }

    private String getAdPosition() {
        if (mAdInfo == null) {
            return "";
        }
        return mAdInfo.getPosition();
    }

    private String showCurrentStyle() {
        if (mAdInfo == null) {
            return "";
        }
        return mAdInfo.getGuideStyle();
    }

    /**
     * 记录关闭按钮监听
     */
    private void initCloseListener() {
        // The overlay logic needs both the guide layout and the content root, since the overlay's
        // height is taken from the content's measured height.
        if (mVipGuideLayout == null || mLayoutContent == null) return;
        if (!NiuAdEngine.isOpenUserCenter) return;
        if (!TextUtils.equals("ad_guide_style1", mAdInfo.getGuideStyle())) {
            return;
        }

        // padding starts at 0 and is set to 8dp only here, for news style, so non-news overlays
        // fill the content edge to edge.
        if (AdsUtils.isUseNewsStyle(mAdInfo)) {
            padding = DensityUtils.dpToPxOffset(mContext, 8);
        }

        if (mRootView instanceof CommAdView) {
            final CommAdView parentView = (CommAdView) mRootView;
            parentView.setOnAdCloseListener(new OnAdCloseListener() {
                @Override
                public void adClose() {
                    // The overlay is sized to cover the content inside equal margins; e.g.
                    // measured height 300 px and padding 20 px give a height of 260 px with 20 px
                    // on every side, 300 px in all.
                    int viewHeight = mLayoutContent.getMeasuredHeight();
                    FrameLayout.LayoutParams layoutParams =
                            (FrameLayout.LayoutParams) mVipGuideLayout.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = viewHeight - padding * 2;
                        layoutParams.setMargins(padding, padding, padding, padding);
                        mVipGuideLayout.setLayoutParams(layoutParams);
                    }

                    // mGuideCloseTime is read as seconds and converted to milliseconds, so a value
                    // of 5 hides the overlay 5000 ms after the close event.
                    mVipGuideLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mVipGuideLayout != null) {
                                mVipGuideLayout.setVisibility(View.GONE);
                            }
                        }
                    }, NiuAdEngine.mGuideCloseTime * 1000);

                    HomePageStatisticUtil.vipAdEntranceShow(getAdPosition(), showCurrentStyle());

                    mVipGuideLayout.setVisibility(View.VISIBLE);
                    View closeView = mVipGuideLayout.findViewById(R.id.text_ad_guide_close);
                    if (closeView != null) {
                        // Closing from the overlay forwards this ad to the CommAdView's
                        // AdListener, if one is set, and logs the close.
                        closeView.setOnClickListener(v -> {
                            AdListener adListener = parentView.getAdListener();
                            if (adListener != null) {
                                adListener.adClose(mAdInfo);
                            }

                            HomePageStatisticUtil.viAdEntranceClose(getAdPosition(), showCurrentStyle());
                        });
                    }

                    View payView = mVipGuideLayout.findViewById(R.id.text_ad_guide_pay);
                    if (payView != null) {
                        payView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GuideClickTracker.onPayClick();

                                HomePageStatisticUtil.viAdEntranceOpen(getAdPosition(), showCurrentStyle());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Returns the horizontal inset used to size the video frame. Position matches are checked
     * first, so they take precedence over the dialog-bottom and news-style rules. For example,
     * "zhixin_appback" gives 40dp, the edit-city and weather-hot video positions give 16dp, and
     * the weather-video positions give 0. After those, a dialog-bottom ad uses
     * dialogBottomAdWidth, and any other ad uses 16dp for news style or 32dp otherwise.
     */
    private int getIntervalWidth() {
        if ("zhixin_appback".equals(mAdInfo.getPosition())) {
            return DensityUtils.dpToPx(mContext, 40);
        } else if ("zhixin_editcity_bottom".equals(mAdInfo.getPosition()) ||
                "zhixin_weatherhot_videoAD1".equals(mAdInfo.getPosition()) ||
                "zhixin_weatherhot_videoAD2".equals(mAdInfo.getPosition()) ||
                "zhixin_weatherhot_videoAD3".equals(mAdInfo.getPosition()) ||
                "zhixin_weatherhot_videoAD4".equals(mAdInfo.getPosition())) {
            return DensityUtils.dpToPx(mContext, 16);
        } else if ("zhixin_weathervideo_AD1".equals(mAdInfo.getPosition()) || "zhixin_weathervideo_AD2".equals(mAdInfo.getPosition())) {
            // Requires margin-capable layout params on the frame. The margins are changed in
            // place, without calling setLayoutParams here.
            FrameLayout.MarginLayoutParams params = (FrameLayout.MarginLayoutParams) flVideoLayout.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            return DensityUtils.dpToPx(mContext, 0);
        }

        if (AdsUtils.isDialogBottomAd(mAdInfo)) {
            return dialogBottomAdWidth();
        } else {
            return AdsUtils.isUseNewsStyle(mAdInfo) ? DensityUtils.dpToPx(mContext, 16) : DensityUtils.dpToPx(mContext, 32);
        }
    }

    /**
     * 半屏广告宽度值
     */
    public int dialogBottomAdWidth() {
        // 16dp plus however much the screen width exceeds 330dp; on a 360dp-wide screen that is 16
        // + 30 = 46dp, in pixels.
        return DisplayUtil.dip2px(mContext, 16) + (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dp2px(mContext, 330));
    }

    /**
     * @return 广告logo view
     */
    public AdLogoView getAdLogoView() {
        // H5 news-style ads get null, so callers must null-check before using the logo view.
        return AdsUtils.isUseH5NewsStyle(mAdInfo) ? null : adLogoView;
    }

    public FrameLayout getFlVideoLayout() {
        return flVideoLayout;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    public void setCreativeContent(String creativeContent) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(creativeContent);
        }
    }

    /**
     * 设置新闻流样式
     */
    public void setNewsStyle(boolean isNewsStyle) {
        // These three positions use fixed colors, white title and grey source and count, with the
        // time hidden whatever isNewsStyle says. All other positions pick colors from the flag and
        // show the time only in news style.
        if ("zhixin_weathervideo_AD1".equals(mAdInfo.getPosition()) ||
                "zhixin_weathervideo_AD2".equals(mAdInfo.getPosition()) ||
                "zhixin_Recharge".equals(mAdInfo.getPosition())
        ) {
            if (tvTitle != null) {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            }
            if (tvSource != null) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.color_bebebe));
            }
            if (tvViewcount != null) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.color_bebebe));
            }
            if (tvTime != null) {
                tvTime.setVisibility(View.GONE);
            }
        } else {
            if (tvSource != null) {
                tvSource.setTextColor(mContext.getResources().getColor(isNewsStyle ? R.color.color_999999 : R.color.color_666666));
            }
            if (tvViewcount != null) {
                tvViewcount.setTextColor(mContext.getResources().getColor(isNewsStyle ? R.color.color_616161 : R.color.color_666666));
            }
            if (tvTime != null) {
                tvTime.setVisibility(isNewsStyle ? View.VISIBLE : View.GONE);
            }
        }

        // The top and bottom padding from the base class is applied only for news style, and after
        // the color branch, for every position.
        if (isNewsStyle) {
            setTopPaddingAndBottomPadding(tvTitle, mBottomView);
        }
    }
}
