package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;

/**
 * Set-up of the Umeng share SDK (app key, then the WeChat and QQ keys), and the hand-back of the
 * results of its share and sign-in screens.
 */
public class ShareResultHelper {
    private static final ShareResultHelper INSTANCE = new ShareResultHelper();

    public static ShareResultHelper getInstance() {
        return INSTANCE;
    }

    /** The SDK's log; there is none to switch here. */
    public void setDebug(boolean debug) {
    }

    public ShareResultHelper initUmeng(Application application, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.preInit(application, appKey, channel);
        return this;
    }

    /** The platforms' keys go to the share SDK's platform config, which the stand-in does not keep. */
    public ShareResultHelper setWeixin(String appId, String appSecret, String fileProviderAuthorities) {
        return this;
    }

    public ShareResultHelper setQQ(String appId, String appKey) {
        return this;
    }

    public ShareResultHelper setPackageName(String packageName) {
        return this;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
