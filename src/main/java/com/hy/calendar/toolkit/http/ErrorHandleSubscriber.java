package com.hy.calendar.toolkit.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of one calendar request: subclasses take the answer in onNext; an error is printed
 * unless they take it too.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
