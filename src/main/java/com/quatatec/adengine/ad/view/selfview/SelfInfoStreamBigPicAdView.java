package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;

import java.util.List;

/**
 * 自运营信息流大图：第一张图、标题、描述，点击整条
 */
public class SelfInfoStreamBigPicAdView extends BaseSelfAdView {

    public SelfInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_big_pic_infostream;
    }

    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url, int contentType) {
        InfoStreamBigPicAdViewHolder holder = new InfoStreamBigPicAdViewHolder(getContext(), this, mAdInfo);
        holder.bindData(imgUrls.get(0), title, contentDesc);
        setAdClickListener(this, title, url, contentType);
    }
}
