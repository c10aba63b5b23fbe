package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.unitionadbase.model.AdInfoModel;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.DensityUtils;
import unnamed.AdEnabledChecker;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Small feed ad with the image on the left and text on the right, plus a random browse count.
 */
public class MidasFeedSmallZtywAdView extends MidasAdView {
    public RelativeLayout rlAdItemRoot;
    public LinearLayout llNativeAdLayout;
    public ImageView ivImg;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public TextView tvDownload;
    public ImageView ivAdClose;
    public TextView tvAdBrowseCount;
    public ImageView iv_ad_logo;
    public FrameLayout.LayoutParams adlogoParams;
    public RequestOptions requestOptions;

    public MidasFeedSmallZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_small_midas_left_img_right_text_layout;
    }

    @Override
    public void initView() {

        rlAdItemRoot = findViewById(R.id.rl_ad_item_root);
        llNativeAdLayout = findViewById(R.id.ll_native_ad_layout);
        ivImg = findViewById(R.id.iv_img);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_subTitle);
        tvDownload = findViewById(R.id.tv_download);
        ivAdClose = findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = findViewById(R.id.tv_ad_browse_count);
        iv_ad_logo = findViewById(R.id.iv_ad_logo);

        // Logo params are 19x8 dp at the bottom with 2 dp left and bottom margins.
        initAdlogoParams(mContext);

        // This field hides MidasAdView.requestOptions. loadImg still uses the parent's options,
        // not these rounded ones.
        requestOptions = new RequestOptions()
                .transforms(new RoundedCorners(DensityUtils.dp2px(mContext, 1F)))
                .error(R.color.returncolor);
    }


    @Override
    public boolean parseAd(AdInfo info) {
        super.parseAd(info);
        // Returns true even when bindData returns early on a null model or missing views.
        return initAdData(info);
    }

    public boolean initAdData(AdInfo adBenInfo) {
        bindData(adBenInfo.getAdInfoModel(), adBenInfo);

        return true;
    }

    public void initAdlogoParams(Context context) {
        int adLogoViewWidth = DensityUtils.dp2px(context, 19F);
        int adLogoViewHeight = DensityUtils.dp2px(context, 8F);
        adlogoParams = new FrameLayout.LayoutParams(adLogoViewWidth, adLogoViewHeight);
        adlogoParams.gravity = Gravity.BOTTOM;
        adlogoParams.bottomMargin = DensityUtils.dp2px(context, 2F);
        adlogoParams.leftMargin = DensityUtils.dp2px(context, 2F);
    }

    private void bindData(final AdInfoModel adBean, final AdInfo adBenInfo) {

        if (null == adBean) {
            return;
        }

        // Stops when the layout views were not found or no context is set.
        if (tvTitle == null || mContext == null) return;

        this.setVisibility(VISIBLE);
        // Always between 2000 and 9999, so getBrowseDesc never reaches its w+ branch from here.
        long mLookNum = getRandowNum();

        String title = adBean.title;
        String subTitle = adBean.description;
        String iconUrl = adBean.imageUrl;
        // An empty title or subtitle leaves the text view's existing content in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
        }
        String browseCount = getBrowseDesc(mLookNum);
        tvAdBrowseCount.setText(browseCount);

        // Image load failures are printed and do not stop binding.
        try {
            if (!TextUtils.isEmpty(iconUrl)) {
                Glide.with(mContext)
                        .load(iconUrl)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(ivImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //关闭广告
        ivAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(adBenInfo);
            }
        });

        List<View> clickView = new ArrayList<>();
        clickView.add(llNativeAdLayout);

        //设置广告点击回调
        setCommMidasAdListener(MidasFeedSmallZtywAdView.this, adBean);
    }

    private void clickClose(AdInfo adInfo) {
        // Close clicks are ignored while AdEnabledChecker reports disabled.
        if (AdEnabledChecker.isDisabled()) {
            return;
        }
        // The view is hidden before the close is reported.
        MidasFeedSmallZtywAdView.this.setVisibility(GONE);
        adClose(adInfo);
    }

    /**
     * 浏览量描述
     */
    private String getBrowseDesc(long num) {
        // Examples: 0 gives a fresh random count, 3500 gives "3500人浏览", and 25000 gives "2w+人浏览"
        // by integer division.
        String descStr = "";
        if (num <= 0) {
            descStr = getRandowNum() + "人浏览";
        } else if (0 < num && num < 10000) {
            descStr = num + "人浏览";
        } else if (num / 10000 > 0) {
            return (num / 10000) + "w+人浏览";
        }
        return descStr;
    }

    private int getRandowNum() {
        // Math.random is in [0,1). Scaled by 8000 and offset by 2000, then truncated, the result
        // lies in 2000 to 9999.
        return (int) (2000 + Math.random() * (10000 - 2000));
    }
}
