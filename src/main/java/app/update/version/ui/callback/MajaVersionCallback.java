package app.update.version.ui.callback;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.updateVersion.AppVersionEntity;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;

/**
 * The answer of VersionUpdateUtil.checkVersionInfoByMaja: a newer version is offered in the check
 * dialog at once, without looking for a downloaded apk first.
 */
public class MajaVersionCallback extends VersionInfoCallback {

    public MajaVersionCallback(FragmentActivity activity, boolean isAutoCheck) {
        super(activity, isAutoCheck);
    }

    @Override
    public void onNewVersion(AppVersionEntity entity) {
        VersionUpdateUtil.shouwDialog(activity, entity, isAutoCheck);
    }
}
