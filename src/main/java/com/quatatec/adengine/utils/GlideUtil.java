/*
 * Static helpers that start Glide image loads into ImageViews for ad layouts. They cover plain
 * loads with caller options, loads that resize the view to the image's aspect ratio, and loads
 * with all or some corners rounded. Loads that take a Context first check isActivityAlive and
 * silently skip when the page is finishing or destroyed, because Glide refuses to start a load for
 * a destroyed Activity. The partial-corner loads use RoundedCornersTransform, while loadRoundImage
 * combines CenterCrop and RoundedCorners with loadTransform, so the placeholder and error images
 * get the same rounded look.
 */
package com.quatatec.adengine.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Logger;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class GlideUtil {
    /**
     * 页面是否已经销毁
     *
     * @param activity
     * @return true：活跃 false：销毁
     */
    public static boolean isActivityAlive(Activity activity) {
        // A null Activity counts as not alive, so callers skip the load instead of passing null to
        // Glide.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /***
     *
     * 加载广告图片
     * @param context
     * @param mImageView
     * @param url
     * @param requestOptions 展示图片设置
     */
    public static void loadAdImage(Context context, ImageView mImageView, String url, RequestOptions requestOptions) {
        // Only Activity contexts are checked; an application or service context always goes on to
        // the load.
        if (context instanceof Activity) {
            if (!isActivityAlive((Activity) context)) {
                return;
            }
        }
        // The attached listener returns false from both callbacks, so Glide still does its normal
        // handling and sets the result or the error drawable on the ImageView.
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(mImageView);
    }

    /**
     * 加载图片，宽度自适应，高度固定
     *
     * @param context        上下文
     * @param url            图片地址
     * @param imageView      显示view
     * @param requestOptions 展示图片设置
     */

    public static void loadIntoUseFitHeight(Context context, @NonNull final String url, @NonNull final ImageView imageView, @NonNull final RequestOptions requestOptions) {
        // Logs the URL at error level under the dkk tag on every call.
        Logger.error("dkk","图片地址："+url);
        // Uses a CustomTarget instead of into(imageView), so the view's layout width can be
        // changed before the drawable is set. The view must already have a height for this to
        // work.
        Glide.with(context).load(url).apply(requestOptions).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (imageView == null) {
                    return;
                }
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    // FIT_XY stretches the drawable to fill the resized view exactly. This keeps
                    // the image's aspect because the view size is derived from the image.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Width follows the image aspect at the view's current inner height. A 200 px view
                // with 10 px top and bottom padding gives vh 180, and a 360x240 image then gives
                // scale 0.75 and width 270. params.width becomes 270 plus the horizontal padding.
                // Before layout getHeight() is 0, so the width collapses to the padding alone.
                int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                float scale = (float) vh / (float) resource.getIntrinsicHeight();
                int width = Math.round(resource.getIntrinsicWidth() * scale);
                params.width = width + imageView.getPaddingLeft() + imageView.getPaddingRight();
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (imageView != null) {
                    imageView.setImageDrawable(placeholder);
                }
            }
        });
    }

    /**
     * 加载图片，高度自适应，宽度固定
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView 显示view
     */
    public static void loadIntoUseFitWidth(Context context, String url, ImageView imageView) {
        // thumbnail(0.1f) also requests a tenth-size version, so onResourceReady may run first
        // with the thumbnail and again with the full image. Both have the same aspect, so each
        // call sets the same height.
        Glide.with(context).load(url).thumbnail(0.1f).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (imageView == null) {
                    return;
                }
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Height follows the image aspect at the view's inner width. A 300 px view with no
                // padding and a 600x400 image give scale 0.5 and a height of 200 px, plus the
                // vertical padding. Before layout the width is 0, so the computed image height is
                // 0 as well.
                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (imageView != null) {
                    imageView.setImageDrawable(placeholder);
                }
            }
        });
    }

    /**
     * 加载左圆图片
     */
    public static void loadLeftRonunImage(Context context, ImageView mImageView, String url, int placeholderId, int radius) {
        if (mImageView == null) {
            return;
        }
        // The transform takes its bitmap pool from the ImageView's context, and the radius is in
        // pixels.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mImageView.getContext(), radius);
        // Flag order is leftTop, rightTop, leftBottom, rightBottom, so only the two left corners
        // are rounded.
        roundedCornersTransform.setNeedCorner(true, false, true, false);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderId)
                .fallback(placeholderId)
                .error(placeholderId)
                .transforms(roundedCornersTransform);
        // A dead Activity returns before Glide.with, which would otherwise reject the request.
        if (context instanceof Activity) {
            if (!isActivityAlive((Activity) context)) {
                return;
            }
        }
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(mImageView);
    }

    /**
     * 加载右圆图片
     */
    public static void loadRightRonunImage(Context context, ImageView mImageView, String url, int placeholderId, int radius) {
        if (mImageView == null) {
            return;
        }
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mImageView.getContext(), radius);
        // Rounds only rightTop and rightBottom, mirroring the left-corner loader.
        roundedCornersTransform.setNeedCorner(false, true, false, true);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderId)
                .fallback(placeholderId)
                .error(placeholderId)
                .transforms(roundedCornersTransform);
        if (context instanceof Activity) {
            if (!isActivityAlive((Activity) context)) {
                return;
            }
        }
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(mImageView);
    }

    public static void loadRoundImage(ImageView imageView, String picUrl, @DrawableRes int placeId, @DrawableRes int errId, int radius) {
        // Binds the request to the application context, so it is not paused or cancelled with an
        // Activity's lifecycle and needs no alive check.
        Context appContext = imageView.getContext().getApplicationContext();
        RequestOptions requestOptions = new RequestOptions().placeholder(placeId)
                .error(errId)
                .transform(new CenterCrop(), new RoundedCorners(radius));
        // The placeholder and error drawables are loaded as separate thumbnail and error requests
        // through loadTransform. This gives them the same center crop and corner radius as the
        // main image, instead of showing them square.
        Glide.with(appContext)
                .load(picUrl)
                .apply(requestOptions)
                .thumbnail(loadTransform(imageView.getContext(), placeId, radius))
                .error(loadTransform(imageView.getContext(), errId, radius))
                .into(imageView);


    }

    /**
     * Loads a drawable resource, center-crops it, then applies GlideRoundTransform with the radius
     * taken as pixels; loadRoundImage passes its int radius here unchanged.
     */
    public static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int drawableId, float radius) {
        return Glide.with(context)
                .load(drawableId)
                .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(context, radius)));
    }

    /**
     * 加载图片，并裁剪不同样式的圆角部分
     *
     * @param imageView imageview
     * @param url       图片地址
     * @param radius    圆角大小
     * @param options   展示图片设置
     */
    public static void loadRoundImage(ImageView imageView, String url, int radius, RequestOptions options) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image.
        Glide.with(imageView.getContext().getApplicationContext())
                .load(url)
                .apply(options.transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }
}
