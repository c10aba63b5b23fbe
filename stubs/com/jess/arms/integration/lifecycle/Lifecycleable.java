// Stand-in for MVPArms (com.jess.arms): an object whose life-cycle events RxLifecycleUtils binds to.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
