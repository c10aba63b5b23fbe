/*
 * Emits one bitmap per subscription by running ShotHelper.captureRecyclerIntoLayout with its
 * LongShotCallable's fields through ShotSource.emit, so a failure arrives as onError.
 */
package com.comm.common_res.helper;

import android.graphics.Bitmap;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

class LongShotSource implements ObservableSource<Bitmap> {
   private final LongShotCallable longShotCallable;

    public LongShotSource(LongShotCallable captureShotCallable) {
        this.longShotCallable=captureShotCallable;
    }

    @Override
    public void subscribe(Observer<? super Bitmap> observer) {
        ShotSource.emit(observer, () -> ShotHelper.captureRecyclerIntoLayout(longShotCallable.context,longShotCallable.layout,longShotCallable.view));
    }
}
