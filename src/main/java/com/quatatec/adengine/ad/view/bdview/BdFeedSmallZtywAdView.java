/*
 * Renders a Baidu native feed ad as a small card with the image on the left and text on the right.
 * initView looks up the card's views and builds the Glide options. parseAd then takes the
 * NativeResponse from the AdInfo, and bindData records the impression, reports exposure, fills the
 * title, subtitle, a random view or download count and the image, and wires the click and close
 * handlers. Both image loads use the options built in initView, so initView must have run before
 * parseAd.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobad.feeds.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.DensityUtils;
import unnamed.AdEnabledChecker;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class BdFeedSmallZtywAdView extends BdAdView {


    /**
     * 广告条目根布局
     */
    public RelativeLayout rlAdItemRoot;
    public ImageView ivImg;
    /** 百度广告标识 */
    public ImageView commBaiduLogo;
    public RequestOptions requestOptions;
    /**
     * 信息流标题
     */
    public TextView tvTitle;
    /**
     * 信息流副标题
     */
    public TextView tvSubTitle;
    public TextView tvDownload;
    /**
     * Built in initView for a 13 by 5 dp logo pinned to the bottom, with a 2 dp bottom margin and
     * a left margin taken from the 40dp image-width dimension.
     */
    public FrameLayout.LayoutParams adlogoParams;
    /**
     * 关闭按钮
     */
    public ImageView ivAdClose;
    public TextView tvAdBrowseCount;


    public BdFeedSmallZtywAdView(Context context) {
        super(context);
    }

    private void addBaiduLogo(NativeResponse nrAdConstraintLayout) {
        // Loads the Baidu logo only when the response supplies a URL; an empty URL leaves the logo
        // view's current content.
        String baiduLogoUrl = nrAdConstraintLayout.getBaiduLogoUrl();
        if (!TextUtils.isEmpty(baiduLogoUrl)) {
            Glide.with(mContext).load(baiduLogoUrl)
                    .transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(commBaiduLogo);
        }
    }


    /**
     * 绑定数据
     */
    private boolean bindData(final NativeResponse nrAd, final AdInfo adInfo) {
        // Returns false before touching any view when there is no response, no title view or no
        // context, so no impression or exposure is reported for a failed bind.
        if (nrAd == null) {
            return false;
        }
        if (tvTitle == null || mContext == null) {
            return false;
        }
        // The root is made visible before recordImpression, and the same root view is passed to
        // both recordImpression and handleClick.
        rlAdItemRoot.setVisibility(View.VISIBLE);
        nrAd.recordImpression(rlAdItemRoot);
        adExposed(adInfo);//曝光上报
        addBaiduLogo(nrAd);

        rlAdItemRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nrAd.handleClick(rlAdItemRoot);
                adClicked(adInfo);////点击上报
            }
        });
        String adTitle = nrAd.getTitle();
        String desc = nrAd.getDesc();
        // An empty title or description leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(adTitle)) {//标题
            tvTitle.setText(adTitle);
        }
        if (!TextUtils.isEmpty(desc)) {//副标题
            tvSubTitle.setText(desc);
        }
        // The count is generated anew on every bind rather than read from the ad; only the suffix
        // depends on whether the response is a download app.
        int randowNum = getRandowNum();

        boolean isDownLoadApp = nrAd.isDownloadApp();
        if (isDownLoadApp) {
            tvAdBrowseCount.setText(randowNum + "人下载");
        } else {
            tvAdBrowseCount.setText(randowNum + "人浏览");
        }



        // When the single image URL is empty, the first multi-picture URL is used instead; if both
        // are missing, no image load is started.
        String adImgUrl = nrAd.getImageUrl();
        if (TextUtils.isEmpty(adImgUrl)) {
            List<String> multiPic = nrAd.getMultiPicUrls();
            if (multiPic != null && multiPic.size() > 0) {
                adImgUrl = multiPic.get(0);
            }
        }

        try {
            if (!TextUtils.isEmpty(adImgUrl)) {
                Glide.with(mContext).load(adImgUrl)
                        .transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        ivAdClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(adInfo);
            }
        });

        return true;
    }


    /**
     * When AdEnabledChecker reports blocked, the tap does nothing; otherwise the whole ad view is
     * hidden and the close is reported.
     */
    private void clickClose(AdInfo adInfo) {
        if(AdEnabledChecker.isBlocked()){
            return ;
        }
        setVisibility(View.GONE);
        adClose(adInfo);
    }

    /**
     * 返回一个2000到10000之间的随机数
     *
     * @return
     */
    private int getRandowNum() {
        // Math.random() lies in [0, 1), so after the int cast the result runs from 2000 up to
        // 9999: 0.5 gives 6000 and 0.99999 gives 9999.
        return (int) (Math.random() * 8000.0 + 2000.0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_small_baidu_left_img_right_text_new_layout;
    }

    public boolean initAdData(final AdInfo adInfo) {
        final NativeResponse nrAd = adInfo.getNativeResponse();
        if (nrAd == null) {
            return false;
        }
        return bindData(nrAd, adInfo);
    }

    @Override
    public void initView() {

        rlAdItemRoot = findViewById(R.id.rl_ad_item_root);
        ivImg = findViewById(R.id.iv_img);
        commBaiduLogo = findViewById(R.id.comm_baidu_logo);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_subTitle);
        tvDownload = findViewById(R.id.tv_download);

        ivAdClose = findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = findViewById(R.id.tv_ad_browse_count);
        int logoW = DensityUtils.dpToPx(mContext, 13);
        int logoH = DensityUtils.dpToPx(mContext, 5);

        adlogoParams = new FrameLayout.LayoutParams(logoW, logoH);
        adlogoParams.gravity = Gravity.BOTTOM;
        adlogoParams.bottomMargin = DensityUtils.dpToPx(mContext, 2);
        adlogoParams.leftMargin = (int) getContext().getResources().getDimension(R.dimen.common_ad_img_width_40dp);

        // 3 dp rounded corners, with the default ad image used as placeholder, fallback and error
        // drawable for both the logo and the main image.
        requestOptions = new RequestOptions().transforms(new RoundedCorners(DensityUtils.dpToPx(mContext, 3f)))
                .placeholder(R.drawable.img_ad_default).fallback(R.drawable.img_ad_default).error(R.drawable.img_ad_default);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Unlike the base class, the result reflects whether the ad could actually be bound.
        return initAdData(adInfo);
    }

}
