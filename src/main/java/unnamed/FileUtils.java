package unnamed;

import com.pelvivel.jk.weather.app.MainApp;

import java.io.File;

/**
 * A new file for a camera picture in the app's pictures folder; null when there is no folder.
 */
public class FileUtils {
    public static File createImageFile() {
        File dir = MainApp.getContext().getExternalFilesDir("Pictures");
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
