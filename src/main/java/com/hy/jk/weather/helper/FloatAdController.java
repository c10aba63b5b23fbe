/*
 * Keeps a floating ad container just above a given vertical offset and tells the home header
 * holder where to place its fixed left or right ad. updateFloatMarginTop stores the offset and
 * runs updateFloatAdLayout, which measures the container, sets its top margin and calls
 * refreshFloatAd. refreshFloatAd then picks a show or hide mode and runs updateAdLayout. Both
 * layout passes are queued through MainApp rather than run inline. The last mode is held in a
 * static field shared by every instance.
 */
package com.hy.jk.weather.helper;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.comm.xn.libary.utils.DensityUtil;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.app.MainApp;
import com.hy.jk.weather.main.adapter.MultiTypeAdapter;
import com.hy.jk.weather.main.holder.item.HomeItemHolder;
import logging.Logger;

public class FloatAdController {
    private FrameLayout container;
    /**
     * Starts at -200, not 0, so getCachedHeight returns -200 until updateFloatAdLayout stores a
     * measured height; only a stored 0 triggers a fresh measurement.
     */
    private int cachedHeight = -200;
    private int floatMarginTop = 0;
    private int marginDelta;
    private boolean adShown = false;
    private boolean canUpdate = true;
    private boolean visibleBefore = false;
    private boolean leftAligned = true;
    private int extraOffset = 0;
    private MultiTypeAdapter adapter = null;

    public static final int MODE_HIDE = 1;
    public static final int MODE_SHOW = 2;
    /**
     * -1 means no mode is pending; any other value makes updateAdLayout with checkMode skip a
     * repeat of that same mode.
     */
    public static int currentMode = -1;

    public FloatAdController(FrameLayout container) {
        this.container = container;
    }

    private int measureContainer() {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        container.measure(widthSpec, heightSpec);
        return container.getMeasuredHeight();
    }

    public int getCachedHeight() {
        if (cachedHeight == 0) {
            cachedHeight = measureContainer();
        }
        return cachedHeight;
    }

    public int getFloatMarginTop() {
        return floatMarginTop;
    }

    public boolean isAdShown() {
        return adShown;
    }

    public void resetMode() {
        currentMode = -1;
    }

    public void updateFloatMarginTop(int scrollDelta) {
        // The comparison is against the stored value, which includes extraOffset; that offset is 0
        // as held here, so an unchanged delta skips the relayout.
        if (floatMarginTop == scrollDelta) {
            return;
        }
        floatMarginTop = scrollDelta + extraOffset;
        updateFloatAdLayout();
    }


    public void setFloatMarginTop(int top) {
        this.floatMarginTop = top;
    }

    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    public void setLeftAligned(boolean leftAligned) {
        this.leftAligned = leftAligned;
    }

    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }


    public void updateAdLayout(final int type, boolean checkMode, boolean resetAfter) {
        final boolean isUpdate = type == MODE_SHOW;

        if (checkMode) {
            if (currentMode == type) {
                return;
            }
            // Visibility is sampled only on checked calls, and visibleBefore then decides whether
            // the posted work may change canUpdate.
            if (container != null && container.getVisibility() == View.VISIBLE) {
                visibleBefore = true;
            }
        }
        currentMode = type;

        MainApp.post(new Runnable() {
            @Override
            public void run() {
                if (container == null) {
                    return;
                }
                if (adapter == null) {
                    return;
                }

                // height is read before measuring. A container not yet laid out is measured and
                // its measured height is used instead.
                int height = container.getHeight();
                if (height == 0) {
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    container.measure(widthSpec, heightSpec);
                    height = container.getMeasuredHeight();
                }

                Log.w("trace", "%%%%%%%%%%%%%% = height " + height + " isUpdate = " + isUpdate);
                HomeItemHolder homeHeaderHolder1 = adapter.getHomeItemHolder();
                int dimension8 = (int) MainApp.getContext().getResources()
                        .getDimension(R.dimen.dp_8);
                int padding8DpPx = DensityUtil.dp2px(MainApp.getContext(), 8.0F);

                if (homeHeaderHolder1 != null) {
                    if (isUpdate && height != 0 ) {
                        if (leftAligned) {
                            // Example: a height of 300 with both 8 dp values at 24 px gives 300 -
                            // 24*3/2 + 24 = 300 - 36 + 24 = 288 px for the ad offset.
                            homeHeaderHolder1.updateFixLeftAd(height - dimension8 * 3 / 2 + padding8DpPx);
                        } else {
                            homeHeaderHolder1.updateFixRightAd(
                                    height - dimension8 * 3 / 2 + padding8DpPx);
                        }
                        if (visibleBefore) {
                            canUpdate = true;
                        }

                    } else {
                        // This branch covers a hide, or a show with zero height. The left ad gets
                        // an 8 dp offset and the right ad 0. If the container was seen visible,
                        // canUpdate is cleared, so a later refreshFloatAd(true) with no mode
                        // issues no show.
                        if (leftAligned) {
                            homeHeaderHolder1.updateFixLeftAd(
                                    DensityUtil.dp2px(MainApp.getContext(),
                                            8.0F));
                        } else {
                            homeHeaderHolder1.updateFixRightAd(0);
                        }
                        if (visibleBefore) {
                            canUpdate = false;
                        }
                    }

                    // Clearing the mode after applying it lets the next checked call for the same
                    // mode run instead of being skipped.
                    if (resetAfter) {
                        resetMode();
                    }
                }
            }
        });
    }

    public void refreshFloatAd(boolean isVisible) {
        if (isVisible) {
            // A pending mode is replayed unchecked; with none pending, a show is issued only while
            // canUpdate allows it, and the mode is reset afterward.
            if (currentMode != -1) {
                updateAdLayout(currentMode, false, false);
            } else if (canUpdate) {
                updateAdLayout(MODE_SHOW, false, true);
            }
        } else {
            // Going invisible clears the mode and both flags so the next visible pass starts
            // fresh, then applies the hide layout.
            resetMode();
            visibleBefore = false;
            canUpdate = true;
            updateAdLayout(MODE_HIDE, false, true);
        }
    }


    public void updateFloatAdLayout() {
        // A zero offset is treated as not yet known, so no margin is computed from it.
        if (floatMarginTop == 0) {
            return;
        }

        if (container == null) {
            return;
        }
        MainApp.postDelay(new Runnable() {
            @Override
            public void run() {
                if (container == null) {
                    return;
                }
                int newHeight = measureContainer();
                // Example: an offset of 1500, a measured height of 200 and 8 dp at 24 px give
                // marginDelta 1300 and topMargin 1276, so the container's bottom lands at 1476, 8
                // dp above the offset.
                marginDelta = getFloatMarginTop() - newHeight;
                cachedHeight = newHeight;


                Log.w("trace", "******xxxxxxxxx====xxxxxx == floatAdMarginTop = " + getFloatMarginTop());
                Log.w("trace", "=====xxxxxxxxx====xxxxxx == " + container.getMeasuredWidth() + " height = " + container.getMeasuredHeight());

                HomeBottomFloatAdHelper.floatAdMarginTop = getFloatMarginTop();

                Log.w("SDSSS", "******xxxxxxxxx====xxxxxx == floatAdMarginTop 111= " + getFloatMarginTop());
                // The cast requires the container's parent to be a RelativeLayout; any other
                // LayoutParams type throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                if (layoutParams == null) return;
                if(container==null) return;
                layoutParams.topMargin = marginDelta-DensityUtil.dp2px(container.getContext(), 8.0F);
                container.setLayoutParams(layoutParams);
                container.requestLayout();
                Logger.d("FloatAdHelper",
                        "ttttttttttttttttttttttttttttttttt onUpdateFloatAdLayout  updateFloatAd  Visible");
                refreshFloatAd(true);
            }
        }, 0L);
    }

}
