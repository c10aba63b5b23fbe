package com.comm.common_res.helper;

import android.graphics.Bitmap;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Emits one bitmap from captureRecyclerViewLimited when subscribed. The stretch flag becomes
 * adjustCapture and width becomes viewSize.
 */
class ShotSource implements ObservableSource<Bitmap> {
   private final ShotCallable shotCallable;

    public ShotSource(ShotCallable captureShotCallable) {
        this.shotCallable=captureShotCallable;
    }

    @Override
    public void subscribe(Observer<? super Bitmap> observer) {
        observer.onNext(ShotHelper.captureRecyclerViewLimited(shotCallable.context,shotCallable.view,shotCallable.bitmap,shotCallable.stretch,shotCallable.title, shotCallable.width));
    }
}
