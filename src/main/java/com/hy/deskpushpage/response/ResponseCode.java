/*
 * Defines integer result codes for server replies as public static final constants.
 * ResponseWrapper reads only CODE_SUCCESS and CODE_SESSION_EXPIRED; the CODE_ERROR_* constants are
 * named after their own values.
 */
package com.hy.deskpushpage.response;

/**
 * 业务错误码
 */
public class ResponseCode {
    /**
     * 业务：失败
     */
    public static final int CODE_FAILURE = -1;
    /**
     * 业务：成功
     */
    public static final int CODE_SUCCESS = 0;
    /**
     * 会话过期
     */
    public static final int CODE_SESSION_EXPIRED = 10050;
    /**
     * 服务异常
     */
    public static final int CODE_SERVER_ERROR = 50000;
    public static final int CODE_LIMIT_REACHED = 1000;
    /**
     * 参数错误
     */
    public static final int CODE_PARAM_INVALID = 10001;
    public static final int CODE_ERROR_10002 = 10002;
    public static final int CODE_ERROR_10004 = 10004;
    public static final int CODE_ERROR_10005 = 10005;
    public static final int CODE_ERROR_10013 = 10013;
    public static final int CODE_ERROR_11111 = 11111;
}
