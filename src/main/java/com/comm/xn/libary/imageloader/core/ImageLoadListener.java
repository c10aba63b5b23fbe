package com.comm.xn.libary.imageloader.core;

import android.graphics.drawable.Drawable;

/**
 * 图片加载（下载）的结果
 */
public interface ImageLoadListener {
    void onLoadSuccess(Drawable drawable);

    void onLoadFailed();
}
