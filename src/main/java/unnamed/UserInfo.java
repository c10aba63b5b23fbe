package unnamed;

import java.io.Serializable;

/**
 * The signed-in user as the user center server returns it. expireTime is the VIP end in ms.
 */
public class UserInfo implements Serializable {
    public String userId;
    public String nickName;
    public String avatar;
    public String phone;
    public String wechat;
    public String token;
    public long expireTime;
    public boolean autoRenew;
    /** how the user signed in (set by the login page) */
    public String loginFrom;
}
