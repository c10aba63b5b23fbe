/*
 * Lifecycle contract: attachView supplies the view before use, and detachView releases it.
 */
package com.hy.calendar.toolkit.mvp;

public interface Presenter {

    void attachView(MvpView view);

    void detachView();

}
