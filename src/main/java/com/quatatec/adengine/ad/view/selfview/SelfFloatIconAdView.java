package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.view.adholder.FloatIconAdViewHolder;

import java.util.List;

/**
 * 自运营浮动图标：第一张图，带关闭按钮
 */
public class SelfFloatIconAdView extends BaseSelfAdView {

    public SelfFloatIconAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_float_icon;
    }

    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url, int contentType) {
        FloatIconAdViewHolder holder = new FloatIconAdViewHolder(getContext(), this, mAdInfo);
        holder.bindData(imgUrls.get(0));
        setOnAdCloseClickListener(holder.getIvCloseView());
        setAdClickListener(this, title, url, contentType);
    }
}
