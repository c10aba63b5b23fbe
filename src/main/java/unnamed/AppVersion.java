package unnamed;

import android.content.Context;
import android.os.Build;

import com.pelvivel.jk.weather.utils.AppInfoUtils;

/**
 * The app and system versions and the MAC address as the news and feedback requests send them.
 */
public class AppVersion {
    public static String getAppVersion() {
        return AppInfoUtils.getVersionName();
    }

    /** The system's version, e.g. "11". */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getMacAddress() {
        return DeviceUtils2.getMac();
    }

    public static String getWifiMacAddress(Context context) {
        return DeviceUtils2.getMac(context);
    }
}
