package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.Logger;
import com.bumptech.glide.Glide;
import unnamed.DensityUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Base for Midas ad views: logo layout params, image loading, lifecycle forwarding to AdInfoModel
 * and click binding.
 */
public class MidasAdView extends CommAdView {

    public static final String TAG = "MidasAdView";
    public Activity mActivity;
    public String style;
    public int orientation = 1;
    public String mProgress;
    public String userId = "";
    public boolean isFullScreen = false;
    public int showTimeSeconds = 3;
    public CommAdView mAdView = null;
    public boolean isVideoView;
    /**
     * Placeholder, fallback and error all show the same default drawable.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.img_ad_default)
            .fallback(R.drawable.img_ad_default)
            .error(R.drawable.img_ad_default);
    public AdInfoModel mAdInfoModel;

    public MidasAdView(Context context, String style, String mAppId, String mAdId) {
        this(context, null, style, mAppId, mAdId);
    }

    public MidasAdView(Context context) {
        super(context);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public MidasAdView(Context mContext, Activity mActivity, String style, String mAppId, String mAdId) {
        super(mContext, style, mAdId);
        this.mAdId = mAdId;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.style = style;
        this.mAppId = mAppId;

        if (mAdView != null) {
            addView(mAdView);
        }


        // Only this constructor registers on the default EventBus. The Context-only one does not.
        EventBus.getDefault().register(this);
    }

    /**
     * The size is 0x0 dp. The bottom margin is 75 dp when isBottom, otherwise 43 dp.
     */
    public FrameLayout.LayoutParams initBigImgParam(boolean isBottom) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtil.dp2px(getContext(), 0F), DisplayUtil.dp2px(getContext(), 0F));
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParams.leftMargin = (int) DeviceUtils.dpToPixel(mContext, 8);
        layoutParams.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, isBottom ? 75 : 43);
        return layoutParams;
    }

    public FrameLayout.LayoutParams initSmallImgParam(AdInfo adInfo) {

        boolean isTwoImgAds = false;
        // Positions zhixin_info_ad1 to ad5 lift the 33x11 dp logo to a 31 dp bottom margin. Others
        // use 8 dp.
        if (TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad1")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad2")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad3")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad4")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad5")) {
            isTwoImgAds = true;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtil.dp2px(getContext(), 33F), DisplayUtil.dp2px(getContext(), 11F));
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParams.leftMargin = (int) DeviceUtils.dpToPixel(mContext, 8);
        layoutParams.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, isTwoImgAds ? 31 : 8);
        return layoutParams;
    }

    public FrameLayout.LayoutParams initThreeImgParam() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(getContext(), 33F), DisplayUtil.dp2px(getContext(), 11F));
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParams.leftMargin = (int) DeviceUtils.dpToPixel(mContext, 8);
        // Fixed 39 dp bottom margin for the three-image layout.
        layoutParams.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, 39);
        return layoutParams;
    }

    public FrameLayout.LayoutParams initVideoAdParam(boolean isBottom) {
        // Same geometry as initBigImgParam, computed with DeviceUtils.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DeviceUtils.dpToPixel(mContext, 0F), (int) DeviceUtils.dpToPixel(mContext, 0F));
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParams.leftMargin = (int) DeviceUtils.dpToPixel(mContext, 8);
        layoutParams.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, isBottom ? 75 : 43);
        return layoutParams;
    }

    public void loadImg(String url, ImageView imageView) {
        Glide.with(getContext())
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .thumbnail(0.1F)
                .into(imageView);
    }

    @Override
    public void onDestroy(Activity context) {
        super.onDestroy(context);
        Logger.log(TAG, "MidasAdView->onDestroy()");
        if (null != mAdInfo && null != mAdInfo.getAdInfoModel()) {
            Logger.log(TAG, "MidasAdView->onDestroy()->Position:" + mAdInfo.getPosition());
            mAdInfo.getAdInfoModel().onDestroy();
        }

        if (null != mAdInfoModel) {
            mAdInfoModel.onDestroy();
        }
    }

    @Override
    public void onPause(Activity context) {
        super.onPause(context);
        Logger.log(TAG, "MidasAdView->onPause()");
    }


    @Override
    public void onResume(Activity context) {
        super.onResume(context);
        Logger.log(TAG, "MidasAdView->onResume()");
        if (null != mAdInfo && null != mAdInfo.getAdInfoModel()) {
            Logger.log(TAG, "MidasAdView->onResume()->Position:" + mAdInfo.getPosition());
            mAdInfo.getAdInfoModel().onResume();
        }

        if (null != mAdInfoModel) {
            mAdInfoModel.onResume();
        }
    }

    /**
     * Binds adInfoModel to the views. Click targets are every direct child of nativeExpressAdView.
     * The bind root is its first child, or the container itself when it has none.
     */
    public void setCommMidasAdListener(ViewGroup nativeExpressAdView, AdInfoModel adInfoModel) {


        mAdInfoModel = adInfoModel;
        // Views marked by setIsVideoView skip the video wrapping below.
        if (!isVideoView) {
            switch (adInfoModel.adPatternType) {
                case VIDEO_TYPE:
                    // 优量汇视频广告：把视频View放进0尺寸的容器中
                    if (TextUtils.equals("youlianghui", adInfoModel.adUnion)) {
                        View adView = adInfoModel.videoView;
                        if (adView != null) {

                            // A view with a parent cannot be added elsewhere, so it is detached
                            // first.
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                            FrameLayout layout = new FrameLayout(mContext);
                            layout.addView(adView, new FrameLayout.LayoutParams(0, 0));
                            // When nativeExpressAdView is null the wrapper is built but never
                            // attached.
                            if (null != nativeExpressAdView) {
                                if (nativeExpressAdView.getChildCount() > 0) {
                                    if (null != nativeExpressAdView.getChildAt(0)) {
                                        ((ViewGroup) nativeExpressAdView.getChildAt(0)).addView(layout);
                                    }
                                } else {
                                    addView(layout);
                                }
                            }
                        }
                    }
                default:
            }
        }

        List<View> clickViews = new ArrayList<>();
        if (nativeExpressAdView != null && nativeExpressAdView.getChildCount() > 0) {
            for (int i = 0; i < nativeExpressAdView.getChildCount(); i++) {
                clickViews.add(nativeExpressAdView.getChildAt(i));
            }
        }
        // Null when nativeExpressAdView is null.
        ViewGroup clickView = (ViewGroup) (nativeExpressAdView != null && nativeExpressAdView.getChildCount() > 0 ? nativeExpressAdView.getChildAt(0) : nativeExpressAdView);

        adInfoModel.bindAdToView(clickView, clickViews, null);
    }

    public void setIsVideoView() {
        this.isVideoView = true;
    }
}
