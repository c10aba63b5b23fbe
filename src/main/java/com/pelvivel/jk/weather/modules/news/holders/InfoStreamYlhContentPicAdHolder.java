/*
 * Shows a content-style native media ad with one large picture. setData writes the ad title, loads
 * the picture URL from YouLiangHuiHelp through Glide or falls back to a default image, reports an
 * exposure on the ad container and makes the container clickable through YlhAdClickListener. The
 * constructor binds all views, but setData touches only tvTitle, ivBigImg and nativeAdContainer.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.helps.YouLiangHuiHelp;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeMediaADData;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class InfoStreamYlhContentPicAdHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.fl_native_ad_container)
    public NativeAdContainer nativeAdContainer;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;

    /**
     * The default big ad picture shows while loading, for a null model and when loading fails.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(),5)))
            .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)
            .error(R.mipmap.img_infostream_ad_default_big_pic);

    public InfoStreamYlhContentPicAdHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void setData(InfoNativeMediaADData infoNativeADData) {
        // Without an ad wrapper or its NativeMediaADData, the row keeps its previous content,
        // records no exposure and gets no new click listener.
        if(null == infoNativeADData) {
            return;
        }
        NativeMediaADData nativeMediaADData = infoNativeADData.getNativeMediaADData();
        if (null == nativeMediaADData) {
            return;
        }
        // An empty title leaves tvTitle with whatever text it held before.
        if (!TextUtils.isEmpty(nativeMediaADData.getTitle())) {
            tvTitle.setText(nativeMediaADData.getTitle());
        }

        String imageUrl = YouLiangHuiHelp.getImageUrl(nativeMediaADData);
        if (!TextUtils.isEmpty(imageUrl)) {

            // thumbnail(0.1f) first shows the image at a tenth of its size while the full image
            // loads.
            Glide.with(itemView.getContext()).load(imageUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(ivBigImg);
        } else {
            // With no URL, Glide is skipped and the default picture is set directly.
            ivBigImg.setImageResource(R.mipmap.img_infostream_ad_default_big_pic);
        }
        // An exposure is reported on every setData call that reaches here, including a rebind of
        // the same ad.
        nativeMediaADData.onExposured(nativeAdContainer);

        nativeAdContainer.setOnClickListener(new YlhAdClickListener(this,nativeMediaADData));

    }
}
