package com.comm.xn.libary.imageloader.core;

import android.content.Context;

/**
 * 加载选项：地址、默认/占位/出错/空地址图（-1 为不设）、缓存、结果回调
 */
public class ImageOptions {

    public enum DiskCacheStrategy {
        ALL, NONE, SOURCE, RESULT
    }

    private final Context context;
    private String url;
    private int defaultImage = -1;
    private int placeholder = -1;
    private int errorImage = -1;
    private int fallbackImage = -1;
    private Boolean skipMemoryCache;
    private DiskCacheStrategy diskCacheStrategy;
    private ImageLoadListener listener;

    private ImageOptions(Context context) {
        this.context = context;
    }

    public static ImageOptions with(Context context) {
        return new ImageOptions(context);
    }

    public ImageOptions url(String url) {
        this.url = url;
        return this;
    }

    public ImageOptions defaultImage(int resId) {
        defaultImage = resId;
        return this;
    }

    public ImageOptions placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageOptions errorImage(int resId) {
        errorImage = resId;
        return this;
    }

    public ImageOptions fallbackImage(int resId) {
        fallbackImage = resId;
        return this;
    }

    public ImageOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public ImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public ImageOptions listener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public int getDefaultImage() {
        return defaultImage;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public int getFallbackImage() {
        return fallbackImage;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache != null && skipMemoryCache;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public ImageLoadListener getListener() {
        return listener;
    }

    /**
     * 这份默认选项上叠加 options 里设了的项，得到新的选项
     */
    public ImageOptions merge(ImageOptions options) {
        ImageOptions merged = new ImageOptions(options.context != null ? options.context : context);
        merged.url = options.url;
        merged.defaultImage = options.defaultImage != -1 ? options.defaultImage : defaultImage;
        merged.placeholder = options.placeholder != -1 ? options.placeholder : placeholder;
        merged.errorImage = options.errorImage != -1 ? options.errorImage : errorImage;
        merged.fallbackImage = options.fallbackImage != -1 ? options.fallbackImage : fallbackImage;
        merged.skipMemoryCache = options.skipMemoryCache != null ? options.skipMemoryCache : skipMemoryCache;
        merged.diskCacheStrategy = options.diskCacheStrategy != null ? options.diskCacheStrategy : diskCacheStrategy;
        merged.listener = options.listener;
        return merged;
    }
}
