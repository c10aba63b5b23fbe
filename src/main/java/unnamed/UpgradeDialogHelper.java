package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The page a manual version check was started from, kept for the upgrade dialog.
 */
public class UpgradeDialogHelper {
    private static final UpgradeDialogHelper INSTANCE = new UpgradeDialogHelper();
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static UpgradeDialogHelper getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
