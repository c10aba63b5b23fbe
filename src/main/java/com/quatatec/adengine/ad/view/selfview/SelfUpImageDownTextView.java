/*
 * Shows one self-operated ad as an image above its title, using the base class click handling on
 * the image.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.List;

/**
 * 自运营 图片在上面 文案在下面
 */
public class SelfUpImageDownTextView extends BaseSelfAdView {
    public ImageView adTopImg;
    public TextView adTopTv;

    public SelfUpImageDownTextView(Context context) {
        super(context);

        // Looked up once super(context) has returned; bindData uses both views.
        adTopImg = findViewById(R.id.living_operate_item_child_iv);
        adTopTv = findViewById(R.id.living_operate_item_child_name);
    }


    @Override
    public void bindData(List<String> imgUrlList, String title, String desc, String url, int adType) {
        // The click listener goes on the image before loading; only the first image URL is loaded,
        // and the title is set regardless of the image list.
        setAdClickListener(adTopImg, title, url, adType);

        if (imgUrlList != null && imgUrlList.size() > 0) {
            GlideUtil.loadAdImage(mContext, adTopImg, imgUrlList.get(0), requestOptions);
        }

        adTopTv.setText(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_self_up_image_down_text_view;
    }
}
