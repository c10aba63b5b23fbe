/*
 * Shows a banner video ad. parseAd lets the base class cache the SDK ad data and wraps this view
 * in a BannerVideoAdViewHolder. setData then creates a MediaView, lets the holder place it, and
 * passes the container and MediaView to setCommYlhAdListener, which registers the events, binds
 * the clickable views and binds the video. A click on the holder's ad icon, when it has one,
 * reports a close through mAdListener.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;
import android.view.View;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.BannerVideoAdViewHolder;

public class YLHBannerVideoAdView extends YlhAdView {

    public BannerVideoAdViewHolder mViewHolder;

    public NativeAdContainer nativeAdContainer;

    public YLHBannerVideoAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        nativeAdContainer = (NativeAdContainer) findViewById(R.id.fl_native_ad_container);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        mViewHolder = new BannerVideoAdViewHolder(getContext(), this, adInfo);
        // parseAd returns true even when the ad data is null and nothing gets bound.
        setData(adInfo, adInfo.getNativeUnifiedADData());
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_ylh_banner_video;
    }

    public void setData(AdInfo adInfo, NativeUnifiedADData nativeUnifiedADData) {
        if (nativeUnifiedADData == null) {
            return;
        }
        setDataCommon(adInfo, nativeUnifiedADData);
    }

    public void setDataCommon(AdInfo adInfo, NativeUnifiedADData nativeUnifiedADData) {
        if (nativeUnifiedADData == null) {
            return;
        }
        if (nativeUnifiedADData == null) {
            return;
        }
        // A new MediaView is made on each bind, and video is attached to it only if the ad's
        // pattern is NATIVE_VIDEO.
        MediaView videoView = new MediaView(getContext());
        mViewHolder.bindData(videoView);
        setCommYlhAdListener(nativeAdContainer, null, videoView, adInfo, nativeUnifiedADData);
        if (mViewHolder.getImageAdIcon() != null) {
            mViewHolder.getImageAdIcon().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the stored mAdInfo, not the adInfo argument, and does nothing when
                    // no listener is set.
                    if(mAdListener != null){
                        mAdListener.adClose(mAdInfo);
                    }
                }
            });
        }
    }
}
