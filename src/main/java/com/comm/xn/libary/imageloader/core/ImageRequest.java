package com.comm.xn.libary.imageloader.core;

import android.widget.ImageView;

/**
 * 一次加载：目标 ImageView（预加载时没有）和选项
 */
public class ImageRequest {
    private ImageView imageView;
    private ImageOptions options;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageOptions getOptions() {
        return options;
    }

    public void setOptions(ImageOptions options) {
        this.options = options;
    }
}
