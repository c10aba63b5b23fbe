/*
 * Scales ViewPager pages by how far they are from the centre: the centred page is drawn at full
 * size, and a page one full step away shrinks linearly to 90 percent.
 */
package com.hy.jk.weather.modules.share.mvp.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class LoopTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // 边界
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        // 将 [-1, 0]变换为[0, 1]
        // [0, 1] 变换为 [1, 0]
        float scaleFactor = position < 0 ? position + 1f : 1f - position;

        // [1, 0.9]
        float scaleX = MIN_SCALE + scaleFactor * 0.1f;

        // The same factor is used on both axes so the page keeps its aspect ratio.
        page.setScaleX(scaleX);
        page.setScaleY(scaleX);
    }
}
