/*
 * Hosts an embedded news feed for one news type inside a home list item. bindData creates the feed
 * view through NewsTabManager only while the content root is empty. It also registers a scroll
 * callback that forwards scroll-state changes and "more" taps to the callback given to
 * setFragmentCallback. setNewsBackground switches the container between a plain white color and a
 * top-rounded drawable. When isBlack is true, it also loads a bottom float ad into adRootLayout,
 * whose visibility the ad listener controls.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.quatatec.snews.listener.OnScrollCallbackListener;

import java.util.List;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.ClickUtils2;
import unnamed.FragmentCallback;
import unnamed.LogUtils2;
import unnamed.NewsTabManager;
import unnamed.PopupBuilder;

public class WeatherComNewsItemHolder extends CommItemHolder<CommItemBean> {
    /**
     * Key passed to every NewsTabManager call, so the feed, background and scroll callback all
     * refer to the same tab.
     */
    public String newsType;
    public Fragment fragment;
    public FrameLayout layoutContainer;
    public FrameLayout contentRoot;
    public ShadowLayout adRootLayout;

    public WeatherComNewsItemHolder(@NonNull View itemView, String newsType, Fragment fragment) {
        super(itemView);
        this.newsType = newsType;
        this.fragment = fragment;
        layoutContainer = itemView.findViewById(R.id.layoutContainer);
        contentRoot = itemView.findViewById(R.id.fl_content_root);
        adRootLayout = itemView.findViewById(R.id.sl_ad_root);
    }

    /*
    加载信息底部的悬浮广告
     */
    private void loadNewsBottomFloatAd() {
        // The ad needs an Activity context. The load is also skipped whenever
        // ClickUtils2.isFastClick returns true.
        if (!(mContext instanceof Activity) || ClickUtils2.isFastClick()) {
            return;
        }
        LogUtils2.debug("AdEngineLog", "=======newsItemholder==============加载资讯底部的广告=====");
        // The title names the ad slot and the subtitle carries the current page id.
        PopupBuilder popupBuilder = new PopupBuilder().setActivity((Activity) mContext).setTitle("zhixin_info_bottomfloat").setSubtitle(PageIdInstance.getInstance().getPageId());
        AdManager.getInstance().loadAd(popupBuilder, new AdListener() {
            @Override
            public void onAdError(AdInfo2 model, int code, String error) {
                // Errors, clicks and closes all hide the ad root; onAdSuccess is the only path
                // that shows it.
                if (adRootLayout != null) {
                    adRootLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdExposed(AdInfo2 model) {

            }

            @Override
            public void onAdRequest(AdInfo2 model) {
                AdListener.super.onAdRequest(model);
            }

            @Override
            public void onAdLoad(AdInfo2 model) {
                AdListener.super.onAdLoad(model);
            }

            @Override
            public void onAdShow(AdInfo2 model) {
                AdListener.super.onAdShow(model);
            }

            @Override
            public void onAdClicked(AdInfo2 model) {
                if (adRootLayout != null) {
                    adRootLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClose(AdInfo2 model) {
                if (adRootLayout != null) {
                    adRootLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdSuccess(AdInfo2 model) {
                // A success without a view leaves the ad root as it was.
                if (model == null || model.getView() == null) return;
                if (adRootLayout != null) {
                    // Existing children are removed first, so a repeated load shows one ad rather
                    // than stacking several.
                    adRootLayout.removeAllViews();
                    adRootLayout.setVisibility(View.VISIBLE);
                    adRootLayout.addView(model.getView());
                }
            }
        });

    }

    public ChildRecyclerView getRecyclerView() {
        return NewsTabManager.getInstance().getTabRecyclerView(newsType);
    }

    /**
     * Holds the callback given to setFragmentCallback. Scroll and "more" events are dropped while
     * it is null.
     */
    public FragmentCallback mCallback;

    @Override
    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    public void setNewsBackground(boolean isBlack) {
        NewsTabManager.getInstance().setBackground(newsType, isBlack);
        if (layoutContainer != null) {
            if (isBlack) {
                layoutContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                layoutContainer.setBackgroundResource(R.drawable.common_bg_white_top_corner_14);
            }
        }
        // The ad is loaded on every call with isBlack true, subject to the early returns in
        // loadNewsBottomFloatAd.
        if (isBlack) {
            /*
            加载底部悬浮广告
             */
            loadNewsBottomFloatAd();
        }
    }

    @Override
    public void bindData(CommItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // The child-count check means the feed view and its scroll callback are created once per
        // holder. Later binds find a child already present and add neither a second view nor a
        // second callback.
        if (contentRoot != null && contentRoot.getChildCount() == 0) {
            FrameLayout newsView = NewsTabManager.getInstance().createNewsView(fragment, "home_page", 999, newsType, true);
            contentRoot.addView(newsView);
            NewsTabManager.getInstance().addScrollCallback(newsType, new OnScrollCallbackListener() {
                @Override
                public void onScrollStateChanged(int newState) {
                    // mCallback is read when each event fires, so a callback set after the first
                    // bind still receives events.
                    if (null != mCallback) {
                        mCallback.onScrollStateChanged(newState);
                    }
                }

                @Override
                public void onClickTabForMore() {
                    if (mCallback != null) {
                        mCallback.onClickTabForMore();
                    }
                }
            });
        }

    }
}
