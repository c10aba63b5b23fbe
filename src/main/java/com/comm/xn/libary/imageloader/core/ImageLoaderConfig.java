package com.comm.xn.libary.imageloader.core;

import android.content.Context;

/**
 * 图片加载的全局配置：用哪种实现、默认的加载选项
 */
public class ImageLoaderConfig {
    public final Context context;
    public final LoaderType loaderType;
    public final ImageOptions defaultOptions;

    private ImageLoaderConfig(Builder builder) {
        context = builder.context;
        loaderType = builder.loaderType;
        defaultOptions = builder.defaultOptions;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private LoaderType loaderType = LoaderType.GLIDE;
        private ImageOptions defaultOptions;

        Builder(Context context) {
            this.context = context;
            defaultOptions = ImageOptions.with(context);
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
