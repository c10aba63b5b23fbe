/*
 * Holds a shared response error code constant.
 */
package com.comm.common_sdk.base.response;

public interface ResponseCodes {
    /**
     * 错误码
     */
    int ERROR_CODE = 1004;
}
