/*
 * Slides views vertically with ObjectAnimators that animate translationY while an update listener
 * moves a top or bottom margin by the same fraction, so the space the view takes in layout changes
 * along with its visual offset. Show methods move a view from one height above its place down to
 * rest, and hide methods lift it by its own height. The top-banner hides also set the view GONE on
 * the last frame. Re-entry is blocked through static state: the stored animators are checked with
 * isRunning, and hideAdTop also uses the isAdRunning flag. Every field is static, so all callers
 * share the guards and the one spinning iconRotation.
 */
package com.quatatec.deskpushpage.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.DensityUtils;

public class AnimUtils {
    /**
     * Animator of the latest showTips slide; while it runs, showTips starts nothing and returns
     * false.
     */
    public static ObjectAnimator translationY;
    /**
     * Last showTop animator, kept so that a second showTop during its 500 ms slide is ignored.
     */
    public static ObjectAnimator translationTop;
    /**
     * Last showAdTop animator, used as the same kind of guard for showAdTop.
     */
    public static ObjectAnimator translationAdTop;

    /**
     * The height is read when the method is called, so the view must already be laid out; a height
     * of 0 gives a slide from 0 to 0. The listener casts to RelativeLayout.LayoutParams, so the
     * parent must be a RelativeLayout.
     */
    public synchronized static void showTop(View view) {
        if(view == null){
            return;
        }

        if(translationTop != null && translationTop.isRunning()){
            return;
        }

        final int height = view.getHeight();

        translationTop = ObjectAnimator.ofFloat(view, "translationY", -height, 0f);
        translationTop.setDuration(500);
        translationTop.start();
        translationTop.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // The margin shrinks from -height to 0 as the fraction grows; with a height of 200
                // at fraction 0.25, marginTop is 150 and topMargin becomes -150.
                int marginTop = (int) (height * (1-fraction));
                params.topMargin = -marginTop;
                if (view == null) {
                    return;
                }
                view.setLayoutParams(params);
            }
        });

    }

    /**
     * The slide distance is DensityUtils.dip2px(context, 100), not the view's own height. moveTime
     * is passed as the end translationY value, not as a duration, and the duration stays 500 ms.
     */
    public synchronized static void showAdTop(View view, int moveTime) {
        if(view == null){
            return;
        }

        if(translationAdTop != null && translationAdTop.isRunning()){
            return;
        }

        final int height = DensityUtils.dip2px(view.getContext(), 100);

        translationAdTop = ObjectAnimator.ofFloat(view, "translationY", -height, moveTime);
        translationAdTop.setDuration(500);
        translationAdTop.start();
        translationAdTop.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // This uses the MarginLayoutParams cast, so it works under any parent whose params
                // extend it, unlike the RelativeLayout cast in showTop.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                int marginTop = (int) (height * (1-fraction));
                params.topMargin = -marginTop;
                if (view == null) {
                    return;
                }
                view.setLayoutParams(params);
            }
        });

    }

    /**
     * Set true when a hideTop slide starts and cleared on its final frame.
     */
    public static boolean isRunning = false;
    /**
     * Set for a hideAdTop slide and cleared on its final frame; while it is true, hideAdTop
     * returns at once.
     */
    public static boolean isAdRunning = false;

    /**
     * There is no re-entry guard, so each call starts its own 300 ms animator. The margin follows
     * height*fraction: with a height of 200 at fraction 0.5, topMargin is -100.
     */
    public static void hideTop(final View view) {
        if(view == null){
            return;
        }

        final int height = view.getHeight();

        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 0f, -height);
        anim.setDuration(300);
        isRunning = true;
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                int marginTop = (int) (height * fraction);
                params.topMargin = -marginTop;
                if (view == null) {
                    return;
                }
                view.setLayoutParams(params);
                // Only the final frame reports a fraction of exactly 1.0, so this block runs once,
                // after the view has fully slid out.
                if(fraction == 1.0f) {
                    isRunning = false;
                    view.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * onDismiss may be null. It is called only after the slide completes and the view is GONE, not
     * when the call is skipped by the guard.
     */
    public static void hideAdTop(final View view, DeskViewShowHelper.OnFloatDismissListener onDismiss) {
        if(view == null){
            return;
        }

        if(isAdRunning){
            return;
        }

        final int height = view.getHeight();

        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 0f, -height);
        anim.setDuration(300);
        isAdRunning = true;
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                int marginTop = (int) (height * fraction);
                params.topMargin = -marginTop;
                if (view == null) {
                    return;
                }
                view.setLayoutParams(params);
                if(fraction == 1.0f) {
                    isAdRunning = false;
                    view.setVisibility(View.GONE);
                    if(onDismiss != null){
                        onDismiss.onDismiss();
                    }
                }
            }
        });

    }



    /**
     * Same slide as above, with no dismiss callback.
     */
    public static void hideAdTop(final View view) {
        hideAdTop(view, null);
    }

    /**
     * 提示向上收起的动画
     */
    public static ObjectAnimator hideTips(View view) {
        // A null view gives null; otherwise the started animator is returned so the caller can
        // cancel it or add listeners.
        if (view == null) {
            return null;
        }

        final int height = view.getHeight();

        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 0f, -height);
        anim.setDuration(500);
        // The view is made visible first, so a tip that is currently GONE still draws while it
        // slides away.
        view.setVisibility(View.VISIBLE);
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                if (view != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // The bottom margin grows from 0 to -height; with a height of 80 at the last
                    // frame (fraction 1), bottomMargin is -80.
                    int marginBottom = (int) (height * fraction);
                    params.bottomMargin = -marginBottom;
                    view.setLayoutParams(params);
                }
            }
        });

        return anim;

    }
    /**
     * 提示从上方展开的动画，iconView 不为空时持续旋转
     */
    public static boolean showTips(View view , ImageView iconView) {
        // false means nothing was started: either the view is null or an earlier showTips slide is
        // still running.
        if(view == null){ return false;  };
        if(translationY != null && translationY.isRunning()){
            return false;
        }
        view.setVisibility(View.VISIBLE);
        final int height = view.getHeight();
        translationY = ObjectAnimator.ofFloat(view, "translationY", -height, 0f);
        translationY.setDuration(500);
        translationY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                if(view != null){
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // This mirrors hideTips: bottomMargin goes from -height back to 0 as the
                    // fraction reaches 1.
                    int marginBottom = (int) (height * (1-fraction));
                    params.bottomMargin = -marginBottom;
                    view.setLayoutParams(params);
                }
            }
        });

        // Any earlier rotation is cancelled first, so only one spinner is tracked. The new one
        // turns 0 to 360 degrees every 1300 ms at a linear rate and repeats until it is cancelled.
        if(iconView != null){
            if(iconRotation != null){
                iconRotation.cancel();
            }
            iconRotation = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f).setDuration(1300);
            iconRotation.setInterpolator(new LinearInterpolator());
            iconRotation.setRepeatCount(ValueAnimator.INFINITE);
            iconRotation.start();
        }

        // The slide starts after the listener and the icon spin are set up.
        translationY.start();
        return true;
    }

    /**
     * 向上移动的显示动画
     */
    public static void show(View view) {
        // Only translationY moves here, from 50 px below the view's place up to 0 over 300 ms; no
        // margins, visibility or guard flags are touched.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 50f, 0f);
        anim.setDuration(300);
        anim.start();
    }

    /**
     * 向下移动一定距离的隐藏动画
     */
    public static void hide(View view) {
        // This is the reverse offset, 0 to 50 px over 200 ms; the view stays visible and keeps its
        // layout margins.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 0f, 50f);
        anim.setDuration(200);
        anim.start();
    }

    /**
     * Spinning icon animator created by showTips; each showTips call that has an icon replaces and
     * cancels it.
     */
    public static ObjectAnimator iconRotation;
    /**
     * Reports the static iconRotation field. It returns false while that field is null.
     */
    public boolean isAniming() {
        if(iconRotation != null){
            return iconRotation.isRunning();
        }
        return false;
    }
}
