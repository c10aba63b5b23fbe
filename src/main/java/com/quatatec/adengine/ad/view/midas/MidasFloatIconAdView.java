/*
 * Renders a Midas floating icon ad. initView does nothing and the layout comes from getLayoutId.
 * parseAd passes the model to bindData, which builds a FloatIconAdViewHolder, loads the icon URL,
 * and sets up the close and shared ad listeners.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatIconAdViewHolder;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class MidasFloatIconAdView extends MidasAdView{

    public FloatIconAdViewHolder mFloatIconAdViewHolder;

    public MidasFloatIconAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }


    /**
     * Builds the holder from the inherited mContext and mAdInfo, not from the adInfo argument. It
     * does nothing when the model or mContext is null, in which case no holder or listeners exist.
     */
    private void bindData(AdInfoModel mAdModel, AdInfo adInfo) {
        if (mAdModel == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        mFloatIconAdViewHolder = new FloatIconAdViewHolder(mContext,this,mAdInfo);
        String imageUrl = mAdModel.iconUrl;
        mFloatIconAdViewHolder.bindData(imageUrl);
        setOnAdCloseClickListener(mFloatIconAdViewHolder.getIvCloseView());
        setCommMidasAdListener(this,mAdModel);
    }


    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        bindData(adInfo.getAdInfoModel(), adInfo);
        // Returns true even when bindData returned early, and no Activity liveness check is made.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.midas_ad_float_view_layout;
    }
}
