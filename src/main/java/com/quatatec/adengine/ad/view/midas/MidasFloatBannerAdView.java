/*
 * Renders a Midas floating banner ad. initView inflates the banner layout without attaching it,
 * and parseAd hands off to setData(AdInfo). That method checks the hosting Activity, attaches the
 * layout, builds a FloatBannerAdViewHolder over this view and then fills it through
 * setData(AdInfoModel). The model pass picks the display text with fallbacks, binds the image only
 * when a URL exists, and sets up the shared ad listener and the close action on the holder's logo
 * view.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatBannerAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class MidasFloatBannerAdView extends MidasAdView{

    public View commViewInfostream;
    public boolean isYlh = false;
    public FloatBannerAdViewHolder adViewHolder = null;

    public MidasFloatBannerAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Inflated with attachToRoot false, so it gets this view's layout params but stays
        // detached until setData(AdInfo) adds it.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_float_banner_adview,this,false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return setData(adInfo);
    }

    /**
     * Returns false without changing the view tree when the context is an Activity that
     * GlideUtil.isActivityAlive rejects; a non-Activity context skips the check. Run it once per
     * instance, because adding the same inflated child again would throw, since it already has a
     * parent.
     */
    public boolean setData(AdInfo adInfo) {
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
            return false;
        }
        AdInfoModel model = adInfo.getAdInfoModel();
        addView(commViewInfostream);
        adViewHolder = new FloatBannerAdViewHolder(getContext(),this,adInfo);
        setData(model);
        return true;
    }

    public void setData(AdInfoModel model) {
        String title;
        // The title prefers description, then title, then "". For example, an empty description
        // with the title "Demo" gives "Demo".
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
        // The app name prefers source, then falls back to title, then "".
        if (TextUtils.isEmpty(model.source)) {
            if (TextUtils.isEmpty(model.title)) {
                appName = "";
            } else {
                appName = model.title;
            }
        } else {
            appName = model.source;
        }

        // With an empty image URL the holder is left unfilled, but the listener and close action
        // below are still set.
        if (!TextUtils.isEmpty(model.imageUrl)) {
            adViewHolder.bindData(model.imageUrl,title,appName);
        }
        setCommMidasAdListener(this,model);
        setOnAdCloseClickListener(adViewHolder.getAdLogoView());
    }
}
