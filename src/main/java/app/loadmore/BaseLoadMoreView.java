/*
 * Manages the footer shown while a list loads more items. A subclass supplies the layout and the
 * ids of its loading, fail and end child views, and convert flags each of them on a holder through
 * holder.setGone according to the stored status. Callers set the status with setLoadMoreStatus and
 * then call convert so the footer reflects it. The status starts at statusComplete. A load end id
 * of 0 means there is no end view, and both setLoadEndVisible and isLoadEndMoreGone check for it.
 */
package app.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseLoadMoreView {

    /**
     * Status codes kept in loadMoreStatus; convert handles only these four, and any other value
     * leaves the holder's views untouched.
     */
    public static final int statusComplete = 1;
    public static final int statusLoading = 2;
    public static final int statusFail = 3;
    public static final int statusEnd = 4;
    private int loadMoreStatus = statusComplete;
    /**
     * Read by isLoadEndGone and isLoadEndMoreGone; convert never consults it.
     */
    private boolean loadEndGone = false;

    /**
     * load more layout id.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * loading view
     *
     * @return loading view id
     */
    @IdRes
    public abstract int getLoadingViewId();

    /**
     * load fail view
     *
     * @return load fail view id
     */
    @IdRes
    public abstract int getLoadFailViewId();

    /**
     * load end view, you can return 0
     *
     * @return load end view id
     */
    @IdRes
    public abstract int getLoadEndViewId();

    private void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        int id = getLoadEndViewId();
        // Zero means the subclass has no end view, so there is nothing to flag.
        if (id != 0) {
            holder.setGone(id, visible);
        }
    }

    private void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), visible);
    }

    private void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }

    public void convert(BaseViewHolder holder) {
        // Loading, fail and end each flag exactly one view as visible and the other two as not;
        // statusComplete flags all three as not visible.
        switch (loadMoreStatus) {
            case statusLoading:
                setLoadingVisible(holder, true);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case statusComplete:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case statusFail:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, true);
                setLoadEndVisible(holder, false);
                break;
            case statusEnd:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, true);
                break;
        }
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * The value is not checked, and it reaches the views only on the next convert call.
     */
    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    /**
     * Returns the raw flag, unlike isLoadEndMoreGone, which also reports true when no end view
     * exists.
     */
    @Deprecated
    public boolean isLoadEndGone() {
        return loadEndGone;
    }

    /**
     * Whether the load end view is hidden; always true when there is no load end view.
     */
    public final boolean isLoadEndMoreGone() {
        if (getLoadEndViewId() == 0) {
            return true;
        }
        return loadEndGone;
    }


    /**
     * Sets whether the load end view is hidden.
     */
    public final void setLoadEndGone(boolean loadEndGone) {
        this.loadEndGone = loadEndGone;
    }
}
