/*
 * Large interactive feed ad. setData creates the holder and binds the first image URL, the icon
 * URL, the title and the description. It then registers the image and this view as click targets
 * and the look button as the creative view and label, and wires the close icon. parseAd always
 * returns true.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigInteractionAdViewHolder;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CsjInfoStreamBigInteractionAdView extends CsjAdView {

    public InfoStreamBigInteractionAdViewHolder infoStreamBigInteractionAdViewHolder;

    public CsjInfoStreamBigInteractionAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_infostream_big_interaction;
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        setData(adInfo, adInfo.getTtFeedAd());
        return true;
    }

    /**
     * 设置数据
     */
    public void setData(AdInfo adInfo, TTFeedAd data) {
        // With no images, the holder is never created and nothing is registered.
        if (data == null || data.getImageList().size() == 0){
            return;
        }
        infoStreamBigInteractionAdViewHolder = new InfoStreamBigInteractionAdViewHolder(getContext(), this, adInfo);
        TTImage image = data.getIcon();
        // Stays empty when the ad has no icon.
        String logoUrl = "";
        if (image != null) {
            logoUrl = data.getIcon().getImageUrl();
        }
        String imageUrl = "";
        if (!CollectionUtils.isEmpty(data.getImageList())) {
            TTImage tImage = data.getImageList().get(0);
            if (tImage != null) {
                imageUrl = tImage.getImageUrl();
            }
        }
        infoStreamBigInteractionAdViewHolder.bindData(imageUrl, logoUrl, data.getTitle(), data.getDescription());
        bindData(data);
    }

    private void bindData(TTFeedAd data){
        List<View> clickViews = new ArrayList<>();
        clickViews.add(infoStreamBigInteractionAdViewHolder.getIvAdSrc());
        clickViews.add(this);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(infoStreamBigInteractionAdViewHolder.getBtnLook());
        // The look button gets its text and visibility from the ad's interaction type through the
        // base bindData.
        bindData(clickViews, creativeViews,infoStreamBigInteractionAdViewHolder.getBtnLook());
        setOnAdCloseClickListener(infoStreamBigInteractionAdViewHolder.getIvCloseInteraction());
    }
}
