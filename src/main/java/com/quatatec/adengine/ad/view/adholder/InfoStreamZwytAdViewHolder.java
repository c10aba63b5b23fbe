/*
 * Binds a news-feed ad item. The constructor looks up the item's views, fills the time and
 * view-count labels, and builds two image option sets. bindData then fills the text, the image and
 * the logo, and last calls initCloseListener. That close guide is wired only when
 * NiuAdEngine.isOpenUserCenter is on, the ad's guide style is "ad_guide_style1" and the root view
 * is a CommAdView. In that case closing the ad shows the VIP guide layout for mGuideCloseTime
 * seconds, and the close and pay buttons inside it report statistics with the ad position and
 * style.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.widget.AdLogoView;
import com.quatatec.statistics.HomePageStatisticUtil;

import unnamed.CenterCrop;
import unnamed.GuideClickTracker;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;

/**
 * @Describe 资讯信息流广告
 */
public class InfoStreamZwytAdViewHolder extends BaseAdViewHolder {

    /**
     * Each view field may be null when the inflated layout lacks its id, so every use below checks
     * for null first.
     */
    public TextView tvTitle, tvSource, tvSourceBottom;
    public AdLogoView adLogoView;
    public ImageView imgOne;
    public TextView tvCreativeContent;
    public TextView tvTime, tvViewcount;
    public ConstraintLayout mVipGuideLayout;
    public ImageRequestOptions requestOptions;
    public ImageRequestOptions requestOptionsNews;
    public Context mContext;

    public InfoStreamZwytAdViewHolder(Context activity, View itemView, AdInfo adInfo) {
        super(activity, itemView, adInfo);
        mContext = activity;
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSource = itemView.findViewById(R.id.tv_source);
        tvSourceBottom = itemView.findViewById(R.id.tv_source_bottom);
        adLogoView = itemView.findViewById(R.id.iv_ad_logo);
        imgOne = itemView.findViewById(R.id.img_one);
        tvCreativeContent = itemView.findViewById(R.id.tv_creative_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvViewcount = itemView.findViewById(R.id.tv_viewcount);
        mVipGuideLayout = itemView.findViewById(R.id.layout_vip_guide);
        // The text is the value from getRandowTime followed by a "minutes ago" suffix; the
        // view-count label below follows the same pattern with a "people viewed" suffix.
        if (tvTime != null) {
            tvTime.setText(getRandowTime() + "分钟前");
        }
        if (tvViewcount != null) {
            tvViewcount.setText(getRandowViewCount() + "人浏览");
        }

        // When the un-news no-corners style applies, the first and third corner flags become
        // false, so requestOptions rounds no corners; otherwise those two corners are rounded at
        // 7dp.
        boolean useUnNewsNoCornersStyle = AdsUtils.isUseUnNewsNoCornersStyle(adInfo);
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtils.dip2px(mContext, 7f));
        transform.setNeedCorner(!useUnNewsNoCornersStyle, false, !useUnNewsNoCornersStyle, false);

        // Center crop runs first, then the corner transform; the default ad drawable covers
        // placeholder, null URL and load error.
        requestOptions = new ImageRequestOptions()
                .placeholder(R.drawable.img_ad_default)
                .fallback(R.drawable.img_ad_default)
                .error(R.drawable.img_ad_default)
                .transforms(new CenterCrop(), transform);

        //资讯+ 4角圆角
        RoundedCornersTransform transformFour = new RoundedCornersTransform(mContext, DensityUtils.dip2px(mContext, 3f));
        // All four flags are true, so requestOptionsNews rounds every corner at 3dp, unlike the
        // partial rounding above.
        transformFour.setNeedCorner(true, true, true, true);

        requestOptionsNews = new ImageRequestOptions()
                .transforms(new CenterCrop(), transformFour)
                .placeholder(R.drawable.img_ad_default)
                .fallback(R.drawable.img_ad_default)
                .error(R.drawable.img_ad_default);

    }

    /**
     * The image is loaded with requestOptionsNews, which is center crop with 3dp rounding on all
     * four corners and the default drawable for placeholder, null URL and error. The close guide is
     * wired last, after the views are filled.
     */
    public void bindData(String adImgUrl, String title, String source, String bottomSource) {
        ImageView mImageView = imgOne;
        if (tvTitle != null) tvTitle.setText(title);
        if (tvSource != null) tvSource.setText(source);
        if (tvSourceBottom != null) tvSourceBottom.setText(bottomSource);
        if (null != mImageView) {
            GlideUtil.loadAdImage(mContext, mImageView, adImgUrl, requestOptionsNews);
        }
        // The logo drawable is chosen by AdLogoHelper from mAdInfo, not from the bound arguments.
        if (null != adLogoView) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
        //关闭监听
        initCloseListener();
    }

    /**
     * This holder reports no logo view to callers of getAdLogoView, even though adLogoView is
     * found and filled in bindData.
     */
    @Override
    public AdLogoView getAdLogoView() {
        return null;
    }

    public ImageView getImgOne() {
        return imgOne;
    }

    public void setCreativeContent(String adTitle) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(adTitle);
        }
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    //关闭引导相关
    private void initCloseListener() {
        // Each early return leaves the close behaviour as it was: no guide layout, no ad info,
        // user center off, or any style other than "ad_guide_style1".
        if (mVipGuideLayout == null || mAdInfo == null) return;
        if (!NiuAdEngine.isOpenUserCenter) return;
        if (!TextUtils.equals("ad_guide_style1", showCurrentStyle())) return;

        // The listener can only be attached to a CommAdView root; for any other root type nothing
        // is wired.
        if (mRootView instanceof CommAdView) {
            final CommAdView parentView = (CommAdView) mRootView;
            parentView.setOnAdCloseListener(new OnAdCloseListener() {
                @Override
                public void adClose() {
                    mVipGuideLayout.setVisibility(View.VISIBLE);
                    // The guide is shown before the ad's own AdListener is told anything; that
                    // notification waits for a tap on the guide's close button.
                    HomePageStatisticUtil.vipAdEntranceShow(getAdPosition(), showCurrentStyle());
                    //延时自动关闭
                    mVipGuideLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != mVipGuideLayout) {
                                mVipGuideLayout.setVisibility(View.GONE);
                            }
                        }
                    }, (NiuAdEngine.mGuideCloseTime * 1000));

                    // The buttons are looked up inside the guide layout each time adClose fires,
                    // so their click listeners are set again on every close.
                    View mAdGuideClose = mVipGuideLayout.findViewById(R.id.text_ad_guide_close);
                    if (mAdGuideClose != null) {
                        mAdGuideClose.setOnClickListener(v -> {
                            // A tap on the guide's close button forwards the close to the parent's
                            // AdListener with this holder's mAdInfo and then logs the close
                            // statistic.
                            AdListener adListener = parentView.getAdListener();
                            if (adListener != null) {
                                adListener.adClose(mAdInfo);
                            }

                            HomePageStatisticUtil.viAdEntranceClose(getAdPosition(), showCurrentStyle());
                        });
                    }
                    View mAdGuidePay = mVipGuideLayout.findViewById(R.id.text_ad_guide_pay);
                    if (mAdGuidePay != null) {
                        mAdGuidePay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
     * 当前引导的样式
     *
     * @return 引导样式,如 ad_guide_style1、ad_guide_style2;无广告信息时为空串
     */
    private String showCurrentStyle() {
        // A null from getGuideStyle passes through unchanged; TextUtils.equals treats it as
        // matching no style.
        if (null == mAdInfo) {
            return "";
        }
        String showStyle = mAdInfo.getGuideStyle();
        return showStyle;
    }

    /**
     * Returns an empty string when there is no ad info, so the statistics calls never receive a
     * missing position from this check.
     */
    private String getAdPosition() {
        if (null == mAdInfo) {
            return "";
        }
        return mAdInfo.getPosition();
    }
}
