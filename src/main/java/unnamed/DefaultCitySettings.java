package unnamed;

/**
 * Whether the default city was set by hand: DefaultCityUtils' answer.
 */
public class DefaultCitySettings {
    public static boolean isSetManually() {
        return DefaultCityUtils.isManualDefault();
    }
}
