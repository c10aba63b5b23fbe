/*
 * Scroll listener for a RecyclerView where only the scroll-state change must be implemented; the
 * refresh, scroll-offset and item-range callbacks default to doing nothing.
 */
package app.callback4;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动监听
 */
public interface ScrollListener {
    void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

    default void onRefresh(boolean isNGRefresh) {
    }

    default void onScrolled(float dy) {
    }

    default void onItemRangeChanged(int top, int bottom) {
    }
}
