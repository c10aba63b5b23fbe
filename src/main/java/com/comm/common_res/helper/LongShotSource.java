package com.comm.common_res.helper;

import android.graphics.Bitmap;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/**
 * Emits the bitmap from captureRecyclerIntoLayout when subscribed, using the arguments held by the
 * LongShotCallable.
 */
class LongShotSource implements ObservableSource<Bitmap> {
   private final LongShotCallable longShotCallable;

    public LongShotSource(LongShotCallable captureShotCallable) {
        this.longShotCallable=captureShotCallable;
    }

    @Override
    public void subscribe(Observer<? super Bitmap> observer) {
        observer.onSubscribe(Disposables.empty());
        Bitmap result;
        try {
            result = ShotHelper.captureRecyclerIntoLayout(longShotCallable.context,longShotCallable.layout,longShotCallable.view);
        } catch (Throwable e) {
            observer.onError(e);
            return;
        }
        observer.onNext(result);
        observer.onComplete();
    }
}
