package com.comm.common_sdk.utils;

import com.hy.jk.weather.utils.Md5Utils;

/**
 * 请求签名用的 MD5
 */
public class Md5Util extends Md5Utils {
}
