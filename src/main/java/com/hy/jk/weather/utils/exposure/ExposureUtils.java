/*
 * Decides whether a view group counts as shown on screen and attaches exposure callbacks to it.
 * isGroupHidden checks visibility and then the on-screen rectangle, and shouldReportExposure
 * combines that result with the caller's report flag. addExposureListener adds an EmptyView child
 * that carries the listener.
 */
package com.hy.jk.weather.utils.exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ExposureUtils {

    /**
     * Group 是否隐藏
     */
    public static boolean isGroupHidden(ViewGroup group) {
        // 是否可见
        if (group.getVisibility() != View.VISIBLE) {
            return true;
        }

        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when no part of the group is on screen, which counts
        // as hidden.
        if (!group.getGlobalVisibleRect(rect)) {
            return true;
        }

        long areas = rect.width() * rect.height();
        return areas < 0;
    }

    /**
     * 是否需要上报曝光
     */
    public static boolean shouldReportExposure(ViewGroup group, boolean isReportExposurer) {
        boolean hidden = isGroupHidden(group);

        // Both conditions must hold: reporting is requested and the group is not hidden.
        if (isReportExposurer && !hidden) {
            return true;
        }

        return false;
    }

    /**
     * 添加生命周期监听
     */
    public static void addExposureListener(ViewGroup group, ExposureListener listener) {
        EmptyView view = new EmptyView(group.getContext());
        view.setListener(listener);
        // The listener-carrying view becomes a child of the group itself.
        group.addView(view);
    }

}
