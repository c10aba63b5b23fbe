package app.update.version.ui.callback;

import com.common.upgrade.bean.ShowInfoEntity;
import com.norteren.appupdate.callbacks.UpgradeSdkListener;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;

/**
 * What the upgrade SDK tells the app: a new version is out (the home page marks it), and the
 * dialog to show, whose buttons depend on its type: 3, 4 forced; 5, 6 retain; 2 download on the
 * mobile network; 1, 11 the apk is downloaded; 12 download now.
 */
public class UpgradeListener implements UpgradeSdkListener {
    public final VersionUpgradeHelper helper;

    public UpgradeListener(VersionUpgradeHelper helper) {
        this.helper = helper;
    }

    public void onShowNew() {
        if (helper.showNewCallback != null) {
            helper.showNewCallback.onShowNew();
        }
    }

    public void onShowDialog(ShowInfoEntity showInfoEntity) {
        helper.mShowInfoEntity = showInfoEntity;
        switch (showInfoEntity.getDialogType()) {
            case 3:
            case 4:
                helper.showMyDialog(VersionUpgradeHelper.IMMEDIATELY_UPGRADE, VersionUpgradeHelper.CLOSE_APP, showInfoEntity, true);
                break;
            case 5:
            case 6:
                helper.showMyDialog(VersionUpgradeHelper.IMMEDIATELY_UPGRADE, VersionUpgradeHelper.CRUEL_REFUSE, showInfoEntity, false);
                break;
            case 2:
                helper.showMyDialog(VersionUpgradeHelper.IMMEDIATELY_UPGRADE, VersionUpgradeHelper.THINK_AGAIN_2, showInfoEntity, false);
                break;
            case 1:
            case 11:
                helper.showMyDialog(VersionUpgradeHelper.FREE_FLOW_UPGRADE, VersionUpgradeHelper.THINK_AGAIN_1, showInfoEntity, false);
                break;
            default:
                helper.showMyDialog(VersionUpgradeHelper.IMMEDIATELY_UPGRADE, VersionUpgradeHelper.THINK_AGAIN_1, showInfoEntity, false);
                break;
        }
    }
}
