/*
 * Ad tile with an icon above a text label. It binds the first image URL into its own iconView
 * rather than the parent's imageView and fires the same exposure callbacks as its siblings. It
 * then writes the bean's description into nameView.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.comm.ads.core.commbean.CommYywBean;
import com.pelvivel.jk.weather.fission.R;

import java.util.List;

import unnamed.AdLogger;
import com.comm.ads.core.commbean.AdInfo;

public class YywUpImageDownTextView extends YywView {

    /**
     * Field initializers run after the parent constructor returns, so these lookups happen once
     * that constructor, including its initViews call, has finished.
     */
    public ImageView iconView = (ImageView) findViewById(R.id.living_operate_item_child_iv);
    public TextView nameView = (TextView) findViewById(R.id.living_operate_item_child_name);

    public YywUpImageDownTextView(Context context, AdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_up_image_down_text_view;
    }

    @Override
    public void bind(Object data) {
        CommYywBean yywData = (CommYywBean) data;
        bindData(yywData);
    }

    @Override
    public void bindData(CommYywBean shopItem) {
        super.bindData(shopItem);

        if (shopItem == null) {
            return;
        }
        List<String> imgUrls = shopItem.getImgUrls();

        AdLogger.log(tag + "->bindData()");

        // With no image URLs the label is also left unset, because the text is written only inside
        // this branch.
        if (imgUrls != null && imgUrls.size() > 0) {
            final String imgUrl = imgUrls.get(0);
            if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(iconView, imgUrl);
            } else {
                iconView.setImageResource(getPlaceholderPic());
            }
            AdLogger.log(tag + "->bindData(),1");
            if (adListener != null) {
                adListener.onAdExposed(adInfo);
            }
            reportExposure(shopItem.getXmAdsenseType(), shopItem.getUrl(), shopItem.getXmPlaceMaterialid() + "");

            // The label shows the description field, not a title.
            String title = shopItem.getDesc();
            nameView.setText(title);
        }
    }

}
