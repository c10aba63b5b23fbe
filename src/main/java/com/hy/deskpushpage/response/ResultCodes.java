/*
 * Declares one constant, RESULT_ERROR_CODE, which is implicitly public static final like every
 * interface field.
 */
package com.hy.deskpushpage.response;

public interface ResultCodes {

    /**
     * 错误码
     */
    int RESULT_ERROR_CODE = 1004;
}
