/*
 * Turns an ImageConfigImpl into a Glide request and runs it, and also cancels loads and empties
 * caches when asked. loadImage checks its inputs, picks a disk cache strategy, adds each option
 * the config flags ask for, then starts the load into the config's ImageView; into comes last
 * because every option must be set before the request starts. clear cancels requests on one or
 * many views and hands cache clearing to RxJava so each kind runs on the thread Glide needs.
 * applyGlideOptions only writes a log line.
 */
package com.pelvivel.jk.weather.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.GlideBuilder;

import com.agile.frame.http.imageloader.BaseImageLoaderStrategy;
import com.agile.frame.http.imageloader.glide.GlideAgileFrame;
import com.agile.frame.http.imageloader.glide.GlideAppliesOptions;
import com.agile.frame.http.imageloader.glide.GlideRequest;
import com.agile.frame.utils.PreconditionUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl>, GlideAppliesOptions {

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        // The view is checked along with the context and config because the final into call needs
        // it; the URL goes to Glide without a check.
        PreconditionUtils.checkNotNull(ctx, "Context is required");
        PreconditionUtils.checkNotNull(config, "ImageConfigImpl is required");
        PreconditionUtils.checkNotNull(config.getImageView(), "ImageView is required");

        GlideRequest<Drawable> glideRequest =GlideAgileFrame.with(ctx).load(config.getUrl());

        // pick the disk cache strategy from the configured index, 0 and unknown values share one
        switch (config.getCacheStrategy()) {
            // For example, a strategy of 1 turns disk caching off, while 7 falls to the default
            // and caches everything, as 0 does.
            case 0:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
            case 4:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        if (config.isCrossFade()) {
            glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        }

        if (config.isCenterCrop()) {
            glideRequest.centerCrop();
        }

        if (config.isCircle()) {
            glideRequest.circleCrop();
        }

        if (config.isImageRadius()) {
            RoundedCorners filter = new RoundedCorners(config.getImageRadius());
            glideRequest.transform(filter);
        }

        if (config.isBlurImage()) {
            //对图片进行高斯模糊处理
            glideRequest.transform(new BlurTransformation(config.getBlurValue()));
        }

        if (config.getTransformation() != null) {
            glideRequest.transform(config.getTransformation());
        }

        // set image loading placeholder
        if (config.getPlaceholder() != 0) {
            glideRequest.placeholder(config.getPlaceholder());
        }

        // set image loading error picture
        if (config.getErrorPic() != 0) {
            glideRequest.error(config.getErrorPic());
        }

        // set fallback image
        if (config.getFallback() != 0) {
            glideRequest.fallback(config.getFallback());
        }

        glideRequest.into(config.getImageView());
    }

    /**
     * 停止图片加载并清理占用的资源
     */
    @Override
    public void clear(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        PreconditionUtils.checkNotNull(ctx, "Context is required");
        PreconditionUtils.checkNotNull(config, "ImageConfigImpl is required");

        // The single view and the view array are cleared independently, so a config may carry
        // either or both; a null or empty array is skipped.
        if (config.getImageView() != null) GlideAgileFrame.get(ctx).getRequestManagerRetriever().get(ctx).clear(config.getImageView());

        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView imageView : config.getImageViews()) GlideAgileFrame.get(ctx).getRequestManagerRetriever().get(ctx).clear(imageView);
        }

        if (config.isClearDiskCache()) {//清除本地缓存
            // Disk cache clearing runs on the io scheduler because Glide requires it to happen off
            // the main thread.
            Completable
                    .fromAction(new ClearDiskCacheAction(this, ctx))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }

        if (config.isClearMemory()) {//清除内存缓存
            // Memory clearing is scheduled on the main thread, where Glide requires it.
            Completable
                    .fromAction(new ClearMemoryAction(this, ctx))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }

    }

    @Override
    public void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        Timber.i("applyGlideOptions");
    }
}
