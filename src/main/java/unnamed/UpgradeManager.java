package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.common.upgrade.NetworkRegisterHelper;
import com.common.upgrade.UpgradeServerDelegateImp;

import upgrade2.UpgradeListener;

/**
 * The app's entry to the upgrade module: version checks go to com.common.upgrade's manager, and
 * the network watch that resumes a paused download is registered with the home page.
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
    }

    /** manual: asked for by the user, so a found version is offered even if skipped before. */
    public void checkVersion(Activity activity, boolean manual, UpgradeListener listener) {
        com.common.upgrade.UpgradeManager.getInstance().checkUpgrade(activity, manual, listener);
    }

    public void register(Context context) {
        NetworkRegisterHelper.getInstance().register(context);
    }

    public void unregister(Context context) {
        NetworkRegisterHelper.getInstance().unregister(context);
    }
}
