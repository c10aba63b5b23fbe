/*
 * Renders a Midas interaction ad with an image, an icon and text. The layout comes from
 * getLayoutId and initView does nothing. parseAd passes the model to bindData, which wraps this
 * view in an InteractionStxwAdViewHolder, fills the image, icon, title, description and button
 * text, attaches the close action to the interaction close view, and sets up the shared ad
 * listener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InteractionStxwAdViewHolder;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class MidasInteractionStxiwAdView extends MidasAdView{

    public InteractionStxwAdViewHolder mInteractionStxwAdViewHolder;

    public MidasInteractionStxiwAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.midas_ad_item_comm_interaction_stxw;
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        // No Activity liveness check is done here, and the result of bindData is discarded, so
        // parseAd always returns true.
        super.parseAd(adInfo);
        bindData(adInfo.getAdInfoModel(), adInfo);
        return true;
    }

    /**
     * Returns false only for a null model. The holder is built from the inherited mContext and
     * mAdInfo rather than the adInfo argument, and the text fields are passed without empty-string
     * fallbacks.
     */
    public boolean bindData(AdInfoModel mAdModel, AdInfo adInfo) {
        if (mAdModel == null) {
            return false;
        }

        mInteractionStxwAdViewHolder = new InteractionStxwAdViewHolder(mContext,this,mAdInfo);
        mInteractionStxwAdViewHolder.bindData(mAdModel.imageUrl,mAdModel.iconUrl,mAdModel.title,mAdModel.description);
        mInteractionStxwAdViewHolder.setCreativeContent(mAdModel.buttonText);
        setOnAdCloseClickListener(mInteractionStxwAdViewHolder.getIvCloseInteraction());
        setCommMidasAdListener(this,mAdModel);
        return true;
    }
}
