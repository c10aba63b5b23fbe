package unnamed;

/**
 * The 24-hour list's statistics: shown, slid, an hour tapped.
 */
public interface HourStatisticCallback {
    void showStatistic();

    void slidStatistic();

    void clickStatistic(int position);
}
