/*
 * Binds a single-image feed ad. The constructor computes a fixed height-to-width ratio from a
 * configured image height and the screen width minus two outer margins. Each bindData call builds
 * fresh Glide options, adds rounding when asked, loads the image, applies that ratio, may show the
 * close button and sets the source logo.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.comm.libary.widget.RatioImageView;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Describe 信息流单图
 */
public class SinglePicAdViewHolder extends BaseAdViewHolder {

    public RatioImageView imgOne;
    public ImageView buttonClose;
    public Context mContext;
    public ImageView adLogoView;
    public RequestOptions requestOptions;

    /** 图片高宽比 */
    public final float ratio;

    public SinglePicAdViewHolder(Context activity, View itemView, AdInfo adInfo) {
        super(activity, adInfo);
        mContext = activity;
        imgOne = itemView.findViewById(R.id.ad_image_iv);
        buttonClose = itemView.findViewById(R.id.iv_zixunying_close);
        adLogoView = itemView.findViewById(R.id.ad_source_logo_iv);
        float imgHeight = mContext.getResources().getDimension(R.dimen.float_pure_img_height);
        float adOuterLeft = mContext.getResources().getDimension(R.dimen.ad_outer_distance);
        float adOuterRight = mContext.getResources().getDimension(R.dimen.ad_outer_distance);
        // For example, a 200px image height with a 1080px screen and two 30px margins gives 200 /
        // 1020 ≈ 0.196.
        ratio = imgHeight / (DeviceUtils.getScreenWidth(activity) - adOuterLeft - adOuterRight);
    }

    public void bindData(String adImgUrl, boolean isShowClose, boolean isRound, int imgResId) {
        // An id of 0 selects the default ad drawable for placeholder, null URL and error.
        imgResId = (imgResId == 0) ? R.drawable.img_ad_default : imgResId;
        requestOptions = new RequestOptions()
                .placeholder(imgResId)
                .fallback(imgResId)
                .error(imgResId)
                .transform(new CenterCrop());

        if (isRound){
            // The corner radius comes from a dimension resource, truncated to whole pixels, and is
            // applied to the same options object.
            final int radius = (int) mContext.getResources().getDimension(R.dimen.ad_home_float_single_image_corner);
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, radius);
            requestOptions.transform(transform);
        }

        if (null != imgOne) {
            GlideUtil.loadAdImage(mContext.getApplicationContext(), imgOne, adImgUrl, requestOptions);
            imgOne.setHeightRatio(ratio);
        }
        // This call can only make the button visible; when isShowClose is false, its visibility is
        // left as the layout or an earlier bind set it.
        if (null != buttonClose && isShowClose) {
            buttonClose.setVisibility(View.VISIBLE);
        }
        if (adLogoView != null){
            int sourceLogoResId = AdLogoHelper.getLogoResourceId(mAdInfo);
            // Only a positive resource id is applied; otherwise the logo view keeps its previous
            // image.
            if(sourceLogoResId > 0){
                adLogoView.setImageResource(sourceLogoResId);
            }
        }
    }

}
