/*
 * Icon-style ad view with the same flow as the pure banner. The logo comes from the parent, and
 * the first image URL is loaded into imageView or replaced by the placeholder. Then the listener
 * and the remote log both get an exposure.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.text.TextUtils;

import com.comm.ads.core.commbean.CommYywBean;
import com.pelvivel.jk.weather.fission.R;

import java.util.List;

import unnamed.AdLogger;
import com.comm.ads.core.commbean.AdInfo;

/**
 * @desc   ：仅仅显示图片状态
 */
public class YywTitleIconView extends YywView {

    public YywTitleIconView(Context context, AdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_home_icon;
    }

    @Override
    public void bindData(CommYywBean commAdInfo) {
        super.bindData(commAdInfo);

        if (commAdInfo == null) {
            return;
        }
        List<String> imgUrls = commAdInfo.getImgUrls();
        AdLogger.log(tag + "->bindData()");
        // The exposure fires only when at least one image URL exists, even if that URL is empty.
        if (imgUrls != null && imgUrls.size() > 0) {
            String imgUrl = imgUrls.get(0);
            if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(imageView, imgUrl);
            } else {
                imageView.setImageResource(getPlaceholderPic());
            }

            AdLogger.log(tag + "->bindData(),1");
            if (adListener != null) {
                adListener.onAdExposed(adInfo);
            }

            // The parent sends this report only when the adsense type is nonzero. The material id
            // becomes a string by concatenation with an empty string.
            reportExposure(commAdInfo.getXmAdsenseType(), commAdInfo.getUrl(), commAdInfo.getXmPlaceMaterialid() + "");
        }
    }

    @Override
    public void bind(Object data) {
        CommYywBean yywData = (CommYywBean) data;
        bindData(yywData);
    }

    @Override
    public void bindList(List<CommYywBean> list) {
        super.bindList(list);
    }
}
