package unnamed;

/**
 * What a day page of the 15-day detail screen reports to the screen: scrolling, and whether its
 * date, the news title and pull-to-refresh are to show.
 */
public interface Details15Listener {
    void scrollStateChanged(int newState);

    void onNewsTitleVisible(boolean visible);

    void onDateVisible(boolean visible);

    void onEnalbeRefresh(boolean enable);
}
