/*
 * Base ad view that wraps a TTFeedAd taken from an AdInfo and routes its SDK callbacks into
 * CommAdView's shared click and exposure reporting. Subclasses call parseAd first so mAdInfo and
 * mTtFeedAd are set. They then build their click and creative view lists and call bindData, which
 * registers those lists with the SDK and, when a call-to-action TextView is given, sets that
 * label's text and visibility from the ad's interaction type. For download ads, a per-view
 * listener kept in a WeakHashMap updates the label through the download lifecycle, and only the
 * listener most recently registered for this view may change it.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.GuideClickTracker;
import unnamed.Logger;
import unnamed.TaskRequest;
import unnamed.TaskListener;
import unnamed.TaskManager;

public class CsjAdView  extends CommAdView {

    public Activity mActivity;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    public TTFeedAd mTtFeedAd;
    public String userId = "";
    public boolean isFullScreen = false;
    public int showTimeSeconds = 3;
    public String mProgress;
    public String style;
    public CommAdView mAdView = null;
    /**
     * Maps this view, weakly held, to the download listener registered last for it; isValid in
     * each listener checks itself against this entry, so older listeners stop touching the label.
     */
    public Map<CsjAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();


    public CsjAdView(Context context,String style,String appId, String positionId){
        this(context,null,style,appId,positionId);
    }
    
    /**
     * Passes style and positionId to the superclass, then also stores the ids, context and
     * activity in this class's own fields.
     */
    public CsjAdView(Context context, Activity activity, String style, String appId, String positionId) {
        super(context,style,positionId);
        this.mAdId = positionId;
        this.mContext = context;
        this.mActivity = activity;
        this.style = style;
        this.mAppId = appId;
        Logger.log("GeekSdk-->","广告样式------->style:"+style);
        if (mAdView != null) {
            addView(mAdView);
        }
    }

    /**
     * Always returns true. A null adInfo leaves mTtFeedAd as it was, so it may stay null.
     */
    @Override
    public boolean parseAd(AdInfo adInfo) {
        mAdInfo = adInfo;
        if(mAdInfo != null) {
            mTtFeedAd = mAdInfo.getTtFeedAd();
        }
        return true;
    }

    /**
     * Requires mTtFeedAd to be non-null, so parseAd must already have run with an AdInfo that
     * holds a feed ad. This view is the container; both plain and creative clicks report
     * adClicked, and exposure is reported only when the SDK passes a non-null ad.
     */
    public void bindData(List<View> clickViews, List<View> creativeViews, TextView tvCreativeContent){
        mTtFeedAd.registerViewForInteraction(this, clickViews,  creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if(mAdInfo!=null){
                    adClicked(mAdInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if(mAdInfo!=null){
                    adClicked(mAdInfo);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if(ad!=null){
                    adExposed(mAdInfo);
                }
            }
        });
        // With a null label the method only registers the views with the SDK; the banner subclass
        // relies on this.
        if(tvCreativeContent==null) return;
        switch (mTtFeedAd.getInteractionType()) {
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                // The Activity for app downloads is set only when mContext is an Activity;
                // otherwise the SDK gets none from this view.
                if(mContext instanceof Activity){
                    mTtFeedAd.setActivityForDownloadApp((Activity)mContext);
                }
                //绑定下载监听并注册视图
                tvCreativeContent.setVisibility(VISIBLE);
                // The listener updates the label text, and the controller makes a tap on the label
                // change the download state.
                bindDownloadListener(mTtFeedAd, tvCreativeContent);
                bindDownLoadStatusController(tvCreativeContent, mTtFeedAd);
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                //显示打电话交互
                tvCreativeContent.setVisibility(VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
                //显示打开详情页交互
                tvCreativeContent.setVisibility(VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            // Any interaction type not listed here hides the label.
            default:
                tvCreativeContent.setVisibility(GONE);
        }
    }

    /**
     * The controller is read once at bind time; if it is null, taps on the label do nothing.
     */
    private void bindDownLoadStatusController(View view, TTFeedAd ad) {
        final DownloadStatusController controller = ad.getDownloadStatusController();
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (controller != null) {
                        controller.changeDownloadStatus();
                        Logger.log("GeekSdk-->", "改变下载状态");
                    }
                }
            });
        }
    }

    /**
     * Label text follows the download state: idle and failed show the download text, finished
     * shows install, and installed shows open. Active and paused only run the validity check and
     * leave the text unchanged.
     */
    private void bindDownloadListener(TTFeedAd ad, TextView tvCreativeContent) {
        TTAppDownloadListener tTAppDownloadListener = new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                if (tvCreativeContent != null) {
                    tvCreativeContent.setText("立即下载");
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (tvCreativeContent != null) {
                    tvCreativeContent.setText("立即下载");
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (tvCreativeContent != null) {
                    tvCreativeContent.setText("立即安装");
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (tvCreativeContent != null) {
                    tvCreativeContent.setText("立即打开");
                }
            }

            /**
             * 仅当前为该view注册的监听才更新下载状态
             */
            private boolean isValid() {
                // Example: if bindData runs twice on the same view, the map holds the second
                // listener, so the first listener's callbacks return here with false and cannot
                // overwrite the label.
                return mTTAppDownloadListenerMap.get(CsjAdView.this) == this;
            }
        };
        ad.setDownloadListener(tTAppDownloadListener);
        // put replaces any earlier entry for this view, which makes this listener the only valid
        // one.
        mTTAppDownloadListenerMap.put(CsjAdView.this, tTAppDownloadListener);
    }

    /**
     * A tap first reports the click. adType 1 runs a TaskRequest for the url; adTypes 2 and 3 open
     * the native web path with a title and url bundle, which reads mAdInfo, so mAdInfo must be
     * set. Any other adType only reports the click.
     */
    public void setAdClickListener(View view, final String title,final String url,final int adType){
        if(view==null) return;
        view.setOnClickListener(v -> {
            adClicked(mAdInfo);
            switch (adType){
                case 1:
                    TaskRequest request = new TaskRequest.Builder(mContext, url).build();
                    TaskManager.getInstance().execute(request, new TaskListener() {
                        @Override
                        public void taskEnd() {
                        }
                    });
                    break;
                case 2:
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", url);
                    bundle.putBoolean("isDarkFont", false);
                    bundle.putBoolean("isBlueStyle", true);
                    bundle.putString("fromSourcePageId", mAdInfo.getPosition());
                    bundle.putString("currentPageId", "ad_landing_page");
                    GuideClickTracker.open(mContext, AdsUtils.getNativeWebPath(mAdInfo),bundle);
                    break;
            }
        });
    }


    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Leaves the activity, style and appId unset; the subclasses in this package construct through
     * here.
     */
    public CsjAdView(Context context) {
        super(context);
    }
}
