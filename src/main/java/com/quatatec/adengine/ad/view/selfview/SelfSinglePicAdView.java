/*
 * Shows a single operation or feed ad image with close controls and an optional membership guide
 * bubble. initView looks up the views and builds center-cropped, 12 dp rounded Glide options.
 * bindData checks the first image URL, routes three close views through the base close handler,
 * loads the image, then picks which close button shows and adjusts margins by ad position. When
 * the logo helper allows it, dealCurrentGuideStyle then shows one of two guide layouts chosen by
 * the ad's guide style and records show and click statistics.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.OnAdCloseListener;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.statistics.HomePageStatisticUtil;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import com.bumptech.glide.Glide;
import unnamed.GuideClickTracker;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 运营位和信息流广告
 */
public class SelfSinglePicAdView extends BaseSelfAdView {

    public static final String TAG = "SelfSinglePicAdView";
    public ImageView ivYunying;
    /**
     * Small corner close button, shown only for the insert and left-bottom positions.
     */
    public ImageView iv_zixunying_close;
    public RequestOptions selfRequestOptions;

    public ImageView ivClose;
    public ImageView adImageLogo;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public Activity mActivity;

    public String style;


    /**
     * Guide bubble without its own close, shown for ad_guide_style2; the whole view is the click
     * target.
     */
    public ImageView mVipGuideLayout;

    public SelfSinglePicAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {


        super.initView();
        Log.d(TAG, "SelfSinglePicAdView->initView()");
        ivYunying = findViewById(R.id.iv_yunying);
        iv_zixunying_close = findViewById(R.id.iv_zixunying_close);
        adImageLogo = this.findViewById(R.id.ad_source_logo_iv);
        //整个卡片的关闭按钮
        ivClose = this.findViewById(R.id.iv_close);
        mLayoutGuideClose = findViewById(R.id.layout_guide_vip_close);
        mAdGuidePay = findViewById(R.id.view_ad_guide_pay);
        mAdGuideClose = findViewById(R.id.view_ad_guide_close);
        mVipGuideLayout = findViewById(R.id.layout_vip_guide);
        //构建ImageRequestOptions 的对象，用于处理 占位图事件
        selfRequestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPxFloat(getContext(), 12)))
                .placeholder(R.drawable.img_ad_default)
                .error(R.drawable.img_ad_default);
    }

    /**
     * Close view inside the style1 guide bubble; bindData sends its clicks to the base close
     * handler.
     */
    public View mAdGuideClose;

    public View mAdGuidePay;

    /**
     * Container of the style1 guide bubble, the one with a close button.
     */
    public LinearLayout mLayoutGuideClose;

    /**
     * Returns an empty string when no ad is bound; TextUtils.equals in the callers also copes with
     * a null style.
     */
    private String showCurrentStyle(){

        if (mAdInfo == null){

            return "";
        }
        return mAdInfo.getGuideStyle();

    }

    /**
     * Runs only with a bound ad and the user center switched on. style1 is checked before style2,
     * and any other style shows nothing. Each branch logs a show event at once and a click event
     * later, both with the ad position and style.
     */
    private void dealCurrentGuideStyle(){

        if (mAdInfo == null){
            return;
        }
        if (!NiuAdEngine.isOpenUserCenter){

            return;
        }
        //带关闭按钮的气泡
        if (TextUtils.equals("ad_guide_style1", showCurrentStyle())) {

            if (mLayoutGuideClose == null){
                return;
            }

            HomePageStatisticUtil.vipAdEntranceShow(mAdInfo.getPosition(), showCurrentStyle());

            mLayoutGuideClose.setVisibility(View.VISIBLE);
            // Style1 brings its own close, so both other close buttons are hidden while it shows.
            iv_zixunying_close.setVisibility(View.INVISIBLE);
            //这个关闭隐藏
            ivClose.setVisibility(View.GONE);
            if (mAdGuidePay != null) {
                // Only the pay view inside the bubble records the open click, and only when it
                // exists.
                mAdGuidePay.setOnClickListener(v -> {

                    GuideClickTracker.track();
                    HomePageStatisticUtil.viAdEntranceOpen(mAdInfo.getPosition(), showCurrentStyle());
                });
            }
            return;
        }

        if (TextUtils.equals("ad_guide_style2", showCurrentStyle())) {
            //不带关闭按钮的气泡
            if (mVipGuideLayout == null)
                return;
            HomePageStatisticUtil.vipAdEntranceShow(mAdInfo.getPosition(), showCurrentStyle());

            mVipGuideLayout.setVisibility(View.VISIBLE);
            mVipGuideLayout.setOnClickListener(v -> {

                GuideClickTracker.track();
                HomePageStatisticUtil.viAdEntranceOpen(mAdInfo.getPosition(), showCurrentStyle());
            });

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_self_yunying_view;
    }

    @Override
    public void bindData(List<String> imgs, String title, String subtitle, String icon, int interactionType) {
        Log.d(TAG, "SelfSinglePicAdView->parseAd()");
        // imgs must hold at least one entry, because the first is read without a size check. An
        // empty URL reports error 1000 and returns before any listener is attached.
        String adImgUrl = imgs.get(0);
        if (TextUtils.isEmpty(adImgUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        //整块广告的关闭
        setOnAdCloseClickListener(iv_zixunying_close);
        setOnAdCloseClickListener(ivClose);
        setOnAdCloseClickListener(mAdGuideClose);

        // Logs the close statistic with the current guide style, then forwards the close to
        // mAdListener.
        setOnAdCloseListener(new OnAdCloseListener() {

            @Override
            public void adClose() {

                HomePageStatisticUtil.viAdEntranceClose(mAdInfo.getPosition(), showCurrentStyle());
                mAdListener.adClose(mAdInfo);
            }
        });
        // loadSelfAdImage repeats the empty-URL check, so it can also be called on its own.
        loadSelfAdImage(ivYunying, adImgUrl);

        if (AdLogoHelper.canshowYYLogo(mAdInfo)){
            adImageLogo.setImageResource(R.mipmap.ad_zyy_dark_coner_4);
        }


        /**
         * zhixin_start_cold 启动广告位
         * zhixin_start_hot 热启动广告位
         * zhixin_appback 应用回流广告位
         */
        if ("zhixin_start_cold".equals(mAdInfo.getPosition()) ||
                "zhixin_start_hot".equals(mAdInfo.getPosition()) ||
                "zhixin_appback".equals(mAdInfo.getPosition())) {
            // Start and app-return positions hide both close buttons, leaving the card with no
            // close control.
            ivClose.setVisibility(View.GONE);
            iv_zixunying_close.setVisibility(View.GONE);
        } else {
            /**
             *   zhixin_home_insert_324  首页插屏
             *   zhixin_launcher_insert_324 桌面插屏
             */
            if ("zhixin_home_insert_324".equals(mAdInfo.getPosition()) ||
                    "zhixin_launcher_insert_324".equals(mAdInfo.getPosition()) ||
                    "zhixin_left_bottom".equals(mAdInfo.getPosition())) {
                // Insert and left-bottom positions use the small corner close instead of the card
                // close.
                ivClose.setVisibility(View.GONE);
                iv_zixunying_close.setVisibility(View.VISIBLE);
                if ("zhixin_left_bottom".equals(mAdInfo.getPosition())) {
                    // For left-bottom, the corner close becomes a 15 dp icon pushed 12 dp past the
                    // right edge by a negative margin, and the image gets a 12 dp right margin to
                    // make room for it.
                    RelativeLayout.LayoutParams editLayoutParams;
                    iv_zixunying_close.setImageResource(R.mipmap.icon_operate_close);
                    editLayoutParams = (RelativeLayout.LayoutParams) iv_zixunying_close.getLayoutParams();
                    editLayoutParams.rightMargin = DensityUtils.dpToPx(getContext(), -12);
                    editLayoutParams.bottomMargin = 0;
                    editLayoutParams.width = DensityUtils.dpToPx(getContext(), 15);
                    editLayoutParams.height = DensityUtils.dpToPx(getContext(), 15);
                    RelativeLayout.LayoutParams imgEditLayoutParams;
                    imgEditLayoutParams = (RelativeLayout.LayoutParams) ivYunying.getLayoutParams();
                    imgEditLayoutParams.rightMargin = DensityUtils.dpToPx(getContext(), 12);
                }
            } else {
                /**
                 * 信息流广告1
                 *信息流广告2
                 *信息流广告3
                 *信息流广告4
                 *信息流广告5
                 */
                if ("zhixin_info_ad1".equals(mAdInfo.getPosition()) ||
                        "zhixin_info_ad2".equals(mAdInfo.getPosition()) ||
                        "zhixin_info_ad3".equals(mAdInfo.getPosition()) ||
                        "zhixin_info_ad4".equals(mAdInfo.getPosition()) ||
                        "zhixin_info_ad5".equals(mAdInfo.getPosition())) {
                    // Feed positions keep the card close and inset the image by 8 dp on every
                    // side.
                    ivClose.setVisibility(View.VISIBLE);
                    iv_zixunying_close.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams imgEditLayoutParams;
                    imgEditLayoutParams = (RelativeLayout.LayoutParams) ivYunying.getLayoutParams();
                    imgEditLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 8);
                    imgEditLayoutParams.rightMargin = DensityUtils.dpToPx(getContext(), 8);
                    imgEditLayoutParams.topMargin = DensityUtils.dpToPx(getContext(), 8);
                    imgEditLayoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), 8);
                } else {
                    // Any other position falls back to the card close only.
                    ivClose.setVisibility(View.VISIBLE);
                    iv_zixunying_close.setVisibility(View.GONE);
                }
            }
        }
        // The guide bubble is tied to the same logo condition as above and still checks the ad and
        // the user center switch itself.
        if (AdLogoHelper.canshowYYLogo(mAdInfo)) {
            dealCurrentGuideStyle();
        }
    }

    /**
     * Glide is bound to the application context, so the request follows the app lifecycle rather
     * than this view's. selfRequestOptions is built in initView, so initView must have run first.
     */
    public void loadSelfAdImage(ImageView imageView, String url) {

        if (TextUtils.isEmpty(url)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(selfRequestOptions)
                .into(imageView);
    }
}
