/*
 * Shows a big-picture native ad row. setData checks the entry and its ad data, lets the parent
 * holder fill the shared parts, then loads the ad's image into ivBigImg. appendClickableViews adds
 * that image to the parent's clickable views list. ivBigImg is filled by this class's ButterKnife
 * binding, so that binding has to be in place before either method uses the field.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.helps.YouLiangHuiHelp;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class YouBigPicAdsHolder extends CommonYouAdsHolder {

    public static final String TAG = YouBigPicAdsHolder.class.getSimpleName();
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;

    public YouBigPicAdsHolder(@NonNull View itemView, Context ctx) {
        super(itemView, ctx);
    }

    @Override
    public void appendClickableViews() {
        clickableViews.add(ivBigImg);
    }


    @Override
    public void setData(InfoNativeUnifiedAd _entity) {
        // A null entry, or one without ad data, leaves the row untouched, and the parent's setData
        // is skipped as well.
        if (_entity == null) {
            return;
        }
        NativeUnifiedADData adData = _entity.getNativeUnifiedADData();
        if (adData == null) {
            return;
        }
        super.setData(_entity);
        /** 设置广告大图 */
        String imageUrl = YouLiangHuiHelp.getImageUrl(adData);
        // Glide first shows a thumbnail at 0.1 of the full size, then cross-fades to the full
        // image using the parent's requestOptions. The return keeps the default picture from
        // replacing the request.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(itemView.getContext()).load(imageUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(ivBigImg);
            return;
        }
        // Reached only when no image URL was found, so the row still shows a placeholder picture.
        ivBigImg.setImageResource(R.mipmap.img_infostream_ad_default_big_pic);
    }

}
