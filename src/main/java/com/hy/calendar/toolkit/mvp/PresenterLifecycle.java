/*
 * Pairs presenter setup with teardown; PresenterBinder implements both steps.
 */
package com.hy.calendar.toolkit.mvp;

public interface PresenterLifecycle {
    void injectPresenters();
    void releasePresenters();
}
