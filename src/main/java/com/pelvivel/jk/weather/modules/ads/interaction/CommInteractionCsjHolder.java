package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.listener.InteractionAdListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the Chuanshanjia (CSJ) interstitial ad layouts of InteractionDialog. The layout has the
 * close button (iv_close_interaction), the ad container (fl_native_ad_container), the ad picture
 * (iv_ad_src) and the ad mark (iv_ad_logo); subclasses bind their own views and add the views
 * that count as clicks (appendClickableViews) or as the action (appendCreativeViews). The ad is
 * shown as soon as the holder is made.
 */
public abstract class CommInteractionCsjHolder {
    public final View itemView;
    public final Activity mActivity;
    public final Activity activity;
    public final TTNativeAd ttNativeAd;
    public final String currentPage;
    public final String adId;
    public final String adTitle;

    public RequestOptions requestOptions = new RequestOptions();
    public final List<View> clickViews = new ArrayList<>();
    public final List<View> creativeViews = new ArrayList<>();
    public ImageView ivAdSrc;
    public ImageView ivAdLogo;
    public ImageView ivClose;
    public ViewGroup flNativeAdContainer;
    public InteractionAdListener mInteractionAdListener;

    public CommInteractionCsjHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull TTNativeAd ttNativeAd,
                                    @NonNull String currentPage, @NonNull String adId, @NonNull String adTitle) {
        this.itemView = itemView;
        this.mActivity = activity;
        this.activity = activity;
        this.ttNativeAd = ttNativeAd;
        this.currentPage = currentPage;
        this.adId = adId;
        this.adTitle = adTitle;
        ButterKnife.bind(this, itemView);
        ivAdSrc = itemView.findViewById(R.id.iv_ad_src);
        ivAdLogo = itemView.findViewById(R.id.iv_ad_logo);
        ivClose = itemView.findViewById(R.id.iv_close_interaction);
        flNativeAdContainer = itemView.findViewById(R.id.fl_native_ad_container);
        if (ivClose != null) {
            ivClose.setOnClickListener(v -> {
                if (mInteractionAdListener != null) {
                    mInteractionAdListener.onClickClose();
                }
            });
        }
        initRequestOption();
        setData(ttNativeAd);
    }

    public void setInteractionAdListener(InteractionAdListener listener) {
        this.mInteractionAdListener = listener;
    }

    /**
     * Shows the ad's picture and logo and registers the click and action views with the SDK.
     */
    public void setData(@NonNull TTNativeAd ad) {
        List<TTImage> images = ad.getImageList();
        if (ivAdSrc != null && images != null && !images.isEmpty() && images.get(0) != null
                && !TextUtils.isEmpty(images.get(0).getImageUrl())) {
            Glide.with(mActivity).load(images.get(0).getImageUrl()).apply(requestOptions).into(ivAdSrc);
        }
        if (ivAdLogo != null && ad.getAdLogo() != null) {
            ivAdLogo.setImageBitmap(ad.getAdLogo());
        }
        clickViews.clear();
        creativeViews.clear();
        if (ivAdSrc != null) {
            clickViews.add(ivAdSrc);
        }
        appendClickableViews();
        appendCreativeViews();
        ViewGroup container = flNativeAdContainer != null ? flNativeAdContainer : (ViewGroup) itemView;
        ad.setActivityForDownloadApp(mActivity);
        ad.registerViewForInteraction(container, clickViews, creativeViews, null);
    }

    /**
     * Adds the layout's views that open the ad to clickViews.
     */
    public abstract void appendClickableViews();

    /**
     * Adds the layout's action button (download, call, ...) to creativeViews.
     */
    public abstract void appendCreativeViews();

    /**
     * Sets requestOptions, used to load the ad's picture.
     */
    public abstract void initRequestOption();
}
