/*
 * Renders a Midas in-stream ad with a large image and an icon. The layout comes from getLayoutId
 * and initView does nothing. parseAd passes the model to bindData, which wraps this view in an
 * InfoStreamBigInteractionAdViewHolder, fills the image, icon, title, description and button text,
 * attaches the close action to the interaction close view, and sets up the shared ad listener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigInteractionAdViewHolder;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 *
 * 端内信息流 大图互动类广告位布局封装
 */
public class MidasInfoStreamBigInteractionAdView extends MidasAdView {

    public InfoStreamBigInteractionAdViewHolder infoStreamBigInteractionAdViewHolder;
    public MidasInfoStreamBigInteractionAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.midas_ad_item_comm_infostream_big_interaction;
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // No Activity liveness check happens here, unlike the inflating variants.
        AdInfoModel model = adInfo.getAdInfoModel();
        bindData(model);
        return true;
    }

    /**
     * Returns false only for a null model, and parseAd ignores that result. The holder is built
     * from the inherited mContext and mAdInfo, and the text fields go in raw, without the
     * empty-string fallbacks used elsewhere.
     */
    public boolean bindData(AdInfoModel mAdModel) {
        if (mAdModel == null) {
            return false;
        }
        infoStreamBigInteractionAdViewHolder = new InfoStreamBigInteractionAdViewHolder(mContext,this,mAdInfo);

        infoStreamBigInteractionAdViewHolder.bindData(mAdModel.imageUrl,mAdModel.iconUrl,mAdModel.title,mAdModel.description);
        infoStreamBigInteractionAdViewHolder.setCreativeContent(mAdModel.buttonText);
        setOnAdCloseClickListener(infoStreamBigInteractionAdViewHolder.getIvCloseInteraction());

        setCommMidasAdListener(this, mAdModel);
        return true;
    }

}
