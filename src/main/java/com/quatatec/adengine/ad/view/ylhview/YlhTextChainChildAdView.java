/*
 * Renders one text-link ad entry and registers it with the SDK for exposure and click tracking.
 * parseAd picks a layout by ad style and position, inflates it into this view, and builds a
 * TextChainChildAdViewHolder. It then binds the AdInfo's own single native entry. setData depends
 * on the holder that parseAd creates, so it must follow parseAd; it may then be called again with
 * a different entry, as YlhTextChainAdView does.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.TextChainChildAdViewHolder;

/**
 * 文字链子view
 */
public class YlhTextChainChildAdView extends YlhAdView {

    public TextChainChildAdViewHolder textChainChildAdViewHolder;

    public YlhTextChainChildAdView(Context context) {
        super(context);
    }

    private FrameLayout.LayoutParams getYlhLayoutParamsForLogo() {
        // Passed to bindAdToView as the layout params for the SDK's logo, at zero width and
        // height.
        return new FrameLayout.LayoutParams(0, 0);
    }

    @Override
    public boolean parseAd(AdInfo mAdInfo) {
        super.parseAd(mAdInfo);
        this.mAdInfo = mAdInfo;
        // A style other than "icon_text_chain" (including null) uses the short layout; the icon
        // style uses the high layout at position "zhixin_home_txtlink380" and the standard layout
        // everywhere else.
        int layoutId = R.layout.ad_ylh_text_chain_child_layout_short;
        if (!"icon_text_chain".equals(mAdInfo.getAdStyle())) {
            layoutId = R.layout.ad_ylh_text_chain_child_layout_short;
        } else if (TextUtils.equals(mAdInfo.getPosition(), "zhixin_home_txtlink380")) {
            layoutId = R.layout.ad_ylh_text_chain_child_layout_high;
        } else {
            layoutId = R.layout.ad_ylh_text_chain_child_layout;
        }
        // With a root given, inflate attaches the layout to this view and returns this view
        // itself, so the holder works on this view.
        View adView = LayoutInflater.from(getContext()).inflate(layoutId, this);
        textChainChildAdViewHolder = new TextChainChildAdViewHolder(getContext(), adView, mAdInfo);
        // Returns false when the AdInfo carries no single native entry.
        return setData(mAdInfo.getNativeUnifiedADData());
    }

    public boolean setData(NativeUnifiedADData data) {
        if (data == null) return false;

        // The description is shown in preference to the title, and the title is used only when the
        // description is empty.
        String title = data.getDesc();
        if (TextUtils.isEmpty(title)) {
            title = data.getTitle();
        }
        String imageUrl = data.getIconUrl();
        textChainChildAdViewHolder.bindData(imageUrl, title);
        // The holder's ad container is cast to NativeAdContainer, so the chosen layout must use
        // that type there; the holder's click views are registered for the SDK's click handling.
        data.bindAdToView(mContext,
                (NativeAdContainer) textChainChildAdViewHolder.getAdContainer(),
                getYlhLayoutParamsForLogo(),
                textChainChildAdViewHolder.getClickViewList());
        // Exposure and click are passed to the base class only when mAdInfo is non-null; errors
        // and status changes are ignored.
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (mAdInfo != null) {
                    adExposed(mAdInfo);
                }
            }

            @Override
            public void onADClicked() {
                if (mAdInfo != null) {
                    adClicked(mAdInfo);
                }
            }

            @Override
            public void onADError(AdError adError) {

            }

            @Override
            public void onADStatusChanged() {

            }
        });
        return true;
    }
}
