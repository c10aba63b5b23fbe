/*
 * Renders a Midas in-stream video ad. initView inflates the layout detached. parseAd stores the
 * AdInfo, returns false when the hosting Activity fails GlideUtil.isActivityAlive, attaches the
 * layout, builds an InfoStreamVideoAdViewHolder over this view and calls setData. setData binds
 * the text and the model's video view without any image check. parseAd then marks this view as a
 * video view and sets the close action on the holder's logo view.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamVideoAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 *
 * 端内信息流 视频类广告位布局封装
 */
public class MidasInfoStreamVideoAdView extends MidasAdView {

    public View commViewInfostream;
    public AdInfo adInfo = null;
    public InfoStreamVideoAdViewHolder infoStreamVideoAdViewHolder;

    public MidasInfoStreamVideoAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // attachToRoot is false, so parseAd decides whether the view is ever added.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_video_infostream,this,false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Saved before the liveness check, so it is set even on a false return.
        this.adInfo = adInfo;

        if(getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity)getContext())){

            return false;
        }

        AdInfoModel model = adInfo.getAdInfoModel();
        // Added before the holder receives this view. Running parseAd again would re-add the same
        // child and throw.
        addView(commViewInfostream);
        infoStreamVideoAdViewHolder = new InfoStreamVideoAdViewHolder(getContext(),this,adInfo);
        setData(model);

        // Runs after setData, so the holder is already bound when this view is marked as video.
        setIsVideoView();
        setOnAdCloseClickListener(infoStreamVideoAdViewHolder.getAdLogoView());
        return true;
    }

    public void setData(AdInfoModel model) {

        String title;
        // The title falls back from description to title to "". The app name falls back from
        // source to title to "".
        if (TextUtils.isEmpty(model.description)) {
            if (TextUtils.isEmpty(model.title)) {
                title = "";
            } else {
                title = model.title;
            }
        } else {
            title = model.description;
        }

        String appName;
        if (TextUtils.isEmpty(model.source)) {
            if (TextUtils.isEmpty(model.title)) {
                appName = "";
            } else {
                appName = model.title;
            }
        } else {
            appName = model.source;
        }

        // Unlike the image variants, binding is unconditional: the model's videoView goes straight
        // to the holder, with no URL check.
        infoStreamVideoAdViewHolder.bindData(title,appName,model.videoView);
        infoStreamVideoAdViewHolder.setCreativeContent(model.buttonText);
        setCommMidasAdListener(this,model);
    }

}
