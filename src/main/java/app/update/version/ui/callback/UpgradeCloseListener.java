package app.update.version.ui.callback;

import com.norteren.appupdate.helpers.VersionUpdateHelper;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateDialog;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;

/**
 * The upgrade dialog's close button: closes it and waits a full reminder cycle before the next.
 */
public class UpgradeCloseListener implements VersionUpdateDialog.ClickCloseListener {
    public final VersionUpgradeHelper helper;

    public UpgradeCloseListener(VersionUpgradeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick() {
        if (helper.versionUpdateDialog != null) {
            helper.versionUpdateDialog.dismiss();
        }
        VersionUpdateHelper.getInstance().refuseDialog();
    }
}
