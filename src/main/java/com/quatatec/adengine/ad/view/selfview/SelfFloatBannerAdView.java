package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.view.adholder.FloatBannerAdViewHolder;

import java.util.List;

/**
 * 自运营浮动横幅：第一张图、标题、描述，点击整条
 */
public class SelfFloatBannerAdView extends BaseSelfAdView {

    public SelfFloatBannerAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_float_banner_adview;
    }

    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url, int contentType) {
        FloatBannerAdViewHolder holder = new FloatBannerAdViewHolder(getContext(), this, mAdInfo);
        holder.bindData(imgUrls.get(0), title, contentDesc);
        setAdClickListener(this, title, url, contentType);
    }
}
