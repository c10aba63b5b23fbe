package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;

/**
 * The page a manual version check was started from: the app's upgrade dialog helper is set up on
 * it when the home page has not done so yet.
 */
public class UpgradeDialogHelper {
    private static final UpgradeDialogHelper INSTANCE = new UpgradeDialogHelper();

    public static UpgradeDialogHelper getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        if (VersionUpgradeHelper.getInstance().updateManger == null) {
            VersionUpgradeHelper.getInstance().init(activity);
        }
    }
}
