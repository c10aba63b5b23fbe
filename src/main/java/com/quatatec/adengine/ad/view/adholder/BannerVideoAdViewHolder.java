package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 视频横幅：视频放进 fl_video_layout，iv_ad_icon 为关闭按钮
 */
public class BannerVideoAdViewHolder extends BaseAdViewHolder {
    public FrameLayout videoLayout;
    public ImageView imageAdIcon;

    public BannerVideoAdViewHolder(Context context, View rootView, AdInfo adInfo) {
        super(context, rootView, adInfo);
        videoLayout = rootView.findViewById(R.id.fl_video_layout);
        imageAdIcon = rootView.findViewById(R.id.iv_ad_icon);
    }

    public void bindData(View videoView) {
        if (videoLayout == null || videoView == null) {
            return;
        }
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        videoLayout.removeAllViews();
        videoLayout.addView(videoView);
    }

    public ImageView getImageAdIcon() {
        return imageAdIcon;
    }
}
