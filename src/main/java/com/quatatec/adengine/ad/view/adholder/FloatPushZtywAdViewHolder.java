/*
 * Binds a floating push ad made of a title, an image, a source logo, a text view for the creative
 * line and a browse count. The constructor finds the views in the passed root and fills the browse
 * count right away with a random figure. It also builds one Glide option set with center crop and
 * 7dp rounding on all four corners. bindData then sets the title, image and logo, and the creative
 * text view is only exposed through its getter.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;

public class FloatPushZtywAdViewHolder extends BaseAdViewHolder {

    /**
     * 广告名称
     */
    public TextView tvTitle;
    /**
     * 广告创意
     */
    public TextView tvCreativeContent;
    /**
     * 广告浏览人数
     */
    public TextView tvViewcount;
    /**
     * 图片
     */
    public ImageView imgOne;
    /**
     * 根布局
     */
    public ConstraintLayout rootC;
    /**
     * 广告LOGO
     */
    public ImageView adLogoView;

    public RequestOptions requestOptions;
    /**
     * Holds the same context that the base class stores, since the constructor assigns both.
     */
    public Context mContext;


    public FloatPushZtywAdViewHolder(Context context, View rootView, AdInfo adInfo) {
        super(context,adInfo);
        this.mContext = context;
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvViewcount = rootView.findViewById(R.id.ad_browse_count_tv);
        imgOne = rootView.findViewById(R.id.ad_image_iv);
        rootC = rootView.findViewById(R.id.cl_ad_root_layout);
        adLogoView=rootView.findViewById(R.id.ad_source_logo_iv);

        tvCreativeContent=rootView.findViewById(R.id.btn_see_more);
        // The count is set once here, not in bindData, so it stays fixed across rebinds of this
        // holder; for example 23456 shows as "23456人浏览".
        if (tvViewcount != null){
            tvViewcount.setText(getRandowViewCount() + "人浏览");
        }
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, DensityUtils.dp2px(mContext, 7));
        // All four corners are rounded, and the transform follows CenterCrop so the image is
        // cropped before it is rounded.
        roundedCornersTransform.setNeedCorner(true, true, true, true);

        requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_ad_default)
                .fallback(R.drawable.img_ad_default)
                .error(R.drawable.img_ad_default)
                .transform(new CenterCrop(), roundedCornersTransform);

    }


    public void bindData(String image, String title) {
        // Each view is optional, so a layout that lacks one simply skips that step.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (imgOne != null) {
            // Loads with the application context, so the Glide request follows the application's
            // lifecycle rather than the holder's context.
            GlideUtil.loadAdImage(mContext.getApplicationContext(), imgOne, image, requestOptions);
        }
        if(adLogoView != null){
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }

    public ImageView getImgOne() {
        return imgOne;
    }

    public TextView getTvCreativeContent(){
        return tvCreativeContent;
    }

}
