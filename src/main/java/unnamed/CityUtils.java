package unnamed;

/**
 * Whether a city's weather warnings have been read; opening a city's warning detail reads them.
 */
public class CityUtils {
    public static void setWarningRead(String areaCode, boolean read) {
        PreferenceHelper.getInstance().putBoolean("warning_read_" + areaCode, read);
    }

    public static boolean isWarningRead(String areaCode) {
        return PreferenceHelper.getInstance().getBoolean("warning_read_" + areaCode, false);
    }

    public static void updateCity(String areaCode, boolean read) {
        setWarningRead(areaCode, read);
    }
}
