/*
 * Renders a Midas in-stream ad with a large image, app name and description, in one of two
 * layouts. initView inflates both layouts detached. parseAd stores the AdInfo and returns false
 * for an Activity that GlideUtil.isActivityAlive rejects. Otherwise it attaches the layout chosen
 * by AdsUtils.isUseNewsStyle, builds an InfoStreamZtywAdViewHolder over this view and calls
 * setData. setData fills the image, text and button only when an image URL exists, and always sets
 * the shared listener. The close action goes on the holder's logo view.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 *
 * 端内信息流 普通自推文案类广告位布局封装
 * 显示一张大图、app名称、广告描述
 */
public class MidasInfoStreamZtywAdView extends MidasAdView {
    public View commViewInfostream;
    public View commViewUnInfostream;
    public AdInfo adInfo = null;
    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public MidasInfoStreamZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Both layouts are inflated on every init, but parseAd attaches only one of them. The
        // other is never added.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_infostream,this,false);
        commViewUnInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_uninfostream,this,false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Stored before the check, so the field is set even when false is returned.
        this.adInfo = adInfo;

        if(getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity)getContext())){

            return false;
        }

        AdInfoModel model = adInfo.getAdInfoModel();
        // When isUseNewsStyle is true the first layout is used, otherwise the alternative one. The
        // holder is created after this, so it receives whichever layout was attached.
        if (AdsUtils.isUseNewsStyle(adInfo)) {
            addView(commViewInfostream);
        } else {
            addView(commViewUnInfostream);
        }
        // Built after addView so the chosen layout is already inside this view. Calling parseAd a
        // second time would re-add that child and throw.
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(),this,adInfo);
        setData(model);

        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
        return true;
    }

    public void setData(AdInfoModel model) {

        String title;
        // The title falls back from description to title to "". For example, an empty description
        // and an empty title give "".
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
        // The app name falls back from source to title to "".
        if (TextUtils.isEmpty(model.source)) {
            if (TextUtils.isEmpty(model.title)) {
                appName = "";
            } else {
                appName = model.title;
            }
        } else {
            appName = model.source;
        }

        if (!TextUtils.isEmpty(model.imageUrl)) {
            // The app name fills both the third and fourth slots. An empty image URL skips this
            // call and the button text, but not the listener.
            infoStreamZtywAdViewHolder.bindData(model.imageUrl,title,appName,appName);
            infoStreamZtywAdViewHolder.setCreativeContent(model.buttonText);
        }
        setCommMidasAdListener(this,model);
    }
}
