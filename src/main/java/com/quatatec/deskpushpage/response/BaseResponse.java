package com.quatatec.deskpushpage.response;

import com.hy.deskpushpage.response.ResponseWrapper;

/**
 * 接口返回的外层：code、msg、data（即 ResponseWrapper）
 */
public class BaseResponse<T> extends ResponseWrapper<T> {
}
