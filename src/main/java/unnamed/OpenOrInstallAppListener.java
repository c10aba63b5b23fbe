package unnamed;

/**
 * Result of AdManager.loadOpenOrInstallApp: either there is no app to promote, or its dialog is shown.
 */
public interface OpenOrInstallAppListener {
    void NoAppInstall(int id);

    void showOpenOrInstallApp();
}
