package unnamed;

import android.app.Application;

import com.telrolin.oss.core.manager.AudioDownloadManager;

/**
 * Voice broadcast audio: its files come from OSS through the audio download manager.
 */
public class AudioHelper {
    public static final AudioHelper instance = new AudioHelper();
    private static final String APP_CODE = "2";

    public void init(Application application) {
        AudioDownloadManager.getInstance().init(application, APP_CODE, AppEnvironmentConfig.switchToProduct().ordinal());
    }
}
