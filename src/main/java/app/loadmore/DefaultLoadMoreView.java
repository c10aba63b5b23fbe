/*
 * Concrete load-more footer that takes its layout and its loading, fail and end view ids from the
 * library's bundled R resources, so convert manages all three views.
 */
package app.loadmore;

import com.chad.library.R;

public final class DefaultLoadMoreView extends BaseLoadMoreView {

    @Override
    public int getLayoutResId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
