package app.oss;

/**
 * Set while the clips of a spoken weather report are being downloaded.
 */
public class SpeechDownloadState {
    private static final SpeechDownloadState instance = new SpeechDownloadState();
    private volatile boolean enabled;

    public static SpeechDownloadState getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
