package app.home.scroll;

/**
 * Callbacks a home screen scroll container uses to toggle refresh, show date or news title, and
 * report scroll state.
 */
public interface HomeScrollListener {
    void setEnableRefresh(boolean enable);

    void onEnalbeRefresh(boolean enable);

    void onDateVisible(boolean visible);

    void onNewsTitleVisible(boolean visible);

    void scrollStateChanged(int newState);
}
