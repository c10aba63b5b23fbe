package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.osstool.service.OssServerDelegate;

import app.resource.constants.AnimationConstants;

/**
 * Voice broadcast audio and the home's background animations: their files come from OSS through
 * the OSS module, set up here under the app's code; the animation package is checked (and fetched
 * when new) at once.
 */
public class AudioHelper {
    public static final AudioHelper instance = new AudioHelper();
    private static final String APP_CODE = "2";

    public void init(Application application) {
        OssServerDelegate oss = ARouter.getInstance().navigation(OssServerDelegate.class);
        oss.initOss(application, APP_CODE, AppEnvironmentConfig.switchToProduct().ordinal());
        oss.checkUpdateOrDownloadBackGroundFiles(application, AnimationConstants.DEFAULT_SKIN);
    }
}
