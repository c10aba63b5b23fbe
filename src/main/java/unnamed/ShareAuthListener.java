package unnamed;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * The outcome of signing in with another app (WeChat): its user data, or no sign-in.
 */
public interface ShareAuthListener {
    /** data: "openid", "name", "iconurl", "accessToken" */
    void authorizeSuccess(SHARE_MEDIA platform, Map<String, String> data);

    void authorizeCancel();
}
