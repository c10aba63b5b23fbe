package unnamed;

/**
 * Guards ad loads and ad close taps against repeats: each check is the click filter's fast-click
 * test, so a second call within its window is refused. WeatherComNewsItemHolder guards the same
 * ad's load (zhixin_info_bottomfloat) with ClickUtils2.isFastClick() itself.
 */
public class AdEnabledChecker {
    public static boolean isAdDisabled() {
        return ClickUtils2.isFastClick();
    }

    public static boolean isBlocked() {
        return ClickUtils2.isFastClick();
    }

    public static boolean isDisabled() {
        return ClickUtils2.isFastClick();
    }
}
