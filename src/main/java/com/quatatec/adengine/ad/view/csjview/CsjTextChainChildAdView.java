package com.quatatec.adengine.ad.view.csjview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.TextChainChildAdViewHolder;

import java.util.List;

/**
 * One row of the text chain, bound to a single CSJ feed ad.
 */
public class CsjTextChainChildAdView extends CsjAdView {
    public TextChainChildAdViewHolder textChainChildAdViewHolder;

    public CsjTextChainChildAdView(Context context) {
        super(context);
    }

    @Override
    public boolean parseAd(AdInfo info) {
        super.parseAd(info);
        int layoutId = R.layout.ad_ylh_text_chain_child_layout;
        // The "icon_text_chain" style uses the taller layout only at position
        // "zhixin_home_txtlink380". Every other style gets the short layout.
        if ("icon_text_chain".equals(info.getAdStyle())) {
            if (TextUtils.equals(info.getPosition(), "zhixin_home_txtlink380")) {
                layoutId = R.layout.ad_ylh_text_chain_child_layout_high;
            } else {
                layoutId = R.layout.ad_ylh_text_chain_child_layout;
            }
        } else {
            layoutId = R.layout.ad_ylh_text_chain_child_layout_short;
        }
        // Passing this as root attaches the inflated layout to this view.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this);
        mAdInfo = info;
        // setData dereferences this holder, so calling setData before parseAd would fail.
        textChainChildAdViewHolder = new TextChainChildAdViewHolder(getContext(), view, info);
        // Binds the ad carried by info. The text-chain parent then calls setData again with its
        // own item.
        setData(info.getTtFeedAd());
        return true;
    }

    public void setData(final TTFeedAd adBean) {
        if (null == adBean) {
            return;
        }
        String title = "";
        // Description is preferred and title is the fallback. Both may be empty here.
        String description = adBean.getDescription();
        if (TextUtils.isEmpty(description)) {
            description = adBean.getTitle();
        }
        title = description;
        TTImage adImage = adBean.getIcon();
        String imageUrl = "";
        // The icon URL stays empty when the icon is missing or invalid.
        if (adImage != null && adImage.isValid()) {
            imageUrl = adImage.getImageUrl();
        }
        textChainChildAdViewHolder.bindData(imageUrl, title);

        // 可以被点击的view
        List<View> clickViewList = textChainChildAdViewHolder.getClickViewList();

        // 触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = null;
        // With a null creative list no view triggers creative actions. Both click callbacks report
        // the same adClicked.
        adBean.registerViewForInteraction(textChainChildAdViewHolder.getAdContainer(), clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (mAdInfo != null) {
                    adClicked(mAdInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (mAdInfo != null) {
                    adClicked(mAdInfo);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (mAdInfo != null) {
                    adExposed(mAdInfo);
                }
            }
        });
    }
}
