package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.comm.common_sdk.utils.DeviceIdUtils;
import com.pelvivel.jk.weather.app.MainApp;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's MAC address (of wlan0, or as the Wi-Fi manager tells it; "" when unknown) and its
 * unique id.
 */
public class DeviceUtils2 {
    public static String getMac() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if ("wlan0".equalsIgnoreCase(nif.getName()) && mac != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getMac(Context context) {
        String mac = getMac();
        return mac.isEmpty() ? getWifiMac(context) : mac;
    }

    public static String getWifiMac(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUniqueId() {
        return DeviceIdUtils.getUuid(MainApp.getContext());
    }
}
