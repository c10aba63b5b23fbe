package unnamed;

/**
 * Result of an AdManager config request.
 */
public interface ConfigLoadCallback {
    void onSuccess();

    void onFailed(int code, String message);
}
