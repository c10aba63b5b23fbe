/*
 * Binds a single-image feed ad into an inflated item view. The constructor looks up the child
 * views, fills the time and view-count labels, and builds two Glide option sets: one with 7dp
 * corners on two corners, or none for the no-corner style, and one with 3dp corners on all four
 * for news style. bindData sets the texts, loads the image with the set that matches news style,
 * sets the logo, adjusts the image size and source width by ad position, and then registers the
 * same guide overlay flow on the enclosing CommAdView. Here the overlay is only shown and later
 * hidden, not resized.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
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
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.widget.AdLogoView;
import com.quatatec.statistics.HomePageStatisticUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.GuideClickTracker;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;

public class InfoStreamZtywAdViewHolder extends BaseAdViewHolder {
    public TextView tvTitle;
    public TextView tvSource;
    public TextView tvSourceBottom;
    public AdLogoView adLogoView;

    public TextView tvCreativeContent;
    public ImageView imgOne;

    public ConstraintLayout mVipGuideLayout;
    public ImageView adClose;
    public LinearLayout rootViews;
    public TextView tvTime;
    public TextView tvViewcount;
    public RequestOptions requestOptions;
    public RequestOptions requestOptionsNews;
    public Context mContext;

    public InfoStreamZtywAdViewHolder(Context context, View itemView, AdInfo adInfo) {
        super(context, itemView, adInfo);

        // Sets this class's own mContext field, which hides the base class field of the same name;
        // code in this class reads this one.
        mContext = context;
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSource = itemView.findViewById(R.id.tv_source);
        tvSourceBottom = itemView.findViewById(R.id.tv_source_bottom);
        adLogoView = itemView.findViewById(R.id.iv_ad_logo);
        imgOne = itemView.findViewById(R.id.img_one);
        tvCreativeContent = itemView.findViewById(R.id.tv_creative_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvViewcount = itemView.findViewById(R.id.tv_viewcount);
        mVipGuideLayout = itemView.findViewById(R.id.layout_vip_guide);
        adClose = itemView.findViewById(R.id.iv_ad_close);
        rootViews = itemView.findViewById(R.id.ll_info_stream_root);
        if (tvTime != null) {
            tvTime.setText(getRandowTime() + "分钟前");
        }
        if (tvViewcount != null) {
            tvViewcount.setText(getRandowViewCount() + "人浏览");
        }
        // 根据是否无圆角样式设置图片圆角
        boolean isUseUnNewsNoCornersStyle = AdsUtils.isUseUnNewsNoCornersStyle(adInfo);
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, DensityUtils.dpToPxOffset(mContext, 7));
        // Only the first and third corner flags follow the style, and the second and fourth are
        // always off, so the no-corner style leaves every corner square.
        roundedCornersTransform.setNeedCorner(!isUseUnNewsNoCornersStyle, false, !isUseUnNewsNoCornersStyle, false);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.rect_solid_white_border_left_corner_7)
                .fallback(R.drawable.rect_solid_white_border_left_corner_7)
                .error(R.drawable.rect_solid_white_border_left_corner_7)
                .transforms(new CenterCrop(),roundedCornersTransform);
        // The news-style set rounds all four corners at 3dp and uses the matching 3dp drawable for
        // placeholder, fallback and error.
        RoundedCornersTransform roundedCornersTransformNews = new RoundedCornersTransform(mContext, DensityUtils.dpToPxOffset(mContext, 3));
        roundedCornersTransformNews.setNeedCorner(true,true,true,true);
        requestOptionsNews = new RequestOptions()
                .placeholder(R.drawable.rect_solid_white_border_left_corner_3)
                .fallback(R.drawable.rect_solid_white_border_left_corner_3)
                .error(R.drawable.rect_solid_white_border_left_corner_3)
                .transforms(new CenterCrop(),roundedCornersTransformNews);
    }

    public void bindData(String url, String title, String source, String sourceBottom) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(source);
        }
        if (tvSourceBottom != null) {
            tvSourceBottom.setText(sourceBottom);
        }
        if (imgOne != null) {
            // The option set is chosen on each bind from the current ad's news-style flag, not
            // fixed in the constructor.
            GlideUtil.loadAdImage(
                    mContext,
                    imgOne,
                    url,
                    AdsUtils.isUseNewsStyle(mAdInfo) ? requestOptionsNews : requestOptions
            );
        }
        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }

        // Sizing runs after the image load is requested and before the close listener is
        // registered; it reads mAdInfo and, outside the dialog-bottom case, tvSource without null
        // checks.
        calculateImageWidth();
        initCloseListener();
    }

    /**
     * 计算图片宽度
     */
    private void calculateImageWidth() {
        // 半屏底部广告图片需适配其图片宽度
        if (AdsUtils.isDialogBottomAd(mAdInfo)) {
            // Dialog-bottom ads get a fixed 160dp image and keep whatever max ems tvSource already
            // had.
            setOneImageWidth178(imgOne, DisplayUtil.dip2px(mContext, 160));
        } else if (TextUtils.equals(mAdInfo.getPosition(), "zhixin_info_bottomfloat")) {
            // The bottom-float position caps the source at 6 ems and fixes the image height at
            // 74dp; any other position caps the source at 8 ems and leaves the image size alone.
            tvSource.setMaxEms(6);
            setOneImageHeight178(imgOne, DisplayUtil.dip2px(mContext, 74));
        } else {
            tvSource.setMaxEms(8);
        }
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
        // Unlike the video holder, this guard null-checks mAdInfo and reads the style through
        // showCurrentStyle, which is non-null safe.
        if (mVipGuideLayout == null) return;
        if (mAdInfo == null) return;
        if (!NiuAdEngine.isOpenUserCenter) return;
        if (!TextUtils.equals("ad_guide_style1", showCurrentStyle())) {
            return;
        }

        if (mRootView instanceof CommAdView) {
            final CommAdView parentView = (CommAdView) mRootView;

            parentView.setOnAdCloseListener(new OnAdCloseListener() {
                @Override
                public void adClose() {
                    // The overlay is shown at its existing layout size; it is not measured against
                    // the content first.
                    mVipGuideLayout.setVisibility(View.VISIBLE);

                    HomePageStatisticUtil.vipAdEntranceShow(getAdPosition(), showCurrentStyle());

                    // mGuideCloseTime is treated as seconds; e.g. 3 hides the overlay after 3000
                    // ms, and the null check covers the view reference being cleared in the
                    // meantime.
                    mVipGuideLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mVipGuideLayout != null) {
                                mVipGuideLayout.setVisibility(View.GONE);
                            }
                        }
                    }, NiuAdEngine.mGuideCloseTime * 1000);

                    View closeView = mVipGuideLayout.findViewById(R.id.text_ad_guide_close);
                    if (closeView != null) {
                        // Closing from the overlay hands this ad to the CommAdView's AdListener,
                        // if one is set, and then records the close statistic.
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
                        // The pay button records the click with GuideClickTracker and then logs
                        // the entrance-open statistic with the ad position and guide style.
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
     * @return 广告logo view
     */
    public AdLogoView getAdLogoView() {
        // H5 news-style ads return null here, so callers must check for null before using the logo
        // view.
        return AdsUtils.isUseH5NewsStyle(mAdInfo) ? null : adLogoView;
    }

    public View getCloseView() {
        return adClose;
    }

    public ImageView getImgOne() {
        return imgOne;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    public void setCreativeContent(String creativeContent) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(creativeContent);
        }
    }
}
