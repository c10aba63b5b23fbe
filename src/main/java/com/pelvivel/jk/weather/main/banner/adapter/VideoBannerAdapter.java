package com.pelvivel.jk.weather.main.banner.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.BannerItem;

/**
 * The weather video banner: type 0 pages show a video's cover, type 1 pages an ad view.
 */
public class VideoBannerAdapter extends BannerAdapter<BannerItem, VideoBannerAdapter.PageHolder> {
    public Activity mActivity;

    public static class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public VideoBannerAdapter(List<BannerItem> list, Activity activity) {
        super(list);
        this.mActivity = activity;
    }

    @Override
    public PageHolder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindView(PageHolder holder, BannerItem item, int position, int size) {
        FrameLayout page = (FrameLayout) holder.itemView;
        page.removeAllViews();
        if (item.getType() == 1 && item.adData != null && item.adData.getAdView() != null) {
            View adView = item.adData.getAdView();
            ViewParent parent = adView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(adView);
            }
            page.addView(adView);
        } else if (item.video != null) {
            ImageView cover = new ImageView(page.getContext());
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(cover, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            if (!mActivity.isFinishing()) {
                Glide.with(mActivity).load(item.video.videoCover).into(cover);
            }
        }
    }
}
