package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppBarStateChangeListener;

/**
 * A page list whose last item holds a ChildRecyclerView. Scrolling up moves this list until its
 * end is reached and then the child's; scrolling down moves the child back to its top before this
 * list. The change listener hears EXPANDED when this list is at its top and COLLAPSED when its
 * end (the child) is docked.
 */
public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent2 {

    /** Gives the child list currently shown in the last item. */
    public interface EnableListener {
        ChildRecyclerView getCurrentChildRecyclerView();
    }

    public interface ChildRecyclerViewProvider extends EnableListener {
    }

    private EnableListener enableListener;
    private AppBarStateChangeListener changeListener;
    private AppBarStateChangeListener.State state;
    private int scrolledDy;

    public ParentRecyclerView(Context context) {
        this(context, null);
    }

    public ParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrolledDy += dy;
                notifyState();
            }
        });
    }

    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setEnableListener(EnableListener enableListener) {
        this.enableListener = enableListener;
    }

    public void setChangeListener(AppBarStateChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /** Whether the item at position is on screen. */
    public boolean isVisibleItem(int position) {
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager linear = (LinearLayoutManager) manager;
        return position >= linear.findFirstVisibleItemPosition() && position <= linear.findLastVisibleItemPosition();
    }

    /** Whether the list is scrolled to its end, so the child list is docked. */
    public boolean isNewsItem() {
        return !canScrollVertically(1);
    }

    /** Back to the top of both lists. */
    public void reset() {
        ChildRecyclerView child = currentChild();
        if (child != null) {
            child.scrollToPosition(0);
        }
        scrollToPosition(0);
    }

    private ChildRecyclerView currentChild() {
        return enableListener == null ? null : enableListener.getCurrentChildRecyclerView();
    }

    private void notifyState() {
        if (changeListener == null) {
            return;
        }
        AppBarStateChangeListener.State now = !canScrollVertically(-1) ? AppBarStateChangeListener.State.EXPANDED
                : isNewsItem() ? AppBarStateChangeListener.State.COLLAPSED : null;
        if (now != null && now != state) {
            state = now;
            changeListener.onStateChanged(now);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return target instanceof ChildRecyclerView && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // What the child could not use when scrolling down moves this list.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Scrolling up moves this list first until its end is reached.
        if (dy > 0 && canScrollVertically(1)) {
            scrolledDy = 0;
            scrollBy(0, dy);
            consumed[1] = scrolledDy;
        }
    }
}
