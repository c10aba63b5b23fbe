package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.shareservice.data.ShareParamModel;
import com.quatatec.shareservice.service.ShareServerDelegate;

/**
 * The share module (its ARouter provider) as the share page calls it: shares, the WeChat mini
 * program, the results of the share screens and the page statistics. Without the module nothing happens.
 */
public class ShareSdk {
    public static final ShareSdk shareManager = new ShareSdk();
    private ShareServerDelegate delegate;

    private ShareServerDelegate delegate() {
        if (delegate == null) {
            delegate = ARouter.getInstance().navigation(ShareServerDelegate.class);
        }
        return delegate;
    }

    public void share(ShareParamModel model) {
        if (delegate() != null) {
            delegate().share(model);
        }
    }

    /** Opens the WeChat mini program (appletId: the program's id, "" for the app's own). */
    public void share(ShareParamModel model, String appletId) {
        if (delegate() != null) {
            delegate().shareWeiXinApplets(model, appletId);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (delegate() != null) {
            delegate().onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onResume(Activity activity) {
        if (delegate() != null) {
            delegate().statisticResume(activity);
        }
    }

    public void onPause(Activity activity) {
        if (delegate() != null) {
            delegate().statisticPause(activity);
        }
    }
}
