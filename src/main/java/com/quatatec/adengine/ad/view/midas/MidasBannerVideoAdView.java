package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.BannerVideoAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class MidasBannerVideoAdView extends MidasAdView {
    public BannerVideoAdViewHolder mViewHolder;
    public AdInfo adInfo = null;
    public View commViewInfostream;

    public MidasBannerVideoAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Inflated without attaching. parseAd adds it later.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_banner_video, this, false);
    }

    @Override
    public boolean parseAd(AdInfo info) {
        super.parseAd(info);
        adInfo = info;

        // Stops before adding any view when the host Activity is no longer alive.
        if (getContext() instanceof Activity) {
            if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                return false;
            }
        }
        AdInfoModel adInfoModel = info.getAdInfoModel();

        // The layout is added before the holder is built from this view.
        addView(commViewInfostream);
        mViewHolder = new BannerVideoAdViewHolder(getContext(), this, info);
        setData(adInfoModel);

        // The close button is wired only if the holder exposes it. The listener is read at click
        // time.
        if (null != mViewHolder.getImageAdIcon()) {
            //点击屏蔽按钮
            mViewHolder.getImageAdIcon().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdListener != null) {
                        mAdListener.adClose(mAdInfo);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Passes this view as the container, so the inflated layout (first child) becomes the bind
     * root.
     */
    public void setData(final AdInfoModel adInfoModel) {

        View imageView = adInfoModel.videoView;
        mViewHolder.bindData(imageView);
        setCommMidasAdListener(MidasBannerVideoAdView.this, adInfoModel);
    }
}
