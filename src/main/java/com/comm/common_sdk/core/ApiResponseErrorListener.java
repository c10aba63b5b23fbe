package com.comm.common_sdk.core;

import error.DefaultResponseErrorListener;

/**
 * 接口请求出错的统一处理
 */
public class ApiResponseErrorListener extends DefaultResponseErrorListener {
}
