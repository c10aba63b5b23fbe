/*
 * Renders a Midas in-stream ad with one image, app name and description. initView inflates the
 * layout detached. parseAd stores the AdInfo, returns false when the hosting Activity fails
 * GlideUtil.isActivityAlive, attaches the layout, builds an InfoStreamZwytAdViewHolder over this
 * view and calls setData. setData chooses the text with fallbacks, binds image, text and button
 * text only when an image URL exists, and sets the shared listener. Afterwards the close action is
 * set on the holder's logo view.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZwytAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 *
 * 端内信息流广告位布局封装
 * 显示一张图片、app名称、广告描述
 */
public class MidasInfoStreamZwytAdView extends MidasAdView {
    public View commViewInfostream;
    public AdInfo adInfo = null;
    /**
     * Holds an InfoStreamZwytAdViewHolder despite the Ztyw spelling in its name.
     */
    public InfoStreamZwytAdViewHolder infoStreamZtywAdViewHolder;

    public MidasInfoStreamZwytAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Detached until parseAd adds it after the liveness check.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_zwyt_infostream,this,false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Set before the check, so a false return still leaves the ad stored.
        this.adInfo = adInfo;

        if(getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity)getContext())){

            return false;
        }

        AdInfoModel model = adInfo.getAdInfoModel();
        // Attached before the holder is created, since the holder receives this view. A second
        // parseAd would add the same child again and throw.
        addView(commViewInfostream);
        infoStreamZtywAdViewHolder = new InfoStreamZwytAdViewHolder(getContext(),this,adInfo);
        setData(model);

        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
        return true;
    }

    public void setData(AdInfoModel model) {

        String title;
        // The title falls back from description to title to "". For example, description "New"
        // gives "New" whatever the title is.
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
            // The app name goes into both the third and fourth slots. Without an image URL this
            // call and the button text are skipped, while the listener is still set.
            infoStreamZtywAdViewHolder.bindData(model.imageUrl,title,appName,appName);
            infoStreamZtywAdViewHolder.setCreativeContent(model.buttonText);
        }
        setCommMidasAdListener(this,model);
    }
}
