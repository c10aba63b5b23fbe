/*
 * Renders a Midas in-stream three-image ad. initView inflates the layout detached. parseAd stores
 * the AdInfo, returns false when the hosting Activity fails GlideUtil.isActivityAlive, then
 * attaches the layout and builds an InfoStreamThreePicAdViewHolder over this view. setData picks
 * the text with fallbacks, builds the image list, and binds only when the single image URL is
 * present. The shared listener is set in every case, and the close action goes on the holder's
 * logo view.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamThreePicAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.unitionadbase.model.AdInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 端内信息流 三小图类广告位布局封装
 *
 */
public class MidasInfoStreamThreePicAdView extends MidasAdView {
    public View commViewInfostream;
    public AdInfo adInfo = null;
    public InfoStreamThreePicAdViewHolder infoStreamThreePicAdViewHolder;

    public MidasInfoStreamThreePicAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Detached at inflation and added in parseAd after the liveness check.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_three_pic_infostream,this,false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Assigned before the check, so it is set even on a false return.
        this.adInfo = adInfo;

        if(getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity)getContext())){

            return false;
        }

        AdInfoModel model = adInfo.getAdInfoModel();
        // The layout joins this view before the holder gets it. A repeated parseAd would add the
        // same child twice and throw.
        addView(commViewInfostream);
        infoStreamThreePicAdViewHolder = new InfoStreamThreePicAdViewHolder(getContext(),this,adInfo);
        setData(model);

        setOnAdCloseClickListener(infoStreamThreePicAdViewHolder.getAdLogoView());
        return true;
    }

    public void setData(AdInfoModel model) {

        String title;
        // The title comes from description, else title, else "". The app name below comes from
        // source, else title, else "".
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

        // 没有多图时用单张图片代替
        List<String> imageUrls = model.imageUrlList;
        // A fresh list is built, so the model's own list is never changed. For example, a null
        // imageUrlList with imageUrl "u" gives the list ["u"], while a list of three URLs is used
        // as given.
        if(imageUrls == null || imageUrls.isEmpty()){
            imageUrls = new ArrayList<>();
            imageUrls.add(model.imageUrl);
        }

        // The check is on the single imageUrl, not the list. A model with a full imageUrlList but
        // an empty imageUrl binds nothing, and a missing image URL with no list puts a list
        // holding that empty value here, which is also skipped.
        if (!TextUtils.isEmpty(model.imageUrl)) {
            infoStreamThreePicAdViewHolder.bindData(imageUrls,title,appName);
            infoStreamThreePicAdViewHolder.setCreativeContent(model.buttonText);
        }
        // Set regardless of whether any images were bound.
        setCommMidasAdListener(this,model);
    }

}
