/*
 * Shows a Baidu native ad as a floating icon. bindData creates a FloatIconAdViewHolder over this
 * view, binds the response's icon URL and registers the holder's close view. Only the icon image
 * is made clickable, and it is also the view passed to the impression record.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatIconAdViewHolder;

public class BdFloatIconAdView extends BdAdView {
    public FloatIconAdViewHolder mFloatIconAdViewHolder;

    public BdFloatIconAdView(Context context) {
        super(context);
    }

    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }
        // The holder is given the inherited mAdInfo field, while the exposure and click reports
        // use the adInfo argument.
        mFloatIconAdViewHolder = new FloatIconAdViewHolder(mContext, BdFloatIconAdView.this, mAdInfo);
        adExposed(adInfo);

        String iconUrl = nrAd.getIconUrl();

        mFloatIconAdViewHolder.bindData(iconUrl);

        setOnAdCloseClickListener(mFloatIconAdViewHolder.getIvCloseView());

        // Clicks are taken on the icon image only, and that same view is passed to
        // recordImpression below.
        mFloatIconAdViewHolder.getIvYunying().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(nrAd != null){
                    nrAd.handleClick(v);
                }
                if(adInfo != null){
                    adClicked(adInfo);//点击上报
                }
            }
        });


        nrAd.recordImpression(mFloatIconAdViewHolder.getIvYunying());
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_float_icon;
    }



    @Override
    public void initView() {
    }


    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Returns false when bindData returns false for a null response.
        return bindData(adInfo, adInfo.getNativeResponse());
    }
}
