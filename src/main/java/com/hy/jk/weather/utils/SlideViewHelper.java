/*
 * Slides a FrameLayout sideways out of and back into view with ObjectAnimators on translationX,
 * and moves it vertically on translationY. Hide requests run at once through slideOut. Show
 * requests pass through an RxJava debounce, so slideIn runs on the main thread one second after
 * the last request in a burst. The flags hiding, hidePending and showPending link the two paths: a
 * request that arrives while the opposite animation runs is recorded, and that animation's end
 * listener replays it.
 */
package com.hy.jk.weather.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.comm.xn.libary.utils.DensityUtil;
import com.pelvivel.jk.weather.app.MainApp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SlideViewHelper {

    private FrameLayout container;
    private ObjectAnimator showAnimator, hideAnimator, verticalAnimator, spareAnimator;
    private long animationDuration = 500;
    /**
     * Widths the current showAnimator and hideAnimator were built for. A different width makes the
     * next slide rebuild that animator, because an ObjectAnimator keeps its start and end values.
     */
    private int showAnimWidth;
    private int hideAnimWidth;
    /**
     * Set when slideIn arrives during a hide; the hide's end listener then sends a new show
     * request.
     */
    private boolean hidePending = false;
    /**
     * Set when slideOut arrives during a show; the show's end listener then calls slideOut.
     */
    private boolean showPending = false;
    /**
     * True from a hide request until the next show request; slideIn returns early while it is set.
     */
    private boolean hiding;
    /**
     * Downstream observer of the debounce chain, captured in subscribeActual; calling onNext on it
     * feeds a value into the debounce.
     */
    private Observer<? super Integer> observer;
    private View rootView;
    private boolean fromLeft = false;
    public boolean keepVisible = true;


    public SlideViewHelper(FrameLayout mView) {
        this.container = mView;
        // With subscribeOn(io) the observer field is filled on an io thread, and
        // requestVisibility(true) skips the emission while it is still null.
        subscribeDebounce();
    }

    private boolean hasChildren() {
        if (container == null){
            return false;
        }

        return container.getChildCount() != 0;
    }


    /**
     * Subscribing only stores the observer, so values are pushed from outside by calling
     * observer.onNext.
     */
    private Observable<Integer> createStateObservable() {
        return new Observable<Integer>() {
            @Override
            public void subscribeActual(Observer<? super Integer> observer) {
                SlideViewHelper.this.observer = observer;
            }
        };
    }

    /**
     * Example: three true calls within 400 ms lead to one slideIn about a second after the third
     * call. A false call hides immediately and sets hiding, which blocks slideIn until the next
     * true call.
     */
    public void requestVisibility(boolean visible) {

        if (!keepVisible) {
            return;
        }

        if (container == null){
            return;
        }

        if (visible) {
            hiding = false;
            if (observer != null) {
                observer.onNext(1);
            }
        } else {
            hiding = true;
            slideOut();
        }


    }


    /**
     * Moves the container by endY - startY relative to its current translationY. Example:
     * translationY 20, startY 100 and endY 160 animate from 20 to 80. A running vertical animation
     * is cancelled first, so a new call starts from wherever the previous one stopped.
     */
    public void animateVertical(float startY, float endY) {

        Log.d("xzb", "xzb->executeVerticalAnim()->oldTop:" + startY + ",newTop:" + endY);

        if (container == null){
            return;
        }

        if (verticalAnimator != null && verticalAnimator.isRunning()) {
            verticalAnimator.cancel();
        }

        float originTop = container.getTranslationY();
        float targetTop = endY - startY + originTop;

        Log.d("xzb", "xzb->executeVerticalAnim()->startY:" + originTop + ",endY:" + targetTop);

        verticalAnimator = ObjectAnimator.ofFloat(container, "translationY", originTop, targetTop);
        container.setVisibility(View.VISIBLE);
        verticalAnimator.setDuration(animationDuration);

        verticalAnimator.start();


    }

    public FrameLayout getContainerView() {
        return container;
    }


    @SuppressLint("ObjectAnimatorBinding")
    public void slideOut() {

        if (container != null && container.getVisibility() == View.VISIBLE) {
            try {


                hidePending = false;

                if (showAnimator != null && showAnimator.isRunning()) {
                    showPending = true;
                    return;
                }


                if (hideAnimator != null && hideAnimator.isRunning()) {
                    return;
                }

                showPending = false;


                // Example: width 300 px and 8 dp = 24 px at density 3 give a hide from 0 to 324,
                // or to -324 when fromLeft, which puts the container fully past the edge.
                int width = container.getWidth();
                if (hideAnimator == null || hideAnimWidth != width) {
                    hideAnimWidth = width;
                    Log.w("123", "---> hideAnim = width" + width);
                    Log.w("dkk", "@@@@@@@@@@@@@@---- width = " + width);

                    int px8 = DensityUtil.dp2px(MainApp.getContext(), 8.0F);

                    if (fromLeft){
                        hideAnimator = ObjectAnimator.ofFloat(container, "translationX", 0, -(width + px8));
                    }else {
                        hideAnimator = ObjectAnimator.ofFloat(container, "translationX", 0, width + px8);
                    }

                    hideAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                            if (container != null) {
                                container.setVisibility(View.GONE);
                            }

                            MainApp.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Replays, through the debounce, a show request that slideIn
                                    // recorded during this hide.
                                    if (hidePending){
                                        hidePending = false;
                                        if (hideAnimator != null){
                                            hideAnimator.cancel();
                                        }
                                        if (observer != null) {
                                            observer.onNext(1);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
                if (keepVisible) {
                    container.setVisibility(View.VISIBLE);
                }
                hideAnimator.setDuration(animationDuration);
                hideAnimator.start();

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }


    @SuppressLint("CheckResult")
    public void subscribeDebounce() {

        // debounce passes a value only after 1000 ms with no newer one, and observeOn runs slideIn
        // on the Android main thread.
        createStateObservable().debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer i) {

                        slideIn();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Affects only animators built after this call; an existing animator keeps its direction until
     * a width change rebuilds it.
     */
    public void setFromLeft(boolean fromLeft) {
        this.fromLeft = fromLeft;
    }

    @SuppressLint("ObjectAnimatorBinding")
    public void slideIn() {

        if (container == null){
            return;
        }

        showPending = false;

        try {

            // The checks run in this order: a hide request blocks the show, a running hide defers
            // it through hidePending, a running show absorbs it, and translationX 0 means the
            // container is already shown.
            if (hiding) {
                return;
            }


            if (hideAnimator != null && hideAnimator.isRunning()) {
                hidePending = true;
                return;
            }


            if (showAnimator != null && showAnimator.isRunning()) {
                return;
            }

            if (container.getTranslationX() == 0) {
                return;
            }

            hidePending = false;


            int showWidth = container.getWidth();

            if (showAnimator == null || showAnimWidth != showWidth) {
                showAnimWidth = showWidth;
                Log.w("123", "---> showAnim = width" + showWidth);
                int px8 = DensityUtil.dp2px(MainApp.getContext(), 8.0F);

                if (fromLeft){
                    showAnimator = ObjectAnimator.ofFloat(container, "translationX", -(px8+showWidth), 0);
                }else {
                    showAnimator = ObjectAnimator.ofFloat(container, "translationX", showWidth + px8, 0);
                }

                showAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        if (container != null) {
                            container.setTranslationX(0);
                        }
                        MainApp.post(new Runnable() {
                            @Override
                            public void run() {
                                // A hide requested during this show runs now, after cancelling any
                                // vertical animation.
                                if (showPending){
                                    showPending = false;

                                    if (verticalAnimator != null)
                                        verticalAnimator.cancel();

                                    slideOut();
                                }
                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
            if (keepVisible) {
                container.setVisibility(View.VISIBLE);
            }
            showAnimator.setDuration(animationDuration);
            showAnimator.start();

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }


    /**
     * Unlike slideIn, this ignores the flags and the current offset. It needs at least one child,
     * forces the container VISIBLE and restarts showAnimator. When no showAnimator exists yet, it
     * creates one from 210 px to 0; otherwise it reuses the width-based one from slideIn.
     */
    @SuppressLint("ObjectAnimatorBinding")
    public void slideInFromEdge() {

        if (!hasChildren()){
            return;
        }

        container.setVisibility(View.VISIBLE);



        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(container, "translationX", 210, 0);
        }

        showAnimator.cancel();

        showAnimator.setDuration(animationDuration);
        showAnimator.start();

    }

}
