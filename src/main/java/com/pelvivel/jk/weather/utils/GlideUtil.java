/*
 * Thin wrappers over Glide that load an image into an ImageView through custom targets that fit
 * the image to the view's height or width.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import c.p.a.a.p.FitHeightImageTarget;
import c.p.a.a.p.FitWidthImageTarget;

public class GlideUtil {
    /**
     * 获取一个url的bitmap
     *
     * @param imageUrl 地址
     * @param view     视图
     * @param ops      请求逻辑
     */
    public static void loadIntoUseFitHeight(Context context, @NonNull final String imageUrl, @NonNull ImageView view, @NonNull RequestOptions ops) {
        // The caller's RequestOptions are applied unchanged before the fit-height target receives
        // the result.
        Glide.with(context)
                .load(imageUrl)
                .apply(ops) // 应用图片加载逻辑
                .into(new FitHeightImageTarget(view)); // 指定图片的View
    }


    public static void loadIntoUseFitWidth(Context context, final String drawableId, final int widthPixels, ImageView imageView) {
        // A one-tenth-size thumbnail is requested first and shown until the full image arrives.
        Glide.with(context)
                .load(drawableId)
                .thumbnail(0.1f)
                .into(new FitWidthImageTarget(imageView));
    }

}
