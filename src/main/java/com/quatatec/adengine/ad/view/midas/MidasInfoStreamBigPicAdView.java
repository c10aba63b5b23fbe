/*
 * Renders a Midas in-stream single large-image ad. initView inflates the layout detached. parseAd
 * stores the AdInfo and returns false when the hosting Activity fails GlideUtil.isActivityAlive.
 * Otherwise it attaches the layout, builds an InfoStreamBigPicAdViewHolder over this view and
 * calls setData. setData chooses the text with fallbacks, binds the image and button text only
 * when an image URL exists, and sets the shared listener. The close action then goes on the
 * holder's logo view.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 *
 * 端内信息流 大图类广告位布局封装
 * 显示一张大图
 */
public class MidasInfoStreamBigPicAdView extends MidasAdView {
    public View commViewInfostream;
    public AdInfo adInfo = null;
    public InfoStreamBigPicAdViewHolder infoStreamBigPicAdViewHolder;

    public MidasInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // attachToRoot is false, so the view is added only once parseAd gets past the liveness
        // check.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_big_pic_infostream,this,false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Set before the check, so it holds the ad even when false is returned.
        this.adInfo = adInfo;

        if(getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity)getContext())){

            return false;
        }

        AdInfoModel model = adInfo.getAdInfoModel();
        // Must come before the holder is built, because the holder receives this view with the
        // layout inside. Calling parseAd twice would add the same child again and throw.
        addView(commViewInfostream);
        infoStreamBigPicAdViewHolder = new InfoStreamBigPicAdViewHolder(getContext(),this,adInfo);
        setData(model);

        setOnAdCloseClickListener(infoStreamBigPicAdViewHolder.getAdLogoView());
        return true;
    }

    public void setData(AdInfoModel model) {

        String title;
        // The title falls back from description to title to "". With description "Sale" and any
        // title, the result is "Sale".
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

        // With no image URL, neither the image nor the button text is bound, but the listener
        // below is still set.
        if (!TextUtils.isEmpty(model.imageUrl)) {
            infoStreamBigPicAdViewHolder.bindData(model.imageUrl,title,appName);
            infoStreamBigPicAdViewHolder.setCreativeContent(model.buttonText);
        }
        setCommMidasAdListener(this,model);
    }

}
