/*
 * Renders a Midas bottom-floating ad with a large image, app name and description. initView
 * inflates the layout detached. parseAd stores the AdInfo, returns false if the hosting Activity
 * fails GlideUtil.isActivityAlive, then attaches the layout and wraps this view in an
 * InfoStreamZtywAdViewHolder. setData picks the text with fallbacks and fills the holder. After
 * setData returns, parseAd wires the close action to the holder's close view.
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
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 *
 * 底部悬浮自推文案类广告位布局封装
 * 显示一张大图、app名称、广告描述
 */
public class MidasFloatBottomZtywAdView extends MidasAdView {
    public View commViewInfostream;
    public AdInfo adInfo = null;
    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public boolean isYlh = false;

    public MidasFloatBottomZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Kept detached here. parseAd attaches it only after the liveness check passes.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_bottom_float_ztyw,this,false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Stored before the liveness check, so the field is set even when parseAd returns false.
        this.adInfo = adInfo;
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
            return false;
        }

        AdInfoModel model = adInfo.getAdInfoModel();
        // The layout becomes a child before the holder is built, so the holder receives a view
        // that already contains it. A second parseAd would re-add the same child and throw.
        addView(commViewInfostream);
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(),this,adInfo);
        setData(model);
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getCloseView());
        return true;
    }

    public void setData(AdInfoModel model) {
        String title;
        // The title falls back from description to title to "". The app name below falls back from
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

        if (!TextUtils.isEmpty(model.imageUrl)) {
            // The fourth slot gets an empty string here, where the in-stream variant passes the
            // app name.
            infoStreamZtywAdViewHolder.bindData(model.imageUrl,title,appName,"");
            infoStreamZtywAdViewHolder.setCreativeContent(model.buttonText);
        }
        // Runs even when no image URL was bound.
        setCommMidasAdListener(this,model);
    }
}
