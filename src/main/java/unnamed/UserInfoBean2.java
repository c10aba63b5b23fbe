package unnamed;

/**
 * The signed-in user's profile as the personal page shows it.
 */
public class UserInfoBean2 {
    public String nickname;
    public String avatarUrl;
    public String phone;
    public String wechat;
}
