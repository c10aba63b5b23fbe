/*
 * Package-private PresenterBinder whose constructor only restricts the view to type V.
 */
package com.hy.calendar.toolkit.mvp;

class TypedViewPresenterBinder<V extends MvpView> extends PresenterBinder {
    public TypedViewPresenterBinder(V view) {
        super(view);
    }
}
