/*
 * Binds a small home-top ad: the first image URL, if there is one, loads into a single image view
 * that also carries the ad click listener.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.quatatec.adengine.R;

import java.util.List;

public class SelfSmallHomeTopView extends BaseSelfAdView {

    public ImageView adTopImg;


    public SelfSmallHomeTopView(Context context) {
        super(context);
        // The image view is looked up right after the base constructor returns, not in an initView
        // override.
        adTopImg = this.findViewById(R.id.living_operate_item_child_iv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_self_small_home_top_pic_view;
    }

    @Override
    public void bindData(List<String> imgs, String title, String subtitle, String icon, int interactionType) {

        Log.e("dongAd", "linkUrl="+(imgs != null && imgs.size() > 0 ? imgs.get(0) : null));

        setAdClickListener(adTopImg, title, icon,interactionType);
        if (imgs != null && imgs.size() > 0) {
            loadAdImage(mContext, adTopImg, imgs.get(0));
        }

    }
}
