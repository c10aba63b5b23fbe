package app.update.version.ui.callback;

import com.common.upgrade.bean.ShowInfoEntity;
import com.norteren.appupdate.config.ConfigHelper;
import com.norteren.appupdate.helpers.VersionUpdateHelper;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateDialog;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;

/**
 * The upgrade dialog's yes button: installs the apk when it is already downloaded (dialog types
 * 1, 3, 5, 11), otherwise starts the foreground download.
 */
public class UpgradeYesListener implements VersionUpdateDialog.onYesOnclickListener {
    public final VersionUpgradeHelper helper;
    public final ShowInfoEntity showInfoEntity;

    public UpgradeYesListener(VersionUpgradeHelper helper, ShowInfoEntity showInfoEntity) {
        this.helper = helper;
        this.showInfoEntity = showInfoEntity;
    }

    @Override
    public void onYesOnclick() {
        // A forced upgrade (types 3 and 4) keeps its dialog up.
        if (helper.versionUpdateDialog != null && helper.dialogType != 3 && helper.dialogType != 4) {
            helper.versionUpdateDialog.dismiss();
        }
        if (ConfigHelper.getInstance().existNewApk()) {
            VersionUpdateHelper.getInstance().freeFlowUpgrade(helper.mContext, ConfigHelper.getInstance().getCurFilePath());
        } else {
            VersionUpdateHelper.getInstance().immediatelyUpgrade(helper.mContext);
        }
    }
}
