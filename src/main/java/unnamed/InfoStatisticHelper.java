package unnamed;

/**
 * The news tab now shown, for the news statistics: its title is the statistic type; the channel
 * type is the tab left before it (kept under "INFO_TAB_PRE_STATISTIC_TYPE").
 */
public class InfoStatisticHelper {
    private static String tabTitle = "";
    private static int tabIndex;

    public static void setTabTitle(String title) {
        tabTitle = title;
    }

    public static void setTabIndex(int index) {
        tabIndex = index;
    }

    public static String getStatisticType() {
        return tabTitle;
    }

    public static String getChannelType() {
        return PreferenceHelper.getInstance().getString("INFO_TAB_PRE_STATISTIC_TYPE", "");
    }
}
