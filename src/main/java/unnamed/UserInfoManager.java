package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user, kept in the cache so it survives restarts. Signed in means a token is held;
 * VIP means the membership has not expired.
 */
public class UserInfoManager {
    private static final String KEY_USER_INFO = "user_info";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final UserInfoManager INSTANCE = new UserInfoManager();
    private UserInfo userInfo;

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    private UserInfoManager() {
        userInfo = JsonUtils2.fromJson(CacheUtils.getInstance().getString(KEY_USER_INFO, ""), UserInfo.class);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        userInfo = info;
        save();
    }

    /** Takes the server's newer copy; the way the user signed in is kept. */
    public void updateUserInfo(UserInfo info) {
        if (info != null && userInfo != null && info.loginFrom == null) {
            info.loginFrom = userInfo.loginFrom;
        }
        setUserInfo(info);
    }

    public void clearUserInfo() {
        setUserInfo(null);
    }

    private void save() {
        CacheUtils.getInstance().putString(KEY_USER_INFO, userInfo == null ? "" : JsonUtils2.toJson(userInfo));
    }

    public boolean isLogin() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.token);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public String getToken() {
        return userInfo == null ? "" : userInfo.token;
    }

    public String getUserId() {
        return userInfo == null ? "" : userInfo.userId;
    }

    public String getUserName() {
        return userInfo == null ? "" : userInfo.nickName;
    }

    public String getAvatarUrl() {
        return userInfo == null ? "" : userInfo.avatar;
    }

    /** The name shown is the bound phone number. */
    public void setNickname(String nickname) {
        if (userInfo != null) {
            userInfo.nickName = nickname;
            save();
        }
    }

    public void setAvatar(String avatarUrl) {
        if (userInfo != null) {
            userInfo.avatar = avatarUrl;
            save();
        }
    }

    /** The bound WeChat account. */
    public void setRegion(String wechat) {
        if (userInfo != null) {
            userInfo.wechat = wechat;
            save();
        }
    }

    private long expireTime() {
        return userInfo == null ? 0L : userInfo.expireTime;
    }

    /** The VIP end as the user center shows it (yyyy-MM-dd). */
    public String getVipExpireTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(expireTime()));
    }

    public boolean isVip() {
        return isLogin() && expireTime() > System.currentTimeMillis();
    }

    public boolean isMembershipActive() {
        return isVip();
    }

    /** Whole days left, a started day counting as one. */
    public int getVipRemainingDays() {
        long left = expireTime() - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY_MS - 1) / DAY_MS);
    }

    public boolean isAutoRenew() {
        return userInfo != null && userInfo.autoRenew;
    }
}
