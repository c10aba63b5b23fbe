// Stand-in for MVPArms (com.jess.arms): ends a stream when the view's activity or fragment reaches the matching life-cycle event.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.Subject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (!(view instanceof Lifecycleable)) {
            throw new IllegalArgumentException("view isn't Lifecycleable");
        }
        return bindToLifecycle((Lifecycleable<?>) view);
    }

    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(Lifecycleable<?> lifecycleable) {
        if (lifecycleable instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) lifecycleable).provideLifecycleSubject());
        }
        return RxLifecycleAndroid.bindFragment((Subject<FragmentEvent>) lifecycleable.provideLifecycleSubject());
    }
}
