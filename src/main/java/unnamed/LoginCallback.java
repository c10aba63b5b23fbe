package unnamed;

/**
 * Results of the one-click phone login: a step's result (pre-fetch, auth page) or the login's.
 */
public interface LoginCallback {
    default void onResult(int eventId, int code, String message) {
    }

    default void onLoginResult(int loginType, int networkType, String message) {
    }
}
