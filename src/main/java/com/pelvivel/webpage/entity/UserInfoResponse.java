package com.pelvivel.webpage.entity;

/**
 * Answer of the "user info" JS action (0008).
 */
public class UserInfoResponse extends BaseH5Response {
    public UserInfoBean userInfo;
}
