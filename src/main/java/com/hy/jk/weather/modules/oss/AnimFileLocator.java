package com.hy.jk.weather.modules.oss;

import com.telrolin.oss.core.manager.AudioDownloadManager;

/**
 * Where the weather animation package is downloaded and unpacked.
 */
public class AnimFileLocator {
    public static String getFilePath() {
        return AudioDownloadManager.getInstance().getAnimationDir();
    }
}
