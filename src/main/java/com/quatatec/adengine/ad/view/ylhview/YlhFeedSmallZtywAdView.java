/*
 * Shows a feed ad with an image on the left and text on the right. initView looks up the views and
 * builds 13x5dp logo params and Glide options with 1dp rounded corners. parseAd then hands the SDK
 * ad data to bindData, which fills the title, description and browse count, loads the image and
 * wires the close button. bindData also binds llNativeAdLayout as the clickable area inside
 * flNativeAdContainer and registers the event listener. parseAd returns bindData's result, which
 * is false when the data or views are missing or the hosting activity is no longer alive.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.pelvivel.jk.weather.ad.helps.YouLiangHuiHelp;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdEnabledChecker;
import unnamed.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class YlhFeedSmallZtywAdView extends YlhAdView {

    /**
     * Built once in initView and reused on every bind as the SDK logo position.
     */
    public FrameLayout.LayoutParams adlogoParams;

    public RelativeLayout rlAdItemRoot;
    public NativeAdContainer flNativeAdContainer;
    public LinearLayout llNativeAdLayout;
    public ImageView ivImg;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public TextView tvDownload;//可以复用为 查看详情
    public ImageView ivAdClose;
    public TextView tvAdBrowseCount;//广告已被浏览次数

    public RequestOptions requestOptions;

    /**
     * Returns false before touching any views when data, tvTitle or mContext is null.
     */
    private boolean bindData(NativeUnifiedADData data,final AdInfo adInfo) {
        if (data == null)
            return false;
        if (tvTitle == null || mContext == null) {
            return false;
        }
        setVisibility(View.VISIBLE);
        long downloadCount = data.getDownloadCount();
        String title = data.getTitle();
        String desc = data.getDesc();
        String imageUrl = "";
        imageUrl = YouLiangHuiHelp.getImageUrl(data);
        // An empty title or description leaves the layout's existing text in place.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(desc)){
            tvSubTitle.setText(desc);
        }
        String browseDesc = getBrowseDesc(downloadCount);
        tvAdBrowseCount.setText(browseDesc);

        try {
            if(!TextUtils.isEmpty(imageUrl)){
                // Checked only when an image URL exists. If the hosting activity is gone, bindData
                // returns false after the texts are already set and the view is visible, and no
                // close handler, clickable view or listener is set.
                if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
                    return false;
                }
                // Exceptions thrown here are caught and printed so binding continues; a failed
                // load shows the returncolor resource through requestOptions.
                Glide.with(mContext).load(imageUrl).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivImg);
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
        List<View> clickableViews = new ArrayList<>();
        // Only this layout is registered as clickable, unlike the base helper, which uses every
        // direct child of the container.
        clickableViews.add(llNativeAdLayout);
        try {
            // A failure in bindAdToView is caught so that the event listener is still registered.
            data.bindAdToView(mContext, flNativeAdContainer, adlogoParams, clickableViews);
        }catch (Exception e){
            e.printStackTrace();
        }
        //修改推广信息--立即下载
        NativeADEventListener eventListener = new NativeADEventListener() {
            @Override
            public void onADClicked() {
                adClicked(adInfo);
            }

            @Override
            public void onADError(AdError adError) {
                if(adError != null){
                    adError(adInfo,adError.getErrorCode(),adError.getErrorMsg());
                }
            }

            @Override
            public void onADExposed() {
                if(adInfo != null){
                    adExposed(adInfo);
                }
            }

            @Override
            public void onADStatusChanged() {
                // tvDownload is rewritten only on status changes; until then it shows the layout's
                // text.
                updateClickDesc(tvDownload,data);
            }
        };
        data.setNativeAdEventListener(eventListener);
        return true;
    }

    private void clickClose(AdInfo adInfo) {
        // A close click does nothing while AdEnabledChecker.isBlocked() is true; otherwise the
        // view is hidden before adClose is reported.
        if (AdEnabledChecker.isBlocked()) {
            return;
        }
        setVisibility(View.GONE);
        adClose(adInfo);
    }

    /**
     * A count of 0 or less shows a random number from 2000 to 9999, and counts from 1 to 9999 show
     * as they are. Larger counts use integer division by 10000, so 25000 gives 2w+.
     */
    private String getBrowseDesc(long count){
        if (count <= 0){
            return getRandowNum() + "人浏览";
        }else if (0 < count && count < 10000) {
            return count + "人浏览";
        }else {
            return (count / 10000) + "w+人浏览";
        }

    }

    private int getRandowNum() {
        // Math.random() lies in [0,1), so after the int cast the result is 2000 to 9999.
        return (int)(Math.random() * 8000 + 2000);
    }

    /**
     * Uses the same status-to-text mapping as updateCommAdAction, but title must be non-null here.
     */
    private void updateClickDesc(TextView title, NativeUnifiedADData nativeUnifiedADData) {
        if (!nativeUnifiedADData.isAppAd()) {
            title.setText("查看详情");
            return;
        }
        switch (nativeUnifiedADData.getAppStatus()) {
            case 0:
                title.setText("立即下载");
                break;
            case 1:
                title.setText("立即启动");
                break;
            case 2:
                title.setText("立即更新");
                break;
            case 4:
                title.setText("立即下载");
                break;
            case 8:
                title.setText("立即安装");
                break;
            case 16:
                title.setText("立即下载");
                break;
            default:
                title.setText("查看详情");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_small_ylh_left_img_right_text_layout;
    }

    public YlhFeedSmallZtywAdView(Context context) {
        super(context);
    }

    public boolean initAdData(AdInfo adInfo){
        return bindData(adInfo.getNativeUnifiedADData(),adInfo);
    }

    public void initAdlogoParams(Context context){
        // The logo is inset 2dp from the bottom and left edges of the container.
        int adLogoWidth = DensityUtils.dp2px(context, 13);
        int adLogoHeight = DensityUtils.dp2px(context, 5);
        adlogoParams = new FrameLayout.LayoutParams(adLogoWidth, adLogoHeight);
        adlogoParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        adlogoParams.bottomMargin = DensityUtils.dp2px(context, 2);
        adlogoParams.leftMargin = DensityUtils.dp2px(context, 2);
    }

    @Override
    public void initView() {
        rlAdItemRoot = (RelativeLayout) findViewById(R.id.rl_ad_item_root);
        flNativeAdContainer = (NativeAdContainer) findViewById(R.id.fl_native_ad_container);
        llNativeAdLayout = (LinearLayout) findViewById(R.id.ll_native_ad_layout);
        ivImg = (ImageView) findViewById(R.id.iv_img);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSubTitle = (TextView) findViewById(R.id.tv_subTitle);
        tvDownload = (TextView) findViewById(R.id.tv_download);
        ivAdClose = (ImageView) findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = (TextView) findViewById(R.id.tv_ad_browse_count);
        initAdlogoParams(mContext);
        requestOptions = new RequestOptions()
                .transforms(new RoundedCorners(DensityUtils.dp2px(mContext, 1)))
                .error(R.color.returncolor);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // The parse result is whatever bindData returns, so a dead activity or missing views make
        // the parse fail.
        return initAdData(adInfo);
    }
}
