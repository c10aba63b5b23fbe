/*
 * Grows a view from zero width back to the width it has now, using ValueAnimator values written
 * into its layout params on each frame; a null view is ignored.
 */
package com.hy.jk.weather.modules.newnews.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewAnimUtils {


    /**
     * 动画时长
     */
    public static final int ANIMATION_DURATION = 400;

    /**
     * 伸缩动画:宽度
     */
    public static void animateWidth(View view) {
        if (view == null) {
            return;
        }


        /*
          使用ValueAnimator.ofInt(int... values)
          view的宽度在这里由0变化到view当前的宽度，ValueAnimator还有ofFloat,ofObject等方法
         */
        ValueAnimator va = ValueAnimator.ofInt(0, view.getWidth());

        // The same params object is changed and set again on every frame. If it is null the
        // animation still runs but changes nothing. A view not yet laid out reports width 0, so it
        // animates from 0 to 0, and afterwards the width is a fixed pixel value in place of any
        // earlier setting.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        va.setDuration(ANIMATION_DURATION);

        //设置一个更新监听器
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                //不断获取整型值，赋值给view的宽
                Integer animatedValue = (Integer) animation.getAnimatedValue();
                if (layoutParams != null) {
                    layoutParams.width = animatedValue;
                    view.setLayoutParams(layoutParams);
                }

            }
        });
        //开启动画
        va.start();
    }


}
