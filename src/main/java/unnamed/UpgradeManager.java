package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.common.upgrade.NetworkRegisterHelper;
import com.common.upgrade.UpgradeServerDelegateImp;

import com.norteren.appupdate.manager.UpdateManger;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;

import upgrade2.UpgradeListener;

/**
 * The app's entry to the upgrade module: version checks go to the app's VersionUpgradeHelper; the
 * home page registers the network watch that resumes a paused download and checks for a newer
 * version at start.
 */
public class UpgradeManager {
    public static final Companion Companion = new Companion();
    private static final UpgradeManager INSTANCE = new UpgradeManager();

    private Application application;
    private String appId;
    private String channel;
    private boolean debug;

    public static final class Companion {
        public UpgradeManager getInstance() {
            return INSTANCE;
        }
    }

    public void init(Application application, String appId, String channel, boolean debug) {
        this.application = application;
        this.appId = appId;
        this.channel = channel;
        this.debug = debug;
        new UpgradeServerDelegateImp().init(application, appId, channel, debug);
        UpdateManger.getInstance().init(application, debug);
    }

    /** manual: asked for by the user, so the app's upgrade dialog offers a found version at once. */
    public void checkVersion(Activity activity, boolean manual, UpgradeListener listener) {
        VersionUpgradeHelper.getInstance().checkUpgrade(activity, manual);
    }

    public void register(Context context) {
        NetworkRegisterHelper.getInstance().register(context);
        if (context instanceof Activity) {
            UpgradeDialogHelper.getInstance().setActivity((Activity) context);
            checkVersion((Activity) context, false, null);
        }
    }

    public void unregister(Context context) {
        NetworkRegisterHelper.getInstance().unregister(context);
    }
}
