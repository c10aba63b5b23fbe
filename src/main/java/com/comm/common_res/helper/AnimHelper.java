package com.comm.common_res.helper;

import android.view.View;

/**
 * 广告位出现、收起的渐变
 */
public class AnimHelper {
    private static final long DURATION = 300L;

    public static void playShowAnimation(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void playHideAnimation(View view) {
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }
}
