package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;

/**
 * The live wallpaper offer on first start: shown once, where the system has a wallpaper chooser.
 */
public class WallpaperHelper {
    private static final String KEY_SHOWN = "wallpaper_page_shown";

    public static boolean shouldShowWallpaper(Activity activity) {
        return !PreferenceHelper.getInstance().getBoolean(KEY_SHOWN, false)
                && chooser().resolveActivity(activity.getPackageManager()) != null;
    }

    public static void openWallpaperPage(Activity activity, int requestCode) {
        PreferenceHelper.getInstance().putBoolean(KEY_SHOWN, true);
        activity.startActivityForResult(chooser(), requestCode);
    }

    private static Intent chooser() {
        return new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
    }
}
