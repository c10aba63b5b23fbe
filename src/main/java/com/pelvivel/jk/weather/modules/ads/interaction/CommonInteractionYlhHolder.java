package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.helps.YouLiangHuiHelp;
import com.pelvivel.jk.weather.ad.listener.InteractionAdListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the Youlianghui (GDT) interstitial ad layouts of InteractionDialog. The layout has the
 * close button (iv_close_interaction), the NativeAdContainer (fl_native_ad_container) and the ad
 * picture (iv_ad_src). The steps a layout may change: the image options and loading, the views
 * that count as clicks, the action button, the ad-mark position (adlogoParams, else
 * layoutParams). The ad is shown as soon as the holder is made.
 */
public abstract class CommonInteractionYlhHolder {
    public final View itemView;
    public final Activity activity;
    public final Activity mActivity;
    public final NativeUnifiedADData nativeUnifiedADData;
    public final String adPositionId;
    public final String adSource;
    public final String adStyle;

    public RequestOptions requestOptions = new RequestOptions();
    public FrameLayout.LayoutParams layoutParams;
    public FrameLayout.LayoutParams adlogoParams;
    public final List<View> clickViews = new ArrayList<>();
    public ImageView ivAdSrc;
    public ImageView ivClose;
    public NativeAdContainer nativeAdContainer;
    public InteractionAdListener mInteractionAdListener;

    public CommonInteractionYlhHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull NativeUnifiedADData data,
                                      @NonNull String adPositionId, @NonNull String adSource, @NonNull String adStyle) {
        this.itemView = itemView;
        this.activity = activity;
        this.mActivity = activity;
        this.nativeUnifiedADData = data;
        this.adPositionId = adPositionId;
        this.adSource = adSource;
        this.adStyle = adStyle;
        ButterKnife.bind(this, itemView);
        ivAdSrc = itemView.findViewById(R.id.iv_ad_src);
        ivClose = itemView.findViewById(R.id.iv_close_interaction);
        View container = itemView.findViewById(R.id.fl_native_ad_container);
        nativeAdContainer = container instanceof NativeAdContainer ? (NativeAdContainer) container : null;
        if (ivClose != null) {
            ivClose.setOnClickListener(v -> {
                if (mInteractionAdListener != null) {
                    mInteractionAdListener.onClickClose();
                }
            });
        }
        initImageOptions();
        initRequestOption();
        initLayoutParams(activity);
        initAdlogoParams(activity);
        setData(data);
    }

    public void setInteractionAdListener(InteractionAdListener listener) {
        this.mInteractionAdListener = listener;
    }

    /**
     * Shows the ad: its picture, the action button, and binds the click views to the ad.
     */
    public void setData(@NonNull NativeUnifiedADData data) {
        loadAdImage(data);
        clickViews.clear();
        if (ivAdSrc != null) {
            clickViews.add(ivAdSrc);
        }
        addClickableViews();
        appendClickableViews();
        bindLookButton(data);
        updateCreativeContent(data);
        if (nativeAdContainer != null) {
            data.bindAdToView(activity, nativeAdContainer, adlogoParams != null ? adlogoParams : layoutParams, clickViews);
        }
    }

    public void initImageOptions() {
    }

    public void initRequestOption() {
    }

    public void loadAdImage(@NonNull NativeUnifiedADData data) {
        String url = YouLiangHuiHelp.getImageUrl(data);
        if (ivAdSrc != null && !TextUtils.isEmpty(url)) {
            Glide.with(activity).load(url).apply(requestOptions).into(ivAdSrc);
        }
    }

    /**
     * Adds the layout's own click views; none by default.
     */
    public void addClickableViews() {
    }

    public void appendClickableViews() {
    }

    public void bindLookButton(NativeUnifiedADData data) {
    }

    public void updateCreativeContent(NativeUnifiedADData data) {
    }

    /**
     * Ad mark at the bottom right by default.
     */
    public void initLayoutParams(Context context) {
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    }

    public void initAdlogoParams(Context context) {
    }

    /**
     * The action button's text from the ad: app ads by their install state, others "查看详情".
     */
    public void updateActionButton(Button button, NativeUnifiedADData data) {
        if (!data.isAppAd()) {
            button.setText("查看详情");
            return;
        }
        switch (data.getAppStatus()) {
            case 1:
                button.setText("启动");
                break;
            case 2:
                button.setText("更新");
                break;
            case 4:
                button.setText("下载中");
                break;
            case 8:
                button.setText("安装");
                break;
            case 16:
                button.setText("重新下载");
                break;
            default:
                button.setText("下载");
                break;
        }
    }
}
