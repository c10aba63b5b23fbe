/*
 * Integer status codes for server responses: 0 is success and -1 is a business failure, and higher
 * values mark server, token, parameter, signature, missing-user and forced-upgrade cases.
 */
package com.telrolin.oss.core.http;

public class ResultCode {
    public static final int SUCCESS = 0;//接口成功
    public static final int FAILURE = -1;//接口失败业务异常
    public static final int SERVER_ERROR = 50000; //服务器异常
    public static final int BUSINESS_ERROR = 1000;//业务异常
    public static final int TOKEN_INVALID = 10001;
    public static final int TOKEN_EXPIRED = 10002;//登录失效
    public static final int PARAM_ERROR = 10004;
    public static final int SIGN_ERROR = 10005;
    public static final int USER_NOT_EXIST = 10013;//用户不存在
    public static final int APP_UPGRADE_REQUIRED = 11111;//强制升级
}
