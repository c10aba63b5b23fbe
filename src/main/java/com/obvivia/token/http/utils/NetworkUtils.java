/*
 * Static helpers that ask the system ConnectivityManager about network state and share no state.
 * They answer in three ways: from the Wi-Fi entry alone (isWifiConnected), from the active network
 * (isActiveNetworkAvailable, isNetworkAvailable, getNetworkType), or by scanning every network
 * entry by type name (the hasConnected methods and getConnectedNetworkInfo). isOnlyMobileNetwork
 * combines two of the others. Only some methods guard against a null context or manager or catch
 * exceptions, so callers should check the method they choose.
 */
package com.obvivia.token.http.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    
    /**
     * A Wi-Fi link that is still CONNECTING counts as connected. The result is false when the
     * service is missing, when there is no Wi-Fi entry, or when any exception is thrown.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager == null) {
            return false;
        } else {
            try {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if(networkInfo == null) {
                    return false;
                }

                NetworkInfo.State state = networkInfo.getState();
                return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * This tests isAvailable rather than isConnected, so a network that can be used but is not yet
     * connected counts. A null manager fails inside the try, the error is logged, and the result
     * is false.
     */
    public static boolean isActiveNetworkAvailable(Context context) {
        if(context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = null;
        try {
            networkinfo = cm.getActiveNetworkInfo();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (networkinfo == null || !networkinfo.isAvailable()) {
            return false;
        }

        return true;
    }

    /**
     * Gives the same answer as isActiveNetworkAvailable, but it checks for a null manager directly
     * and returns false on any exception without logging it.
     */
    public static boolean isNetworkAvailable(Context context) {
        if(context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm == null) {
            return false;
        }
        try {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isAvailable()) {
                return true;
            }
            return false;
        } catch (Exception ex){
            return false;
        }
    }

    /**
     * The type name is matched case-insensitively, so "wifi" and "WiFi" both match. The scan stops
     * at the first connected match.
     */
    public static boolean hasConnectedWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        NetworkInfo[] allInfos = networkInfo;
        int count = networkInfo.length;

        for(int index = 0; index < count; ++index) {
            NetworkInfo ni = allInfos[index];
            if(ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasConnectedWifi, but for entries named "MOBILE".
     */
    public static boolean hasConnectedMobile(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        NetworkInfo[] allInfos = networkInfo;
        int count = networkInfo.length;

        for(int index = 0; index < count; ++index) {
            NetworkInfo ni = allInfos[index];
            if(ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only WIFI and MOBILE entries are considered. For example, a connected entry of any other
     * type name still leaves the result false.
     */
    public static boolean hasConnectedNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        NetworkInfo[] allInfos = networkInfo;
        int count = networkInfo.length;

        for(int index = 0; index < count; ++index) {
            NetworkInfo ni = allInfos[index];
            if(ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if(ni.isConnected()) {
                    return true;
                }
            } else if(ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Because isWifiConnected counts CONNECTING, this returns false while Wi-Fi is still being set
     * up, even if mobile data is active.
     */
    public static boolean isOnlyMobileNetwork(Context context) {
        return isNetworkAvailable(context) && !isWifiConnected(context);
    }

    /**
     * Returns the first connected entry, in the order the manager lists them, whatever its type.
     * Returns null when none is connected.
     */
    public static NetworkInfo getConnectedNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        NetworkInfo[] allInfos = networkInfo;
        int count = networkInfo.length;

        for(int index = 0; index < count; ++index) {
            NetworkInfo ni = allInfos[index];
            if(ni.isConnected()) {
                return ni;
            }
        }

        return null;
    }

    /**
     * The possible results are "NoNetwork", "WIFI", "2G", "3G", "4G" or the raw mobile subtype
     * name.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return "NoNetwork";
        }
        if(activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if(activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            String strNetworkType = activeNetworkInfo.getSubtypeName();
            // Subtype codes are grouped into generation labels. For example, subtype 13 gives "4G"
            // and subtype 5 gives "3G". Codes not listed go to default.
            switch(activeNetworkInfo.getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    return "2G";
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    return "3G";
                case 13:
                    return "4G";
                default:
                    // An unlisted subtype returns its own subtype name, unless that name is one of
                    // the three listed here, which map to "3G".
                    if(!strNetworkType.equalsIgnoreCase("TD-SCDMA") && !strNetworkType.equalsIgnoreCase("WCDMA") && !strNetworkType.equalsIgnoreCase("CDMA2000")) {
                        return strNetworkType;
                    } else {
                        return "3G";
                    }
            }
        }
        // Reached for an active, connected network that is neither Wi-Fi nor mobile.
        return "NoNetwork";
    }
}
