/*
 * Plays short translationY slides on a view with ObjectAnimator, each call starting a fresh
 * animator without touching visibility: show and hide move between 50 pixels below and the resting
 * spot, while the tip methods travel a full view height.
 */
package com.pelvivel.jk.weather.main;

import android.view.View;

import android.animation.ObjectAnimator;

public class AnimUtils {


    public static void show(final View view){

        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationY",new float[]{50,0f});
        animator.setDuration(300);
        animator.start();

    }

    public static void hide(final View view){

        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationY",new float[]{0f,50});
        animator.setDuration(200);
        animator.start();
    }


    public static void showTips(final View view){

        // getHeight is read at call time, so before layout it is 0 and the view does not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationY",new float[]{view.getHeight(),0f});
        animator.setDuration(500);
        animator.start();
    }

    public static void hideTips(final View view){

        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationY",new float[]{0f,-view.getHeight()});
        animator.setDuration(500);
        animator.start();
    }

}
