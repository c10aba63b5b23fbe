package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the ad SDK. No ad network is present in this build: configs answer onFailed and every
 * load answers onAdError (no fill), so callers take their no-ad path.
 */
public class AdManager {
    public static final int CODE_NO_AD = -1;
    public static final int CODE_TIMEOUT = -2;
    private static final long DEFAULT_LOAD_TIMEOUT = 5000L;

    private static final AdManager INSTANCE = new AdManager();
    private List<Class> deskActivities = new ArrayList<>();
    private boolean showing;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, List<Class> deskActivities) {
        this.deskActivities = deskActivities;
    }

    /** The SDK's own ad activities: none. */
    public List<Class> getAdActivities() {
        return new ArrayList<>();
    }

    public void loadLocalConfig(Activity activity) {
    }

    public void requestAdConfig(Activity activity, String positions, ConfigLoadCallback callback) {
        if (callback != null) {
            callback.onFailed(CODE_NO_AD, "no ad config");
        }
    }

    public void requestConfig(Activity activity, String positions, ConfigLoadCallback callback) {
        requestAdConfig(activity, positions, callback);
    }

    public long getLoadTimeout(String position) {
        return DEFAULT_LOAD_TIMEOUT;
    }

    public boolean isAdOpen(String position) {
        return false;
    }

    public void onColdStart() {
        showing = false;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void reset() {
        showing = false;
    }

    public void loadAd(PopupBuilder builder, AdListener listener) {
        if (listener == null) {
            return;
        }
        AdInfo2 adInfo = new AdInfo2(builder == null ? null : builder.getTitle());
        listener.onAdRequest(adInfo);
        listener.onAdError(adInfo, CODE_NO_AD, "no ad");
    }

    public void loadOpenOrInstallApp(OpenOrInstallAppListener listener) {
        if (listener != null) {
            listener.NoAppInstall(CODE_NO_AD);
        }
    }
}
