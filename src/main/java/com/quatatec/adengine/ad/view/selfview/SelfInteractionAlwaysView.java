/*
 * Persistent bottom interaction ad with a close button and one image. bindData wires the close and
 * click listeners, then loads the first image through GlideUtil with options built in the
 * constructor.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.widget.ImageView;

import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;

public class SelfInteractionAlwaysView extends BaseSelfAdView {


    public ImageView ivCloseInteraction;
    public ImageView ivAdSrc;

    public SelfInteractionAlwaysView(Context context) {
        super(context);
        RoundedCornersTransform corners = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        // 设置需要圆角的角
        corners.setNeedCorner(false, false, false, false);
        // Replaces the base options: CenterCrop runs before the corner transform, and the base
        // placeholder and error drawables are not carried over.
        requestOptions = new RequestOptions().transform(new Transformation[]{new CenterCrop(), corners});
    }


    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url, int contentType) {
        // Listeners are attached before the image check, so close and click still work when the
        // image list is null or empty.
        setOnAdCloseClickListener(ivCloseInteraction);
        setAdClickListener(ivAdSrc, title, url, contentType);
        if (imgUrls != null && imgUrls.size() > 0) {
            GlideUtil.loadAdImage(mContext, ivAdSrc, imgUrls.get(0), requestOptions);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_interaction_always;
    }

    @Override
    public void initView() {
        ivCloseInteraction = findViewById(R.id.iv_close_interaction);
        ivAdSrc = findViewById(R.id.iv_ad_src);
    }
}
