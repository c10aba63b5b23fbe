/*
 * Shows one info-stream ad inside a list row. setData either moves an ad view that the AdItem
 * already holds into the frame, or asks the ad engine to load one for a position name chosen from
 * the row position. An InfoStreamAdListener receives the result, along with this holder and the
 * item.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.listener.AdManager;

import unnamed.AdItem;
import unnamed.InfoStreamAdListener;

public class HotWeatherAdHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R.id.viewLine)
    public View viewLine;
    @BindView(R.id.view_cover)
    public View view_cover;
    public Activity mActivity;
    public AdItem mInfoStreamAd;

    public HotWeatherAdHolder(Activity activity, @NonNull View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
        mActivity = activity;
    }

    public void setData(AdItem itemData, int position) {
        // frameContainer is null only if binding failed; either null leaves the row as it is.
        if (itemData == null || frameContainer == null) {
            return;
        }
        // An item with id "-1" returns before the cover is hidden, so such rows keep view_cover in
        // its current state.
        if ("-1".equals(itemData.getId())) {
            return;
        }
        view_cover.setVisibility(View.GONE);
        mInfoStreamAd = itemData;
        if (itemData.getAdView() != null) {
            frameContainer.removeAllViews();
            // An Android view can have only one parent, so the ad view is first detached from any
            // earlier container; otherwise addView would throw IllegalStateException.
            if (itemData.getAdView().getParent() != null) {
                ((ViewGroup) itemData.getAdView().getParent()).removeView(itemData.getAdView());
            }
            frameContainer.addView(itemData.getAdView());
        } else {
            AdManager adsManger = NiuAdEngine.getAdsManger();
            // Position 7 uses the name ending AD2, 12 uses AD3, any position from 17 up uses AD4,
            // and all others use AD1. For example, 14 gives AD1 and 20 gives AD4.
            String adPosition = position == 7 ? "zhixin_weatherhot_newsAD2" : position == 12 ? "zhixin_weatherhot_newsAD3" : position >= 17 ? "zhixin_weatherhot_newsAD4" : "zhixin_weatherhot_newsAD1";
            frameContainer.removeAllViews();
            // Position is passed as a one-based string, so row 7 sends "8".
            adsManger.loadAd(mActivity, adPosition, new InfoStreamAdListener(this, itemData), position + 1 + "", "");
        }
    }
}
