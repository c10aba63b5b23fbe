package unnamed;

/**
 * The default bodies of ConfigLoadCallback's results, for callbacks that hand on to them: none
 * needs an action.
 */
public class ConfigCallbackHelper {
    public static void onSuccess(ConfigLoadCallback callback) {
    }

    public static void onFailed(ConfigLoadCallback callback, int code, String msg) {
    }
}
