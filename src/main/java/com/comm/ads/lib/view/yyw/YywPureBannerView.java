/*
 * Shows one ad image from a CommYywBean. The parent sets the logo first. Then the first image URL
 * is loaded, or a placeholder is shown when that URL is empty. Finally the ad listener is told of
 * the exposure and the exposure is reported. Click and close handling come from the parent's
 * bindClickListeners.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.comm.ads.core.commbean.CommYywBean;
import com.pelvivel.jk.weather.fission.R;

import java.util.List;

import unnamed.AdLogger;
import com.comm.ads.core.commbean.AdInfo;
import unnamed.DensityUtils;

public class YywPureBannerView extends YywView {

    public YywPureBannerView(Context context, AdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_pure_pic;
    }

    @Override
    public int getDefaultCorners() {
        // Overrides the parent's value of 12 with 0.
        return 0;
    }

    @Override
    public void bindData(CommYywBean commAdInfo) {
        // The parent sets the logo before the null check below, so that step runs even for a null
        // bean.
        super.bindData(commAdInfo);

        if (commAdInfo == null) {
            return;
        }

        AdLogger.log(tag + "->bindData()");
        List<String> imgUrls = commAdInfo.getImgUrls();
        // Nothing is shown or reported for a null or empty list. An empty first URL still counts
        // as an exposure, with the placeholder image.
        if (imgUrls != null && imgUrls.size() > 0) {
            String imgUrl = imgUrls.get(0);
            if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(imageView, imgUrl);
            } else {
                imageView.setImageResource(getPlaceholderPic());
            }
            AdLogger.log(tag +"->bindData(),1");
            if (adListener != null) {
                adListener.onAdExposed(adInfo);
            }
            reportExposure(commAdInfo.getXmAdsenseType(),commAdInfo.getUrl(),commAdInfo.getXmPlaceMaterialid()+"");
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

    // Sizes the banner image to the full screen width at a 375:60 ratio
    private void adjustBannerHeight() {
        if (imageView == null) {
            return;
        }

        int imageWidth = DensityUtils.getScreenWidth(getContext());
        // Integer math truncates: a 1080-pixel screen gives 1080 * 60 / 375 = 172.8, stored as
        // 172.
        int imageHeight = imageWidth * 60 / 375;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        imageView.setLayoutParams(params);
    }
}
