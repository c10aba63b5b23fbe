package com.pelvivel.jk.weather.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import c.g.a.c.b.q;
import c.g.a.c.d.a.w;
import c.g.a.c.d.c.c_2;
import c.g.a.f_2;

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
        PreconditionUtils.checkNotNull(ctx, "Context is required");
        PreconditionUtils.checkNotNull(config, "ImageConfigImpl is required");
        PreconditionUtils.checkNotNull(config.getImageView(), "ImageView is required");

        GlideRequest<Drawable> glideRequest =GlideAgileFrame.with(ctx).load(config.getUrl());

        // pick the disk cache strategy from the configured index, 0 and unknown values share one
        switch (config.getCacheStrategy()) {
            case 0:
                glideRequest.diskCacheStrategy(q.a);
                break;
            case 1:
                glideRequest.diskCacheStrategy(q.b);
                break;
            case 2:
                glideRequest.diskCacheStrategy(q.d);
                break;
            case 3:
                glideRequest.diskCacheStrategy(q.c_4);
                    break;
            case 4:
                glideRequest.diskCacheStrategy(q.e);
                break;
            default:
                glideRequest.diskCacheStrategy(q.a);
        }

        if (config.isCrossFade()) {
            glideRequest.transition(c_2.d());
        }

        if (config.isCenterCrop()) {
            glideRequest.centerCrop();
        }

        if (config.isCircle()) {
            glideRequest.circleCrop();
        }

        if (config.isImageRadius()) {
            w filter = new w(config.getImageRadius());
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

        if (config.getImageView() != null) GlideAgileFrame.get(ctx).j().b(ctx).clear(config.getImageView());

        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView imageView : config.getImageViews()) GlideAgileFrame.get(ctx).j().b(ctx).clear(imageView);
        }

        if (config.isClearDiskCache()) {//清除本地缓存
            Completable
                    .fromAction(new ClearDiskCacheAction(this, ctx))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }

        if (config.isClearMemory()) {//清除内存缓存
            Completable
                    .fromAction(new ClearMemoryAction(this, ctx))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }

    }

    @Override
    public void applyGlideOptions(@NonNull Context context, @NonNull f_2 builder) {
        Timber.i("applyGlideOptions");
    }
}
