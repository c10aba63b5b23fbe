/*
 * Keeps debug-time server settings in a lazily created singleton that opens the "debug_config"
 * preferences and reads the API, login and H5 key names from resources. The current URLs are
 * static and start as the ApiUrlProvider defaults; loadConfig replaces them with saved overrides
 * looked up by those keys. switchServerType rebuilds the debug item list for one server type using
 * the environment from setCurrentEnv, so that setter should run first.
 */
package app.debugtool.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.modules.debugtool.item.DebugInfoItems;
import com.hy.jk.weather.modules.debugtool.item.ServerItems;
import com.hy.jk.weather.modules.debugtool.utils.ApiUrlProvider;

public class DebugConfig {

    public final static int SERVER_TYPE_API = 2;
    public final static int SERVER_TYPE_LOGIN = 3;
    public final static int SERVER_TYPE_H5 = 4;
    public final static String CONFIG_FILE_PATH_KEY = "config_file_path";
    public final static String CONFIG_SETTING_TYPE_KEY = "config_setting_type";
    /**
     * Set from string resources by the constructor, so these are null until getInstance has run
     * once.
     */
    public static String apiServerKey;
    public static String loginServerKey;
    public static String h5ServerKey;
    private static DebugConfig instance = null;
    //默认url
    private static String defaultApiUrl = ApiUrlProvider.getWeatherApiUrl();
    private static String defaultLoginUrl = ApiUrlProvider.getUserCenterUrl();
    private static String defaultH5Url = ApiUrlProvider.getWeatherServerUrl();
    /**
     * The current URLs start equal to the defaults and change only in loadConfig.
     */
    private static String apiUrl = defaultApiUrl;
    private static String loginUrl = defaultLoginUrl;
    private static String h5Url = defaultH5Url;
    public DebugInfoItems debugItems = null;
    private String serverKey;
    private Context context;
    private String currentEnv;
    private SharedPreferences preferences;

    private DebugConfig() {
        this.context = MainApp.getContext();
        preferences = context.getSharedPreferences("debug_config", Context.MODE_PRIVATE);
        initServerKeys();
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized DebugConfig getInstance() {

        if (instance == null) {
            instance = new DebugConfig();
        }

        return instance;
    }

    public static String getApiUrl() {
        return apiUrl;
    }

    public static String getH5Url() {
        return h5Url;
    }

    public static String getLoginUrl() {
        return loginUrl;
    }

    private void initServerKeys() {
        apiServerKey = context.getResources().getString(R.string.KEY_SERVER_API);
        loginServerKey = context.getResources().getString(R.string.KEY_SERVER_LOGIN);
        h5ServerKey = context.getResources().getString(R.string.KEY_SERVER_H5);

    }

    /**
     * Drops the context and the singleton, so the next getInstance builds a new one; the static
     * URLs and key fields keep their values.
     */
    public void release() {
        context = null;
        instance = null;
        if (debugItems != null) {
            debugItems.selfDestroy();
        }
    }

    public void reset() {

    }

    public Context getContext() {
        return context;
    }

    public String getCurrentEnv() {
        return currentEnv;
    }

    public DebugInfoItems getDebugItems() {
        return debugItems;
    }

    /**
     * Any previous items are cleared first. An unknown type leaves debugItems null and serverKey
     * unchanged. If setCurrentEnv was never called, currentEnv is null.
     */
    public void switchServerType(int type) {
        if (debugItems != null) {
            debugItems.clearDebugInfoItem();
            debugItems = null;
        }
        switch (type) {
            case SERVER_TYPE_API:
                debugItems = ServerItems.getServerItemsFromXML("api_server", currentEnv);
                serverKey = context.getResources().getString(R.string.KEY_SERVER_API);
                break;
            case SERVER_TYPE_LOGIN:
                debugItems = ServerItems.getServerItemsFromXML("login_serve", currentEnv);
                serverKey = context.getResources().getString(R.string.KEY_SERVER_LOGIN);
                break;
            case SERVER_TYPE_H5:
                debugItems = ServerItems.getServerItemsFromXML("h5_server", currentEnv);
                serverKey = context.getResources().getString(R.string.KEY_SERVER_H5);
                break;
            default:
                break;
        }

    }

    public void loadConfig() {
        // Each lookup falls back to its default when no entry is saved, e.g. with no saved API
        // entry apiUrl stays defaultApiUrl.
        apiUrl = preferences.getString(apiServerKey, defaultApiUrl);
        loginUrl = preferences.getString(loginServerKey, defaultLoginUrl);
        h5Url = preferences.getString(h5ServerKey, defaultH5Url);
    }

    public void setCurrentEnv(String env) {
        this.currentEnv = env;
    }
}
