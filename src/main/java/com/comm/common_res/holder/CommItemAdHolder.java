/*
 * Shows an ad inside a RecyclerView item's container and requests a new one on four triggers:
 * bound data carrying a refresh flag, an IntValue event of 0 after the container was detached, the
 * host lifecycle resuming, and a repeating timer firing. bindData installs the container's window
 * listener. That listener registers with the event bus, starts the timer and hooks the lifecycle
 * observer on attach, and undoes all three on detach. requestAd spaces requests more than 1000 ms
 * apart and asks initTimer whether to go on. It then loads through the routed AdLibService and
 * swaps the result into the container. The flags hasRefresh, isExpose and isResetTimer are shared
 * by these callbacks and decide which path may request.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.advs.lib.AdLibService;
import com.comm.common_res.R;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.AnimHelper;
import com.comm.common_res.helper.TimerHelper;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.xn.libary.utils.DensityUtil;

import app.window.WindowEventListener;
import app.init3.AdObject;
import app.init3.AdRequestBuilder;
import adcallback.AdLoadListener;
import logging.Logger;
import ad.BaseAdItem;
import app.model.IntValue;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class CommItemAdHolder extends CommItemHolder<BaseAdItem> {

    /**
     * Last value received from an IntValue event; only 0 can lead to a new request.
     */
    private int mState = 0;
    /**
     * Set true on detach and cleared once a request is made for it, so a reattached item refreshes
     * once on the next 0 event.
     */
    private boolean hasRefresh = false;//是否刷新
    /**
     * True while the container is attached to a window; event and resume refreshes are skipped
     * while it is false.
     */
    private boolean isExpose = true;
    private String mAdPosition = "";
    private boolean isFirstLoadAd = true;
    private LifecycleEventObserver mLifecycleEventObserver;
    private AdRelativeLayoutContainer mViewGroup = null;
    private View lineNews = null;
    /**
     * Lets the observer skip the first ON_RESUME after each attach.
     */
    private boolean isFirstIn = true;
    private boolean mIsNeedAnimation = true;
    private boolean mSpecalAnimation = false;
    private boolean isNeedBackRefresh = true;
    private Lifecycle mLifecycle;
    /**
     * Created by the first requestAd through initTimer; until then startTimer does nothing.
     */
    public TimerHelper mTimerHelper = null;
    private WindowEventListener mViewStatusListener;
    private boolean mIsNews;
    private boolean isResetTimer = false;
    /**
     * Time of the last request that passed the spacing check; starting at 0 lets the first request
     * through.
     */
    private long lastTime = 0;
    /**
     * Window visibility last reported by the container, used to decide whether gaining focus
     * restarts the timer.
     */
    public int visibility = View.GONE;
    private boolean isOnResume = false;

    public void setFirstLoadAd(boolean firstLoadAd) {
        isFirstLoadAd = firstLoadAd;
    }

    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }

    @Override
    public void bindData(BaseAdItem obj, List<Object> payloads) {
        super.bindData(obj, payloads);
        // Without a context or item there is nothing to load, and the listener is not installed.
        if (mContext == null || obj == null) {
            return;
        }
        // Runs on every bind, replacing the container's window listener while reusing a single
        // lifecycle observer.
        addListener();
        String adPosition = obj.getAdPosition();
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        this.mAdPosition = adPosition;
        Log.w("dkkk", "定时器：bindview payloads = " + payloads);
        // The refresh flag is consumed here, so rebinding the same item with later payloads does
        // not request again.
        if (obj.refresh) {
            obj.refresh = false;
            hasRefresh = false;
            requestAd(adPosition);
        }
    }

    /**
     * Every holder built through this constructor receives IntValue events on the main thread
     * until its container detaches, and it registers again when the container reattaches.
     */
    public CommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        // Every holder built through this constructor receives IntValue events on the main thread
        // until its container detaches; it registers again when the container reattaches.
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    /**
     * mLifecycle is the lifecycle the resume observer is attached to; without it, returning to the
     * screen never triggers a request.
     */
    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        this(itemView);
        this.mLifecycle = lifecycle;
    }

    /**
     * This path leaves mLifecycle null and does not register here, so event bus registration
     * happens only when the container attaches.
     */
    public CommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    /**
     * With isSpecalAnimation true the show animation is skipped, but dismissal is still animated.
     */
    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean isSpecalAnimation, boolean isNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mSpecalAnimation = isSpecalAnimation;
        this.mIsNews = isNews;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean isNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mIsNews = isNews;
    }

    private void addBottomDivider(View newPlaceHolder) {
        // Adds a 0.5 dp line with 8 dp side margins and a 12 dp top margin, placed below the ad
        // view by its id. onAdLoaded therefore makes sure the view has an id.
        View newSeparator = new View(mContext);
        RelativeLayout.LayoutParams separatorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.lineDpToPx(mContext, 0.5f));
        separatorParams.addRule(RelativeLayout.BELOW, newPlaceHolder.getId());
        separatorParams.setMargins(DensityUtil.dpToPx(mContext, 8), DensityUtil.dpToPx(mContext, 12), DensityUtil.dpToPx(mContext, 8), 0);
        newSeparator.setBackgroundColor(Color.parseColor("#1A000000")); // 设置分隔线颜色
        mViewGroup.addView(newSeparator, separatorParams);
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(IntValue value) {
        mState = value.getValue();
        // A refresh here needs the item to have been detached (hasRefresh) and to be attached
        // again (isExpose); isResetTimer makes initTimer restart a running timer.
        if (mState == 0) {
            if (hasRefresh && isExpose) {
                hasRefresh = false;
                isResetTimer = true;
                Log.w("dkkk", "定时器：执行广播");
                requestAd(mAdPosition);
            }
        }
    }

    private void requestAd(String adPosition) {
        long currentTime = System.currentTimeMillis();
        Log.w("dkkk","curTime - lastTime = "+(currentTime - lastTime));
        // Example: calls at 10000 ms and 10800 ms differ by 800, so the second returns and
        // lastTime stays 10000; a call at 11001 ms passes.
        if ((currentTime - lastTime) <= 1000){//请求广告间隔1s以上再执行请求
            Log.w("dkkk","请求广告时间间隔小于1s");
            return;
        }
        // Stored before the visibility check, so a request that initTimer rejects or that finds no
        // service still counts toward the 1000 ms spacing.
        lastTime = currentTime;
        Rect rect = new Rect();
        // Returns false when no part of the container is on screen.
        boolean globalVisibleRect = mViewGroup.getGlobalVisibleRect(rect);
        Log.i("dkkk", "定时器：requestAd：visibility = " + mViewGroup.getVisibility());
        if (initTimer(adPosition, globalVisibleRect)) return;
        Log.w("dkkk", "定时器：请求新广告：" + adPosition);
        // The cast requires the holder's context to be an Activity.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder().setActivity((Activity) mContext).setAdPosition(adPosition);
        AdLibService adLibService = ARouter.getInstance().navigation(AdLibService.class);
        if (adLibService == null) return;
        adLibService.loadAd(adRequestBuilder, new AdLoadListener() {
            @Override
            public void onAdLoaded(AdObject adObject) {
                if (mTimerHelper != null) {
                    Log.e("dkkk", "定时器：广告请求成功" + adPosition + " " + mTimerHelper.toString());
                }
                if (mViewGroup == null || adObject == null || adObject.getAdView() == null)
                    return;
                // Clears the previous ad and its divider before the new view is added.
                mViewGroup.removeAllViews();
                // News items get 2 dp margins; other items get 10 dp.
                if (mIsNews) {
                    setNewsViewVisible(mViewGroup);
                } else {
                    setViewVisible(mViewGroup);
                }
                mViewGroup.setVisibility(View.VISIBLE);
                View adView = adObject.getAdView();
                // A generated id lets addBottomDivider position the divider below the ad view.
                if (adView.getId() == View.NO_ID) {
                    adView.setId(View.generateViewId());
                }
                mViewGroup.addView(adView);
                if (!mSpecalAnimation && mIsNeedAnimation)
                    AnimHelper.playShowAnimation(mViewGroup);
                if (mIsNews) {
                    addBottomDivider(adView);
                }
            }

            @Override
            public void onAdDismissed(AdObject adObject) {
                // Dismissals from this ad source are ignored, leaving the container shown and the
                // timer running.
                if (adObject != null && TextUtils.equals(adObject.getAdSource(), "bxm")) {
                    return;
                }
                if (mTimerHelper != null) {
                    mTimerHelper.pause();
                }
                // Without special animation and with animation turned off, the container collapses
                // at once through setViewGone.
                if (!mSpecalAnimation) {
                    if (mIsNeedAnimation) {
                        AnimHelper.playHideAnimation(mViewGroup);
                    } else {
                        setViewGone(mViewGroup);
                    }
                } else {
                    AnimHelper.playHideAnimation(mViewGroup);
                }
            }

            @Override
            public void onAdError(AdObject adObject, int errorCode, String errorMsg) {
                // The timer is cancelled before the source check, so even an ignored error stops
                // timed refreshes until startTimer runs again.
                if (mTimerHelper != null) {
                    Log.e("dkkk", "广告请求失败  errorCode =" + errorCode + " errorMsg =" + errorMsg + adPosition + " " + mTimerHelper.toString());
                    mTimerHelper.cancel();
                }
                if (adObject != null && TextUtils.equals(adObject.getAdSource(), "bxm")) {
                    return;
                }
                setViewGone(mViewGroup);
            }

            @Override
            public void onAdExposed(AdObject adObject) {
                if (mTimerHelper != null) {
                    Log.e("dkkk", "定时器：广告曝光" + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdClicked(AdObject adObject) {
            }
        });
    }

    /**
     * 初始化或重置定时器
     * @return true 表示广告不可见，放弃本次请求
     */
    private boolean initTimer(String adPosition, boolean visible) {
        if (mTimerHelper != null) {
            Log.e("dkkk", "定时器： 是否重置定时器：" + isResetTimer + " = " + adPosition + " visibility = " + visible);
            if (isResetTimer) {
                if (mTimerHelper.isRunning()) {
                    Logger.info("dkkk", "定时器：重置定时器：-->>> " + adPosition);
                    mTimerHelper.cancel();
                    if (visible) {
                        startTimer();
                    }
                }
            } else {
                if (mTimerHelper != null) {
                    if (!visible) {//广告不可见时不再请求
                        Logger.debug("dkkk", "定时器： 广告不可见拒绝再次请求 " + adPosition);
                        return true;
                    }
                }
            }
        } else {
            mTimerHelper = new TimerHelper(adPosition);
        }
        return false;
    }

    /**
     * Cancels any running schedule first, so only one repeating task is active. The configured
     * refresh time is both the first delay and the period, with 15 used when the config gives 0 or
     * less.
     */
    private void startTimer() {
        if (mTimerHelper != null) {
            int freshTime = AppConfigMgr.getAdRefeshTime();
            if (freshTime <= 0) {
                freshTime = 15;
            }
            mTimerHelper.cancel();
            Log.w("dkkk", "定时器：-开启：-->>> " + mAdPosition + " adRefeshTime = " + freshTime);
            mTimerHelper.schedule(freshTime, freshTime, new TimerHelper.TimerListener() {
                @Override
                public void onTimeout(String adPosition) {
                    Log.w("dkkk", "定时器：-时间到了，请求新广告：" + adPosition + " " + mTimerHelper.toString());
                    // A timer-driven request clears isResetTimer, so initTimer applies the
                    // visibility check instead of restarting the timer.
                    isResetTimer=false;
                    requestAd(adPosition);
                }
            });
        }
    }

    private void addListener() {
        // Created once so that the removeObserver and addObserver calls below always refer to the
        // same instance.
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger.info("dkkk", "AdsHalfItemHolder  on resume : "+mAdPosition);
                    //处理第一次初始化广告不走onResume问题
                    if (isFirstIn) {
                        // Adding an observer to an already resumed lifecycle delivers ON_RESUME at
                        // once; this skips that call so attaching does not load a second time.
                        isFirstIn = false;
                        return;
                    }
                    // Only a real return to the foreground refreshes, and only while attached and
                    // when isNeedBackRefresh allows it.
                    if (isExpose && isNeedBackRefresh) {// 刷新广告
                        requestAd(mAdPosition);
                        Logger.info("dkkk", "request1->adPosition:" + mAdPosition);
                    }
                    isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger.info("dkkk", "AdsHalfItemHolder  on pause");
                    isOnResume = false;
                }
            };
        }
        mViewStatusListener = new WindowEventListener() {
            @Override
            public void onAttachToWindow() {
                EventBus.getDefault().register(CommItemAdHolder.this);
                isExpose = true;
                String count = mTimerHelper != null ? mTimerHelper.toString() : "";
                Log.w("dkkkk", "定时器：====>>>> onAttachToWindow " + mAdPosition + " == " + count);
                startTimer();
                // Reset on every attach so the ON_RESUME caused by addObserver below is skipped.
                isFirstIn = true;
                if (mLifecycle != null) {
                    //先移除一次后添加，确保只存在一个监听者
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Marks the item so the next 0 event after it reattaches requests a fresh ad.
                hasRefresh = true;
                isExpose = false;
                EventBus.getDefault().unregister(CommItemAdHolder.this);
                Log.w("dkkkk", "定时器： ====>>>> onDetachFromWindow " + mAdPosition);
                //停止定时器
                if (mTimerHelper != null) {
                    Logger.debug("dkkkk", "=====>>> 取消定时器：-->>> " + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visiblity) {
                visibility = visiblity;
            }

            @Override
            public void onDispatchTouchEvent(MotionEvent ev) {

            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                // Focus restarts the timer only if the window was last reported VISIBLE; any other
                // case stops it.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }
        };
        mViewGroup.setViewStatusListener(mViewStatusListener);
    }
}
