/*
 * Animates transient overlay containers. slideIn makes a view visible, slides it into place and
 * then schedules fadeOut after the given delay. fadeOut fades the view, hides it, removes its
 * children and restores full alpha. The static slideEnabled and fadeEnabled flags are shared by
 * all views, so while any slide or fade is running, a new call of the same kind is ignored.
 * pendingFades records each view's scheduled fade so that a later slideIn can cancel it.
 */
package com.hy.jk.weather.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

import com.pelvivel.jk.weather.app.MainApp;
import com.jess.arms.utils.DeviceUtils;

public class ViewAnimUtils {
    public static boolean slideEnabled = true;
    public static boolean fadeEnabled = true;

    /** The delayed fade still waiting per view; slideIn takes it off the main thread queue. */
    private static final Map<ViewGroup, Runnable> pendingFades = new WeakHashMap<>();

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the result
     * is assigned; a null activity gives null.
     */
    public static <T extends View> T findActivityView(Activity content, int id) {
        return content == null ? null : (T) content.findViewById(id);
    }

    public static <T extends View> T findView(View content, int id) {
        return content == null ? null : (T) content.findViewById(id);
    }

    public static void fadeOut(final ViewGroup view) {
        if (view == null) {
            return;
        }
        if (!fadeEnabled) {
            return;
        }
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        alpha.setDuration(500);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                fadeEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fadeEnabled = true;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    view.removeAllViews();
                    view.setAlpha(1.0f);
                }
            }
        });
        alpha.start();
    }

    public static void slideIn(final Context context, final ViewGroup view, final int delaySeconds) {
        if (!slideEnabled) {
            return;
        }
        // Cancelling the pending fade first stops a fade scheduled by an earlier slide from hiding
        // the view that is being shown again.
        Runnable pendingFade = pendingFades.remove(view);
        if (pendingFade != null) {
            MainApp.removeTask(pendingFade);
        }

        view.setAlpha(1.0f);
        view.setVisibility(View.VISIBLE);

        // The animation starts at a translation of 59 dp and returns to the translation the view
        // had on entry; from 0, the view rises 59 dp, which is 177 px at density 3.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", DeviceUtils.dpToPixel(context, 59), view.getTranslationY());
        translationY.setDuration(500);
        translationY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                slideEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                slideEnabled = true;
                Runnable fade = new Runnable() {
                    @Override
                    public void run() {
                        pendingFades.remove(view);
                        fadeOut(view);
                    }
                };
                pendingFades.put(view, fade);
                // delaySeconds is converted to milliseconds, so 3 becomes 3000.
                MainApp.postDelay(fade, delaySeconds * 1000);
            }
        });
        translationY.start();
    }

}
