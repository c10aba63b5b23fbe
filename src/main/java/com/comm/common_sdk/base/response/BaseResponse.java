package com.comm.common_sdk.base.response;

import app.model.response.BaseResponse2;

/**
 * 接口返回的外层：code、msg、data
 */
public class BaseResponse<T> extends BaseResponse2<T> {
}
