package app.update.version.ui.callback;

import com.common.upgrade.bean.ShowInfoEntity;
import com.norteren.appupdate.helpers.VersionUpdateHelper;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateDialog;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;

/**
 * The upgrade dialog's no button: a forced upgrade (types 3 and 4) closes the app; a retain
 * dialog (5, 6) only starts the next reminder cycle; any other refusal may bring the retain
 * dialog.
 */
public class UpgradeNoListener implements VersionUpdateDialog.onNoOnclickListener {
    public final VersionUpgradeHelper helper;
    public final ShowInfoEntity showInfoEntity;

    public UpgradeNoListener(VersionUpgradeHelper helper, ShowInfoEntity showInfoEntity) {
        this.helper = helper;
        this.showInfoEntity = showInfoEntity;
    }

    @Override
    public void onNoClick() {
        if (helper.versionUpdateDialog != null) {
            helper.versionUpdateDialog.dismiss();
        }
        switch (helper.dialogType) {
            case 3:
            case 4:
                helper.appExit();
                break;
            case 5:
            case 6:
                VersionUpdateHelper.getInstance().saveNextHintTime(helper.mContext);
                break;
            default:
                VersionUpdateHelper.getInstance().nextTime(helper.mContext);
                break;
        }
    }
}
