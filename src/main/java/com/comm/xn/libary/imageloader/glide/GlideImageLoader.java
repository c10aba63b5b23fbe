package com.comm.xn.libary.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.comm.xn.libary.imageloader.core.ImageLoaderConfig;
import com.comm.xn.libary.imageloader.core.ImageLoaderStrategy;
import com.comm.xn.libary.imageloader.core.ImageOptions;
import com.comm.xn.libary.imageloader.core.ImageRequest;

/**
 * 用 Glide 加载图片
 */
public class GlideImageLoader implements ImageLoaderStrategy {

    @Override
    public void init(ImageLoaderConfig config) {
    }

    private RequestBuilder<Drawable> build(ImageOptions options) {
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(options.isSkipMemoryCache());
        int placeholder = options.getPlaceholder() != -1 ? options.getPlaceholder() : options.getDefaultImage();
        if (placeholder != -1) {
            requestOptions = requestOptions.placeholder(placeholder);
        }
        if (options.getErrorImage() != -1) {
            requestOptions = requestOptions.error(options.getErrorImage());
        }
        if (options.getFallbackImage() != -1) {
            requestOptions = requestOptions.fallback(options.getFallbackImage());
        }
        if (options.getDiskCacheStrategy() != null) {
            switch (options.getDiskCacheStrategy()) {
                case NONE:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                case SOURCE:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case RESULT:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                default:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
            }
        }
        return Glide.with(options.getContext()).load(options.getUrl()).apply(requestOptions);
    }

    @Override
    public void load(ImageRequest request) {
        build(request.getOptions()).into(request.getImageView());
    }

    @Override
    public void preload(ImageRequest request) {
        final ImageOptions options = request.getOptions();
        build(options).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (options.getListener() != null) {
                    options.getListener().onLoadSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (options.getListener() != null) {
                    options.getListener().onLoadFailed();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void pause(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }
}
