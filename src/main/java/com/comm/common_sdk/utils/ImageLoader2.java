/*
 * Wraps Glide image loads into ImageView targets. Most entry points skip the load when the context
 * is an Activity that is finishing or destroyed, because Glide refuses loads for a destroyed
 * Activity. loadRoundedImage routes through loadImage with prebuilt RequestOptions. The two fit
 * methods load into a custom target and resize the view's layout params from the drawable's aspect
 * ratio before showing it.
 */
package com.comm.common_sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.comm.common_sdk.glide.CornerType;
import com.comm.xn.libary.utils.DensityUtil;

import transform.CornerTransform;

public class ImageLoader2 {

    private ImageLoader2() {
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, ImageView imageView, String url, RequestOptions option) {
        //只有当前的Activity存活时才去加载图片
        if (context instanceof Activity) {
            // Only Activity contexts are checked; an application or service context passes
            // straight through.
            if (!isActivityAlive((Activity) context)) {
                return;
            }
        }
        if (imageView == null) {
            return;
        }
        // Both callbacks return false, so Glide still does its default handling: it sets the
        // loaded drawable, or the error drawable from option, into imageView.
        Glide.with(context).load(url).apply(option).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    /**
     * 按控件高度等比缩放图片，并据此设置控件宽度
     *
     * @param context   context
     * @param url       url
     * @param imageView imageView
     */
    public static void loadImageFitHeight(Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull RequestOptions option) {
        Glide.with(context).load(url).apply(option).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (imageView == null) return;
                // FIT_XY stretches the drawable to fill the view exactly. This fits because the
                // size below is computed to keep the aspect ratio.
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // vw is the content height despite its name. Example: a height of 200 with 10 px
                // top and bottom padding gives 180. A 300x90 drawable then scales by 2.0, so vh is
                // 600 plus the left and right padding, and that becomes the new width. A view not
                // yet laid out has height 0, so its width becomes only its horizontal padding.
                int vw = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                float scale = (float) vw / (float) resource.getIntrinsicHeight();
                int vh = Math.round(resource.getIntrinsicWidth() * scale) + imageView.getPaddingLeft() + imageView.getPaddingRight();
                params.width = vh;
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(resource);
            }
        });
    }

    /**
     * 按控件宽度等比缩放图片，并据此设置控件高度
     *
     * @param context   context
     * @param url       url
     * @param imageView imageView
     */
    public static void loadImageFitWidth(Context context, String url, int placeholderId, ImageView imageView) {
        // thumbnail(0.1f) also requests a copy at a tenth of the size, which can reach the target
        // before the full image; each delivery reruns the sizing below.
        Glide.with(context).load(url).thumbnail(0.1f).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (imageView == null) return;
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Mirror of the fit-height case. Example: a width of 300 with no padding and a
                // 600x400 drawable give a scale of 0.5 and a height of 200.
                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                params.height = vh;
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(resource);
            }
        });
    }

    /**
     * 加载圆角图片
     *
     * @param context      上下文
     * @param imageView    imageView
     * @param networkImage 网络图片路径
     * @param radius       圆角半径
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String networkImage, @DrawableRes int placeholderId, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped frame.
        // radius is in dp and is converted to pixels. The placeholder also serves for a null url
        // (fallback) and for a failed load (error).
        ImageLoader2.loadImage(context, imageView, networkImage,
                new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(context, radius)))
                        .placeholder(placeholderId)
                        .fallback(placeholderId)
                        .error(placeholderId));
    }

    /**
     * 使用 CornerTransform 加载带圆角的图片
     *
     * @param context   上下文
     * @param imageView imageView
     * @param url       url
     * @param radius    圆角半径
     * @param cornerType CornerType--> Left--左侧角，Top--上侧角，Right--右侧角，Bottom--下侧角，All:全部
     */
    public static void loadImageWithCorners(Context context,  ImageView imageView, String url, @DrawableRes int placeholderId, int radius, CornerType cornerType) {
        if (imageView == null) {
            return;
        }
        // radius goes to CornerTransform unchanged, without the dp conversion that
        // loadRoundedImage does.
        CornerTransform transformation = new CornerTransform(imageView.getContext(), radius);
        // The cases treat the four flags as top-left, top-right, bottom-left and bottom-right:
        // Left sets the first and third, and Right sets the second and fourth. Any other value
        // rounds no corner, and a null cornerType throws NullPointerException at the switch.
        switch (cornerType) {
            case All:
                transformation.setCorners(true, true, true, true);
                break;
            case Left:
                transformation.setCorners(true, false, true, false);
                break;
            case Top:
                transformation.setCorners(true, true, false, false);
                break;
            case Right:
                transformation.setCorners(false, true, false, true);
                break;
            case Bottom:
                transformation.setCorners(false, false, true, true);
                break;
            default:
                transformation.setCorners(false, false, false, false);
                break;
        }
        RequestOptions option = new RequestOptions()
                .placeholder(placeholderId)
                .fallback(placeholderId).error(placeholderId).transforms(transformation);
        // The Activity check comes after the options are built, but it still returns before
        // Glide.with, which is the call that would fail for a destroyed Activity.
        if (context instanceof Activity) {
            if (!isActivityAlive((Activity) context)) {
                return;
            }
        }
        Glide.with(context).load(url).apply(option).into(imageView);
    }
}
