// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a header view that shows the pull, refresh and result states.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** Pulled down; releaseToRefresh tells whether letting go now starts a refresh. */
    void onPulling(boolean releaseToRefresh);

    void onRefreshing();

    void onFinish(boolean success);
}
