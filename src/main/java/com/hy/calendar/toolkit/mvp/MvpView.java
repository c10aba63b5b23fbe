/*
 * Lists what presenters need from a view: RxLifecycle transformers to bind streams, an isActive
 * check and a Context.
 */
package com.hy.calendar.toolkit.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface MvpView {

    <T> LifecycleTransformer<T> bindActivityEvent(@NonNull ActivityEvent event);

    <T> LifecycleTransformer<T> bindLifecycle();

    boolean isActive();

    Context getContext();

}
