package com.hy.calendar.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.telrolin.library.R;

import java.io.File;

public class ImageLoader2 {

    /**
     * 创建一个带有占位符和错误占位符资源的RequestOptions对象，用于网络图片加载的占位符显示。
     *
     * @param placeholderRes 占位符图片资源ID
     * @return 返回创建的RequestOptions对象
     */
    public static RequestOptions placeholderOptions(int placeholderRes) {
        // The same resource serves as both placeholder and error image.
        return new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes);
    }

    /**
     * 创建一个带有尺寸设置、占位符和错误占位符资源的RequestOptions对象，用于网络图片加载完成后的尺寸设置。
     *
     * @param placeholderRes 占位符图片资源ID
     * @param width 图片宽度
     * @param height 图片高度
     * @return 返回创建的RequestOptions对象
     */
    public static RequestOptions sizedOptions(int placeholderRes, int width, int height) {
        // override makes the image decode at width × height, whatever the size of the target view.
        return new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .override(width, height);
    }


    /**
     * 生成圆角RequestOptions，用于配置图片加载时的圆角效果和错误占位图。
     *
     * @param errorRes 错误占位图的资源ID。
     * @param radius 圆角半径。
     * @return 返回配置好的RequestOptions对象。
     */
    public static RequestOptions roundedOptions(int errorRes, int radius) {
        // This sets no placeholder, only the error image.
        return RequestOptions.bitmapTransform(new RoundedCorners(radius))
                .error(errorRes);
    }

    /**
     * 使用Glide加载圆形图片到ImageView中。
     *
     * @param context   Android上下文，用于Glide的加载。
     * @param url       图片的URL地址。
     * @param errorRes  加载失败时显示的错误图片资源ID。
     * @param view      目标ImageView实例。
     */
    public static void loadCircle(Context context, String url, int errorRes, ImageView view) {
        // The Glide request follows the lifecycle of the context passed in. Glide throws if that
        // context is an Activity that has already been destroyed.
        Glide.with(context)
             .load(url)
             .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(errorRes))
             .transition(new DrawableTransitionOptions().crossFade())
             .into(view);
    }

    /**
     * 使用Glide框架加载圆形图片到ImageView中。
     * 该方法会加载指定的图片资源，并将其转换为圆形图片，然后显示到给定的ImageView中。
     *
     * @param imageView 需要加载圆形图片的ImageView实例。
     * @param drawableRes 圆形图片的资源ID。
     */
    public static void loadCircleRes(ImageView imageView, int drawableRes) {
        // Using the view's own context ties the request to whatever hosts the view.
        Glide.with(imageView.getContext())
             .load(drawableRes)
             .apply(RequestOptions.bitmapTransform(new CircleCrop()))
             .transition(new DrawableTransitionOptions().crossFade())
             .into(imageView);
    }

    /**
     * 使用Glide加载图片到ImageView。
     * 如果图片加载失败或加载成功前，将显示指定颜色的占位图。
     *
     * @param context     Android Context用于Glide的加载操作
     * @param url         要加载的图片的URL
     * @param defaultView 显示图片的ImageView实例
     */
    public static void loadImage(Context context, String url, ImageView defaultView) {
        // A color resource serves as placeholder and error drawable while the image loads or after
        // it fails.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .apply(placeholderOptions(R.color.jrl_white_a60))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(defaultView);
    }

    /**
     * 使用Glide框架加载Object对象并展示到ImageView中。
     *
     * @param context 应用上下文，用于Glide的加载操作
     * @param drawable 需要加载的资源或数据对象
     * @param imageView 显示加载结果的ImageView实例
     */
    public static void loadObject(Context context, Object drawable, ImageView imageView) {
        // The model can be anything Glide accepts, such as a URL, resource id, File or Uri.
        Glide.with(context)
                .asDrawable()
                .load(drawable)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * 使用Glide框架加载网络图片到ImageView，支持自定义过渡动画持续时间。
     *
     * @param context      Android上下文，用于Glide的加载操作
     * @param url          要加载的网络图片的URL
     * @param animDuration 过渡动画的持续时间，单位为毫秒
     * @param view         用于显示图片的ImageView实例
     */
    public static void loadImageFadeDuration(Context context, String url, int animDuration, ImageView view) {
        // This sets no placeholder or error image; only the fade length comes from the caller.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade(animDuration))
                .into(view);
    }

    /**
     * 使用Glide加载文件到ImageView中。
     * 该方法加载本地文件到视图中，使用占位符和错误状态图片，
     * 并且包含了简单的淡入淡出过渡动画。
     *
     * @param context 应用上下文，用于Glide的加载操作。
     * @param file 需要加载的文件对象。
     * @param view 显示加载结果的ImageView实例。
     */
    public static void loadFile(Context context, File file, ImageView view) {
        // Same setup as loadImageFade, but loads a local File; the fade is fixed at 300 ms.
        Glide.with(context)
                .asDrawable()
                .load(file)
                .apply(placeholderOptions(R.color.jrl_white_a60))
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(view);
    }

    /**
     * 使用Glide加载图片到他的视图。
     *
     * @param context Android上下文，用于Glide加载图片。
     * @param drawable 需要加载的图片资源或URL。
     * @param imageView 图片将要被加载到的ImageView。
     */
    public static void loadObjectPlain(Context context, Object drawable, ImageView imageView) {
        // This sets no transition, so the image appears without a cross-fade.
        Glide.with(context)
            .asDrawable()
            .load(drawable)
            .into(imageView);
    }

    /**
     * 使用Glide加载并设置圆角图片到ImageView。
     * 
     * @param context     Android上下文，用于Glide的加载操作。
     * @param url         图片的URL地址。
     * @param cornerRadius 圆角的半径。
     * @param errorDrawable 加载失败时显示的图片资源ID。
     * @param imageView   目标ImageView，图片将被加载到此视图中。
     */
    public static void loadRounded(Context context, final String url, final int cornerRadius,
                             final int errorDrawable, final ImageView imageView) {
        // bitmapTransform sets the rounded corners as the only transformation in these options.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)).error(errorDrawable))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);

    }

    /**
     * 使用Glide框架加载圆角图片到ImageView。
     *
     * @param imageView ImageView实例，用于显示加载的图片。
     * @param drawableRes 要加载的图片资源的ID。
     * @param cornerRadius 圆角的半径。
     */
    public static void loadRoundedRes(ImageView imageView, int drawableRes, int cornerRadius) {
        Glide.with(imageView.getContext())
                .load(drawableRes)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * 使用Glide加载图片并设置到ImageView中，带有过渡效果。
     *
     * @param context Android上下文，用于Glide加载图片。
     * @param url 图片的URL地址。
     * @param imageView 显示加载图片的ImageView实例。
     */
    public static void loadImageFade(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asDrawable()
                .load(url)
                .apply(placeholderOptions(R.color.jrl_white_a60))
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(imageView);
    }
}
