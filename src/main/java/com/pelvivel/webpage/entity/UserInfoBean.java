package com.pelvivel.webpage.entity;

/**
 * The logged-in user as the app's AppJsActionService gives it; no userId means not logged in.
 */
public class UserInfoBean {
    public String userId;
    public String phone;
    public String nickName;
    public String avatar;
}
