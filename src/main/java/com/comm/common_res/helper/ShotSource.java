package com.comm.common_res.helper;

import android.graphics.Bitmap;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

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
        observer.onSubscribe(Disposables.empty());
        Bitmap result;
        try {
            result = ShotHelper.captureRecyclerViewLimited(shotCallable.context,shotCallable.view,shotCallable.bitmap,shotCallable.stretch,shotCallable.title, shotCallable.width);
        } catch (Throwable e) {
            observer.onError(e);
            return;
        }
        observer.onNext(result);
        observer.onComplete();
    }
}
