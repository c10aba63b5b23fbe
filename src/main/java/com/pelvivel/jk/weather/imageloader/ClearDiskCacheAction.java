package com.pelvivel.jk.weather.imageloader;

import android.content.Context;

import com.agile.frame.http.imageloader.glide.GlideAgileFrame;

import io.reactivex.functions.Action;

/**
 * Clears Glide's disk cache; run off the main thread.
 */
public class ClearDiskCacheAction implements Action {
    public final GlideImageLoaderStrategy strategy;
    public final Context context;

    public ClearDiskCacheAction(GlideImageLoaderStrategy strategy, Context context) {
        this.strategy = strategy;
        this.context = context;
    }

    @Override
    public void run() {
        GlideAgileFrame.get(context).clearDiskCache();
    }
}
