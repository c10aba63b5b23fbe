package com.comm.common_sdk.base.http;

/**
 * @desc 请求返回类型
 **/
public class ErrorCodes {


    /**
     * 成功
     */
    public static final int CODE_0 = 0;

    /**
     * token失效
     */
    public static final int CODE_MINUS_1 = -1;

    /**
     * 直播token 失效
     */
    public static final int CODE_10050 = 10050;
    /**
     * token 过期
     */
    public static final int CODE_1004 = 1004;

    /**
     * 用户 token 失效 新接口字段
     */
    public static final int CODE_50000 = 50000;

    /**
     * code 1000 展示服务端返回的信息
     */
    public static final int CODE_1000 = 1000;
    /**
     * 只显示”请求异常“4个字
     */
    public static final int CODE_10001 = 10001;

    /**
     * 特殊code code=10002展示服务端返回的信息 且还有一个地址 需要持有就是：detailUrl
     **/

    public static final int CODE_10002 = 10002;

    /**
     * 广告接口特殊处理
     */
    public static final int CODE_10004 = 10004;
    /**
     * 广告接口特殊处理
     */
    public static final int CODE_10005 = 10005;

    /**
     * 展示msg
     */
    public static final int CODE_10013 = 10013;

    /**
     * 展示msg
     */
    public static final int CODE_11111 = 11111;
}
