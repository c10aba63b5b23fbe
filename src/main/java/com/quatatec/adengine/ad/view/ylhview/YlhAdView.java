/*
 * Base view for the SDK's native ads. parseAd caches the NativeUnifiedADData so that onResume and
 * onDestroy can resume and release it, and views built on this class call setCommYlhAdListener
 * after filling their layout. That method forwards exposure, click and error events to the
 * adExposed, adClicked and adError hooks and keeps an action label in step with the app status. It
 * also binds the container's children as clickable views and, for video ads, binds a MediaView
 * with options built from mNoneOption, mPlayNetwork and mPlayMute. The remaining helpers compute
 * logo layout params and the action label text.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;

public class YlhAdView extends CommAdView {

    public final static String TAG = "YlhAdView";

    /**
     * 默认请求广告条数
     */
    public static final int REQUEST_AD_COUNTS = 1;

    /**
     * 视频内容是否开启静音
     */
    public static final int PLAY_SOUND_MUTE = 0;
    public static final int PLAY_SOUND_NOT_MUTE = 1;

    /**
     * 非wifi网络条件下是否自动播放视频
     */
    public static final int PLAY_NETWORK_ALWAYS = 1;
    public static final int PLAY_NETWORK_WIFI = 0;

    public String style;
    /**
     * Null when the view is built with the shorter constructors.
     */
    public Activity mActivity;

    public NativeUnifiedADData mNativeUnifiedADData;
    /**
     * Defaults to 1 and is changed through setOrientation.
     */
    public int orientation = 1;//横屏还是竖屏

    /**
     * Passes a null Activity to the main constructor, so mActivity stays null.
     */
    public YlhAdView(Context context, String style, String appId, String shareValue) {
        this(context, null, style, appId, shareValue);
    }


    /**
     * The defaults give Wi-Fi-only autoplay, muted. Any value other than the two matching
     * constants leaves that builder setting at the SDK default.
     */
    public int mPlayNetwork = PLAY_NETWORK_WIFI;
    public int mPlayMute = PLAY_SOUND_MUTE;
    /**
     * When true, getVideoOption returns null, so bindMediaView receives no VideoOption.
     */
    public boolean mNoneOption = false;//是否是默认配置项
    public CommAdView mAdView = null;

    public FrameLayout.LayoutParams getCommonLogoLayoutParams(AdInfo adInfo) {
        // True only for the five positions zhixin_info_ad1 to zhixin_info_ad5, compared exactly.
        // For example, "zhixin_info_ad3" gives a 34dp bottom margin, while any other position
        // gives 9dp.
        boolean isZhixin = (TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad1")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad2")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad3")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad4")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad5"));
        boolean isZhixinVideo = isZhixin;
        // Width and height are both 0dp; the box sits bottom-left with an 8dp left margin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DeviceUtils.dpToPixel(mContext, 0), (int) DeviceUtils.dpToPixel(mContext, 0));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutParams.leftMargin = (int) DeviceUtils.dpToPixel(mContext, 8);
        layoutParams.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, isZhixinVideo ? 34 : 9);
        return layoutParams;
    }

    /**
     * 广点通的logo布局参数
     */
    public FrameLayout.LayoutParams getLogoLayoutParam() {
        // A fixed 44x15dp box at the bottom-right, 9dp from the right edge and 49dp from the
        // bottom. setCommYlhAdListener uses getCommonLogoLayoutParams instead.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DeviceUtils.dpToPixel(mContext, 44), (int) DeviceUtils.dpToPixel(mContext, 15));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.rightMargin = (int) DeviceUtils.dpToPixel(mContext, 9);
        layoutParams.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, 49);
        return layoutParams;
    }

    /**
     * Returns null when none is true; otherwise it builds an option from the two flags. For
     * example, PLAY_NETWORK_WIFI with PLAY_SOUND_MUTE gives Wi-Fi-only autoplay, muted.
     */
    public VideoOption getVideoOption(boolean none, int playNetwork, int playMute) {
        VideoOption mVideoOption = null;
        if (!none) {
            VideoOption.Builder builder = new VideoOption.Builder();
            if (playNetwork == PLAY_NETWORK_WIFI) {
                builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI);
            } else if (playNetwork == PLAY_NETWORK_ALWAYS) {
                builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
            }
            if (playMute == PLAY_SOUND_MUTE) {
                builder.setAutoPlayMuted(true);
            } else if (playMute == PLAY_SOUND_NOT_MUTE) {
                builder.setAutoPlayMuted(false);
            }
            mVideoOption = builder.build();
        }
        return mVideoOption;
    }

    @Override
    public void onDestroy(Activity activity) {
        Logger.log(TAG, "YlhAdView->onDestroy()");
        // Releases the ad data cached by parseAd, and does nothing if no ad was parsed or it
        // carried no data.
        if (mNativeUnifiedADData != null) {
            mNativeUnifiedADData.destroy();
        }
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        Logger.log(TAG, "YlhAdView->onResume()");
        // Resumes the ad data after the base resume, and only when parseAd cached some.
        if (mNativeUnifiedADData != null) {
            mNativeUnifiedADData.resume();
        }
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // May be null when adInfo carries no SDK data; both lifecycle methods check for that.
        mNativeUnifiedADData = adInfo.getNativeUnifiedADData();
        return true;
    }

    public YlhAdView(Context context) {
        super(context);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public YlhAdView(Context context, Activity activity, String style, String appId, String shareValue) {
        super(context, style, shareValue);
        mActivity = activity;
        // shareValue is passed to super and is also stored as mAdId, the ad id.
        mAdId = shareValue;
        this.style = style;
        mContext = context;
        mAppId = appId;
        Logger.log(TAG, "广告样式------->style:" + style);
    }

    /**
     * 动态获取广点通应用下载状态
     */
    public void updateCommAdAction(TextView title, NativeUnifiedADData nativeUnifiedADData) {
        // A null label is ignored, but nativeUnifiedADData must be non-null. Non-app ads get the
        // details text. For app ads the status code picks the text: codes 0, 4 and 16 share the
        // download text, and unknown codes fall back to details.
        if (title == null) return;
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

    /**
     * 设置广点通的数据改变监听
     *
     * @param myCreativeContent 原生的广告描述
     * @param mediaView 视频容器
     * @param adInfo 自己后台下发的广告
     * @param adData 广点通的广告
     */
    public void setCommYlhAdListener(NativeAdContainer nativeAdContainer, TextView myCreativeContent, MediaView mediaView,
                                        final AdInfo adInfo,
                                        final NativeUnifiedADData adData) {
        // Exposure is forwarded only when adInfo is non-null, clicks are always forwarded, and
        // errors only when the SDK passes an AdError.
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if(adInfo != null){
                    adExposed(adInfo);
                }
            }

            @Override
            public void onADClicked() {
                adClicked(adInfo);
            }

            @Override
            public void onADError(AdError adError) {
                if(adError != null){
                    adError(adInfo, adError.getErrorCode(), adError.getErrorMsg());
                }
            }

            @Override
            public void onADStatusChanged() {
                // Re-runs the label update so the text follows each app status change the SDK
                // reports.
                updateCommAdAction(myCreativeContent, adData);
            }
        });

        //修改推广信息--立即下载
        updateCommAdAction(myCreativeContent, adData);
        // Only the container's direct children at this moment become clickable, so callers must
        // add their layout to the container first. A null or empty container gives an empty list.
        List<View> clickableViews = new ArrayList<View>();
        if (nativeAdContainer != null) {
            if (nativeAdContainer.getChildCount() > 0) {
                for (int i = 0; i < nativeAdContainer.getChildCount(); i++) {
                    View childView = nativeAdContainer.getChildAt(i);
                    clickableViews.add(childView);//添加 要点击的 view
                }
            }
        }
        // The SDK places its logo using getCommonLogoLayoutParams, whose bottom margin depends on
        // the ad position.
        adData.bindAdToView(mContext, nativeAdContainer, getCommonLogoLayoutParams(adInfo), clickableViews);
        // Video binding runs only for NATIVE_VIDEO ads that come with a MediaView; image ads, and
        // callers passing null, skip it. The media callbacks below only log.
        if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO && mediaView != null) {  // 绑定视频播放匡
            adData.bindMediaView(mediaView, getVideoOption(mNoneOption, mPlayNetwork, mPlayMute), new NativeADMediaListener() {     // VideoOption为视频设置，如是否静音，是否自动播放等
                @Override
                public void onVideoInit() {
                    Log.d(TAG, "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.d(TAG, "onVideoLoading: ");
                }

                @Override
                public void onVideoReady() {
                    Log.d(TAG, "onVideoReady: duration:" + adData.getVideoDuration());//获取视频总长度
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    Log.d(TAG, "onVideoLoaded: ");
                }

                @Override
                public void onVideoStart() {
                    Log.d(TAG, "onVideoStart: duration:" + adData.getVideoDuration());
                }

                @Override
                public void onVideoPause() {
                    Log.d(TAG, "onVideoPause: ");
                }

                @Override
                public void onVideoResume() {
                    Log.d(TAG, "onVideoResume: ");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d(TAG, "onVideoCompleted: ");
                }

                @Override
                public void onVideoError(AdError adError) {
                    Log.d(TAG, "onVideoError: ");
                }

                @Override
                public void onVideoStop() {
                    Log.d(TAG, "onVideoStop");
                }

                @Override
                public void onVideoClicked() {
                    Log.d(TAG, "onVideoClicked");
                }
            });
        }
    }


}
