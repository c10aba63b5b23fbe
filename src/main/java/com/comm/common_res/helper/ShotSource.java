package com.comm.common_res.helper;

import android.graphics.Bitmap;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.Callable;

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
        emit(observer, () -> ShotHelper.captureRecyclerViewLimited(shotCallable.context,shotCallable.view,shotCallable.bitmap,shotCallable.stretch,shotCallable.title, shotCallable.width));
    }

    /**
     * Runs capture on the subscribing thread and emits its bitmap then completes. Whatever it
     * throws, OutOfMemoryError included, goes to onError instead. Also serves LongShotSource.
     */
    static void emit(Observer<? super Bitmap> observer, Callable<Bitmap> capture) {
        observer.onSubscribe(Disposables.empty());
        Bitmap result;
        try {
            result = capture.call();
        } catch (Throwable e) {
            observer.onError(e);
            return;
        }
        observer.onNext(result);
        observer.onComplete();
    }
}
