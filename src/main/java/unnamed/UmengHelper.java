package unnamed;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng statistics set-up.
 */
public class UmengHelper {
    public static final UmengHelper instance = new UmengHelper();
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    public void init(Application application, String channel) {
        UMConfigure.preInit(application, APP_KEY, channel);
    }
}
