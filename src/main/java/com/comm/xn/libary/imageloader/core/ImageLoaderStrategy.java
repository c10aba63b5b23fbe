package com.comm.xn.libary.imageloader.core;

import android.content.Context;

/**
 * 一种图片加载实现：显示、预加载，暂停和恢复请求
 */
public interface ImageLoaderStrategy {
    void init(ImageLoaderConfig config);

    void load(ImageRequest request);

    void preload(ImageRequest request);

    void pause(Context context);

    void resume(Context context);
}
