package unnamed;

import android.app.Application;

/**
 * The one-click phone login SDK. No carrier SDK is present in this build: every step answers
 * with the SDK's failure code, so the pages show their "use another way" message.
 */
public class LoginManager {
    /** the SDK's code for "no usable mobile network" */
    public static final int CODE_FAILED = 1023;
    private static LoginCallback callback;

    public static void init(Application application, String appId) {
    }

    /** Pre-fetches the phone number; 1022 would mean success. */
    public static void getPhoneInfo(LoginCallback cb) {
        if (cb != null) {
            cb.onResult(0, CODE_FAILED, "");
        }
    }

    public static void login(LoginCallback cb) {
        if (cb != null) {
            cb.onLoginResult(0, CODE_FAILED, "");
        }
    }

    public static void openLoginAuth(LoginCallback cb) {
        if (cb != null) {
            cb.onResult(0, CODE_FAILED, "");
        }
    }

    /** The callback of a later auth page; none opens. */
    public static void setCallback(LoginCallback cb) {
        callback = cb;
    }

    public static void finishAuthActivity() {
    }

    public static void release() {
        callback = null;
    }
}
