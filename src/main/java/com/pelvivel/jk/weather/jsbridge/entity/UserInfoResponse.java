/*
 * Wraps a UserInfo in a BaseH5Response so bridge handlers can return it to the page.
 */
package com.pelvivel.jk.weather.jsbridge.entity;

import com.pelvivel.webpage.entity.BaseH5Response;

import unnamed.UserInfo;

public class UserInfoResponse extends BaseH5Response {

    public UserInfo userInfo;
}
