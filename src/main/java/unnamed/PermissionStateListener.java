package unnamed;

/**
 * Steps of the start page's protocol dialog.
 */
public interface PermissionStateListener {
    void onUserProtocolClick();

    void onPrivacyPolicyClick();

    void onLoadAppData();

    void onProtocolAgreed();
}
