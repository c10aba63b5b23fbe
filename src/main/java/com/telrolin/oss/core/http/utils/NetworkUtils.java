/*
 * Stateless static helpers that answer connectivity questions by asking ConnectivityManager on
 * every call. Some methods read the active network, while others scan every NetworkInfo and match
 * its type name. The Wi-Fi checks differ on whether a connecting network counts, so callers should
 * pick the method whose rule they need. No state is kept between calls.
 */
package com.telrolin.oss.core.http.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {


    /**
     * Check if there is an available network that is not Wifi.
     *
     * @param context context
     * @return Returns true if the active network is available and Wifi is not connected, otherwise returns false.
     */
    public static boolean isOnlyMobileNetwork(final Context context) {
        // A Wi-Fi network that is still connecting also counts as Wi-Fi here, so an available
        // active network with Wi-Fi connecting returns false. A null context or no active network
        // also gives false.
        if (isActiveNetworkAvailable(context)) {
            return !isWifiConnected(context);
        }
        return false;
    }






    /**
     * Determines whether the mobile network connection is connected.
     *
     * @param context context
     * @return <code>true</code> if the mobile network connection is connected,
     *         <code>false</code> otherwise
     */
    public static boolean isMobileConnected(final Context context) {
        // Scans every network known to the system and returns true at the first one whose type
        // name equals MOBILE, ignoring case, and that is connected. Returns false when none
        // matches.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] ni = cm.getAllNetworkInfo();
        for (NetworkInfo anI : ni) {
            if (anI.getTypeName().equalsIgnoreCase("MOBILE") && anI.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if there is any connectivity to a Wifi network.
     *
     * @param context context
     * @return <code>true</code> if wifi
     */
    public static boolean isWifiConnected(final Context context) {
        // Counts CONNECTING as well as CONNECTED, unlike isWifiAvailable, which needs
        // isConnected(). A missing manager, a missing Wi-Fi entry or any exception gives false.
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        try {
            NetworkInfo niWiFi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (niWiFi == null) {
                return false;
            }
            NetworkInfo.State state = niWiFi.getState();
            if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                connected = true;
            }
        } catch (Exception e) {
            return false;
        }
        return connected;
    }

    /**
     * Check if there is any connectivity to a mobile or Wifi network.
     *
     * @param context context
     * @return <code>true</code> if wifi or mobile
     */
    public static boolean isWifiOrMobileConnected(final Context context) {
        // Only entries named WIFI or MOBILE are considered, so a connected network of any other
        // type, such as Ethernet, yields false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] ni = cm.getAllNetworkInfo();
        for (NetworkInfo anI : ni) {
            if (anI.getTypeName().equalsIgnoreCase("WIFI")) {
                if (anI.isConnected()) {
                    return true;        // Wifi connected
                }
            } else if (anI.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (anI.isConnected()) {
                    return true;        // Mobile connected
                }
            }
        }
        return false;                   // No Wifi and no Mobile connected
    }

    /**
     * Check if a Wifi network is connected.
     *
     * @param context context
     * @return <code>true</code> if wifi is connected
     */
    public static boolean isWifiAvailable(final Context context) {
        // Returns true only when some Wi-Fi entry reports isConnected(), so a Wi-Fi network that
        // is still connecting gives false here, although isWifiConnected returns true for it.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] ni = cm.getAllNetworkInfo();
        for (NetworkInfo anI : ni) {
            if (anI.getTypeName().equalsIgnoreCase("WIFI")) {
                if (anI.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param context 上下文对象
     */
    public static boolean isNetworkAvailable(Context context) {
        // Uses isAvailable() rather than isConnected(), so an active network that is available but
        // not yet connected still counts. An exception from the manager is printed and treated as
        // no network.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * @param context     上下文对象
     */
    public static boolean isActiveNetworkAvailable(Context context) {
        // Same test as isNetworkAvailable, but it also guards against a null manager and drops
        // exceptions silently, returning false.
        if (context == null) return false;
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) return false;
        try {
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 返回当前已经连接的网络信息
     */
    public static android.net.NetworkInfo getConnectedNetworkInfo(Context context) {
        // Returns the first connected entry in the order the system lists them, whatever its type,
        // or null when none is connected.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] nis = cm.getAllNetworkInfo();
        for (NetworkInfo ni : nis) {
            if (ni.isConnected()) {
                return ni;
            }
        }
        return null;
    }

    /**
     * Maps the active network to a label: no active network or an unconnected one gives NoNetwork,
     * Wi-Fi gives WIFI, and mobile is classed by its subtype. A connected network of any other
     * type keeps the NoNetwork default.
     */
    public static String getNetworkType(Context context) {
        String netType = "NoNetwork";
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return "NoNetwork";
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "WIFI";
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            String subType = networkInfo.getSubtypeName();
            // The subtypes listed here are grouped into 2G, 3G and 4G, and any other subtype goes
            // to the default branch.
            switch (networkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    netType = "2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    netType = "3G";
                    break;

                case TelephonyManager.NETWORK_TYPE_LTE:
                    netType = "4G";
                    break;
                default:
                    // Unlisted subtypes are matched by name: for example, a subtype named WCDMA in
                    // any case gives 3G, while a name outside the three checked is returned
                    // unchanged as the label.
                    if (subType.equalsIgnoreCase("TD-SCDMA") || subType.equalsIgnoreCase("WCDMA") || subType.equalsIgnoreCase("CDMA2000")) {
                        netType = "3G";
                    } else {
                        netType = subType;
                    }
            }
        }
        return netType;

    }


}
