/*
 * Extends the standard video controller to show one feed ad inside flAdContent, using either the
 * ad's own view or an inflated image card. showAdContent picks the view by image mode and reports
 * load success. It swaps mVideoContent for mHolderAdContent when both are set, notifies
 * onAdAddTimerListener, starts a countdown of time seconds, then has bindAdData register the views
 * for the ad's clicks. clearAdContent undoes this: it cancels the timer, empties and hides
 * flAdContent and shows the video content again. The success and fail callbacks, the holder and
 * the video content come from setters and must be set before an ad is shown.
 */
package com.pelvivel.jk.weather.modules.home.controller;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.dueeeke.videocontroller.WeatherForecastStandardVideoController;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.pelvivel.jk.weather.modules.news.listener.OnAdAddTimerListener;
import com.pelvivel.jk.weather.modules.news.listener.OnAdPauseCancleListener;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsFailCallBack;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsSuccessCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 精简的视频播放界面
 */
public class WeatherForecastVideoController extends WeatherForecastStandardVideoController implements OnAdPauseCancleListener {
    public Context mContext;
    public static final String TAG = "WeatherForecastVideoController";
    /**
     * Length of the ad countdown in seconds; setCountDownTimer reads it each time it builds a
     * timer, and clearAdContent sets it to 0.
     */
    public int time = 8;//视频倒计时广告8秒

    public ViewGroup mVideoContent;
    public CountDownTimer countDownTimer;

    public TextView timeTextView;
    public TextView downLoadAd;
    public TextView adName;

    public TextView mDragTime;
    public VideoBackgroudAdsSuccessCallBack videoBackgroudAdsSuccessCallBack;
    public VideoBackgroudAdsFailCallBack videoBackgroudAdsFailCallBack;
    public OnAdAddTimerListener onAdAddTimerListener;
    /**
     * Passed back unchanged to onAdAddTimerListener.showAd.
     */
    public int position;
    public boolean isShowAd;

    public WeatherForecastVideoController(@NonNull Context context) {
        this(context, null);
    }

    public WeatherForecastVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherForecastVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Both values are read only in showAdContent, which skips the call when the listener is null.
     */
    public void setOnAdTimerListener(OnAdAddTimerListener onAdAddTimerListener, int position) {
        this.onAdAddTimerListener = onAdAddTimerListener;
        this.position = position;
    }

    /**
     * 设置标题
     */
    public void setmTitle(String mTitle) {
        this.mTitle.setText(mTitle);
    }

    /**
     * True only between showAdContent displaying a view and clearAdContent hiding flAdContent
     * again.
     */
    public boolean IsShowAd() {
        return flAdContent.getVisibility() == VISIBLE;
    }


    @Override
    public void requestLoadVideoBackgroudAds() {
        super.requestLoadVideoBackgroudAds();
    }

    //播放视频获取广告并播放
    private void getVideoBackgroudAd() {
        LogUtils.d(TAG,"WeatherForecastVideoControllergetVideoBackgroudAd()");
        int videoHeight = 640;
        int videoWidth = 1080;
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(videoWidth, videoHeight)
                .setAdCount(1)
                .build();
        // FeedAdLoadListener receives this controller so the load result can reach it.
        AdNativeManage.getInstance(mContext.getApplicationContext()).loadFeedAd(adSlot, new FeedAdLoadListener(this));
    }

    public void setAdContent(ViewGroup flAdContent) {
        mHolderAdContent = flAdContent;
    }

    @Override
    public void cancle() {
        // Type 1, as in showAdContent, but no skip listener is attached to timeTextView on this
        // path.
        setCountDownTimer(1); //开始倒计时，但是不设置点击事件
    }

    public void setVideoContent(ViewGroup mVideoContent) {
        this.mVideoContent = mVideoContent;
    }

    public void setVideoBackgroudAdsSuccessCallBack(VideoBackgroudAdsSuccessCallBack videoBackgroudAdsSuccessCallBack) {
        this.videoBackgroudAdsSuccessCallBack = videoBackgroudAdsSuccessCallBack;
    }

    public void setVideoBackgroudAdsFailCallBack(VideoBackgroudAdsFailCallBack videoBackgroudAdsFailCallBack) {
        this.videoBackgroudAdsFailCallBack = videoBackgroudAdsFailCallBack;
    }

    @Override
    public void loadVideoBackgroudAdsSuccess() {
        super.loadVideoBackgroudAdsSuccess();
        // Called without a null check, so setVideoBackgroudAdsSuccessCallBack must run before any
        // ad is shown.
        videoBackgroudAdsSuccessCallBack.successCall();
    }

    @Override
    public void loadVideoBackgroudAdsFail() {
        super.loadVideoBackgroudAdsFail();
        // Like the success path, this needs setVideoBackgroudAdsFailCallBack to have been called
        // first.
        videoBackgroudAdsFailCallBack.failCall();
    }

    /**
     * Optional outer holder. When it and mVideoContent are both set, showing an ad hides the video
     * and shows this holder, and the holder's own download, ad_name and ad_more views are bound.
     */
    public ViewGroup mHolderAdContent;

    public final void showAdContent(TTFeedAd ad) {
        View view = null;
        int imageMode = ad.getImageMode();
        // 5: 视频广告，其余按图片广告处理
        if (imageMode == 5) {
            loadVideoBackgroudAdsSuccess();

            // VideoAdStateListener receives this controller for the ad's playback events.
            ad.setVideoAdListener(new VideoAdStateListener(this));

            view = ad.getAdView();
        } else {
            // Only the first image is used; if it is null or invalid, view stays null, so nothing
            // is shown, no success is reported and no timer starts.
            TTImage ttImage = ad.getImageList().get(0);
            if (ttImage != null && ttImage.isValid()) {
                loadVideoBackgroudAdsSuccess();

                String imageUrl = ttImage.getImageUrl();

                // Inflated with no parent; it gets one only at addView below, which bindAdData
                // depends on.
                view = inflate(getContext(), R.layout.video_compelte_ad, null);
                ImageView mHolderAdImageView = view.findViewById(R.id.ad_img);
                timeTextView = view.findViewById(R.id.timer);
                downLoadAd = view.findViewById(R.id.download);
                adName = view.findViewById(R.id.ad_name);

                com.bumptech.glide.Glide.with(getContext()).load(imageUrl).transition(new DrawableTransitionOptions().crossFade()).into(mHolderAdImageView);
                adName.setText(ad.getTitle());
            }
        }
        if (view == null) return;
        // Clearing first keeps at most one ad view in the container.
        flAdContent.removeAllViews();
        flAdContent.setVisibility(VISIBLE);
        flAdContent.addView(view);
        if (mVideoContent != null && mHolderAdContent != null) {
            mVideoContent.setVisibility(GONE);
            mHolderAdContent.setVisibility(VISIBLE);
        }
        if (onAdAddTimerListener != null) {
            onAdAddTimerListener.showAd(position, ad);
        }
        LogUtils.d(TAG, "AD------TIME--->" + time + "--- time---" + time);
        setCountDownTimer(1); //开始倒计时
        if (mHolderAdContent != null) {
            if (downLoadAd != null) {
                // In full screen the card's own download button and title are shown; otherwise
                // they are hidden and the holder's views take their place.
                if (mFullScreenButton.isSelected()) {
                    downLoadAd.setVisibility(VISIBLE);
                    adName.setVisibility(VISIBLE);
                } else {
                    downLoadAd.setVisibility(GONE);
                    adName.setVisibility(GONE);
                }
            }
            // The holder's download view, not the card's, is what gets registered as the creative
            // button.
            TextView downLoadView = mHolderAdContent.findViewById(R.id.download);

            bindAdData(view, downLoadView, ad);
            LinearLayout mHolderMore = mHolderAdContent.findViewById(R.id.ad_more);
            TextView mHolderTitle = mHolderAdContent.findViewById(R.id.ad_name);
            mHolderTitle.setText(ad.getTitle());
            mHolderMore.setOnClickListener(new AdMoreClickListener(this, ad));
        } else {
            if (downLoadAd != null) {
                downLoadAd.setVisibility(VISIBLE);
                adName.setVisibility(VISIBLE);
            }
            // In video mode downLoadAd can be null, and then only the ad view itself is registered
            // for clicks.
            bindAdData(view, downLoadAd, ad);
        }
        if (timeTextView != null) {
            // The skip click is attached only here, after binding, and only when an image card set
            // timeTextView.
            timeTextView.setOnClickListener(new AdSkipClickListener(this, ad));
        }

    }


    // 绑定广告数据
    private void bindAdData(View convertView, TextView adCreativeButton, TTFeedAd ad) {
        // The whole ad view is the click target; the creative list stays empty when no button is
        // given.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(convertView);
        List<View> creativeViewList = new ArrayList<>();
        if (adCreativeButton != null) {
            creativeViewList.add(adCreativeButton);
        }
        // The parent is flAdContent because showAdContent calls this after addView; before that
        // the inflated card has no parent.
        ad.registerViewForInteraction((ViewGroup) convertView.getParent(), clickViewList, creativeViewList, new AdInteractionListener(this));
        // Interaction type 4 hands the SDK an Activity, only when the context is one, with or
        // without a creative button.
        int interactionType = ad.getInteractionType();
        if (interactionType == 4 && getContext() instanceof Activity) {
            ad.setActivityForDownloadApp((Activity) getContext());
        }
        if (adCreativeButton == null) return;

        // Every case hides the button.
        switch (interactionType) {
            case 5:
                adCreativeButton.setVisibility(View.GONE);
                adCreativeButton.setText("立即下载");
                break;
            case 2:
            case 3:
                adCreativeButton.setVisibility(View.GONE);
                adCreativeButton.setText("查看详情");
                break;
            default:
                adCreativeButton.setVisibility(View.GONE);
                break;
        }
    }

    public final void setCountDownTimer(final int type) {
        LogUtils.d(TAG, "type---->" + type + "   time---->" + time);

        // AdCountDownTimer receives this controller and the type. With time 8 it runs 8 * 1000 +
        // 150 = 8150 ms with a tick every 1000 ms, and each call replaces the field with a new
        // timer.
        countDownTimer = new AdCountDownTimer(this, time * 1000 + 150, 1000L, type);
        countDownTimer.start();
    }


    public void clearAdContent() {
        if (flAdContent != null) {
            flAdContent.removeAllViews();
            if (countDownTimer != null) {
                // Cancelling stops further ticks from reaching this controller before the field is
                // dropped.
                countDownTimer.cancel();
            }
            countDownTimer = null;
            timeTextView = null;
            time = 0;
            // Reverses showAdContent's swap, and only when both views were supplied.
            if (mVideoContent != null && mHolderAdContent != null) {
                mVideoContent.setVisibility(VISIBLE);
                mHolderAdContent.setVisibility(GONE);
            }

            flAdContent.setVisibility(View.GONE);
        }
    }
}
