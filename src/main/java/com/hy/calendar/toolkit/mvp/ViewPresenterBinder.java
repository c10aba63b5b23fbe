/*
 * Same as PresenterBinder, with the constructor's view parameter typed as V.
 */
package com.hy.calendar.toolkit.mvp;

class ViewPresenterBinder<V extends MvpView> extends PresenterBinder {
    public ViewPresenterBinder(V view) {
        super(view);
    }
}
