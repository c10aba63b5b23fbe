/*
 * Holds one list capture's arguments until Observable.defer calls call(); the returned ShotSource
 * passes them to ShotHelper.captureRecyclerViewLimited, stretch as adjustCapture and width as
 * viewSize.
 */
package com.comm.common_res.helper;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

class ShotCallable implements Callable<ObservableSource<Bitmap>> {
    final Context context;
    final RecyclerView view;
    /**
     * Optional top image; the capture recycles it once drawn, so callers must not reuse it.
     */
    final Bitmap bitmap;
    final boolean stretch;//是否拉伸
    final String title;//标题
    final int width;

    public ShotCallable(Context context, RecyclerView view, Bitmap bitmap, boolean stretch, String title, int width) {
        this.context=context;
        this.view = view;
        this.bitmap=bitmap;
        this.stretch=stretch;
        this.title=title;
        this.width=width;

    }

    @Override
    public ObservableSource<Bitmap> call() throws Exception {
        return new ShotSource(this);
    }
}
