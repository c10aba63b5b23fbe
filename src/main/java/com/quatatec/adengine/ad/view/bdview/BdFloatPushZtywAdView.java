/*
 * Renders a Baidu native ad as a push-style card with a left image and right text. initView finds
 * the native ad container. bindData builds a FloatPushZtywAdViewHolder, binds an image and one
 * line of text, then makes the container both the click target and the impression view. parseAd
 * feeds it the AdInfo and its NativeResponse.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatPushZtywAdViewHolder;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

import unnamed.Logger;

/**
 * Describe：推送广告-自主渲染
 */
public class BdFloatPushZtywAdView extends BdAdView {
    public NativeAdContainer nativeAdContainer;
    public FloatPushZtywAdViewHolder mFloatPushZtywAdViewHolder;

    public BdFloatPushZtywAdView(Context context) {
        super(context);
    }

    private void handleClickAd(AdInfo adInfo, NativeResponse nrAd, View v) {
        if (nrAd != null) {
            nrAd.handleClick(v);
        }
        if (adInfo != null) {
            adClicked(adInfo);//点击上报
        }
    }

    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }
        mFloatPushZtywAdViewHolder = new FloatPushZtywAdViewHolder(getContext(), BdFloatPushZtywAdView.this, mAdInfo);
        adExposed(adInfo);
        // The description is preferred; the title is used only when the description is empty.
        String describe = nrAd.getDesc();
        if (TextUtils.isEmpty(describe)) {
            describe = nrAd.getTitle();
        }
        String imageUrl = nrAd.getImageUrl();
        // Without a single image URL, the first non-empty multi-picture entry is taken: for ["",
        // "b.png"] the loop stops at "b.png". If every entry is empty the last one is kept, and a
        // null or empty list leaves the original value.
        if (TextUtils.isEmpty(imageUrl)) {
            List<String> multiPicUrls = nrAd.getMultiPicUrls();
            if (!CollectionUtils.isEmpty(multiPicUrls)) {
                for (int i = 0; i < multiPicUrls.size(); i++) {
                    imageUrl = multiPicUrls.get(i);
                    if (!TextUtils.isEmpty(imageUrl)) {
                        break;
                    }
                }
            }
        }
        mFloatPushZtywAdViewHolder.bindData(imageUrl, describe);
        // The log shows the response's own image URL, not the fallback chosen above.
        Logger.log("GeekSdk-->", "GeekSdk-->->bindData-ImageUrl: " + nrAd.getImageUrl());
        // nativeAdContainer comes from initView and must be present in the layout, because both
        // the click listener and recordImpression use it.
        nativeAdContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickAd(adInfo, nrAd, v);
            }
        });
        nrAd.recordImpression(nativeAdContainer);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_ylh_float_push_left_img_right_text_layout;
    }



    @Override
    public void initView() {
        nativeAdContainer = findViewById(R.id.ad_navive_container);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return bindData(adInfo, adInfo.getNativeResponse());
    }
}
