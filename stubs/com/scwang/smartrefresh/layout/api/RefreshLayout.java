// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the layout as the listeners receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh(boolean success);
}
