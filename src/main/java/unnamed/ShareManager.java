package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Sign-in with WeChat through the Umeng share SDK; the page set as listener hears the outcome.
 */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();
    private ShareAuthListener authListener;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void setAuthListener(ShareAuthListener listener) {
        authListener = listener;
    }

    public void removeAuthListener(ShareAuthListener listener) {
        if (authListener == listener) {
            authListener = null;
        }
    }

    public boolean isWeChatInstalled(Activity activity) {
        return UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
    }

    /** The platform the next authorize() signs in with. */
    public void setPlatform(Activity activity, SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public void authorize(Activity activity) {
        authorize(activity, platform);
    }

    public void authorize(Activity activity, SHARE_MEDIA platform) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                if (authListener != null) {
                    authListener.authorizeSuccess(media, data);
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                onCancel(media, action);
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                if (authListener != null) {
                    authListener.authorizeCancel();
                }
            }
        });
    }
}
