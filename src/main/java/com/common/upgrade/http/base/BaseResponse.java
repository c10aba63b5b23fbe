package com.common.upgrade.http.base;

import app.model.response.BaseResponse2;

/**
 * 升级接口返回的外层：code、msg、data
 */
public class BaseResponse<T> extends BaseResponse2<T> {
}
