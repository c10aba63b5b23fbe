/*
 * Shared constants, plus serverTimeMillis, a mutable field that DomainInterceptor sets from
 * response Date headers.
 */
package com.comm.common_sdk.base.http;

/**
 * @desc 公共常量
 **/
public class AppConstants {


	public static long serverTimeMillis;
	public static final String ZERO = "0";

	public static final String PLATFORM_ANDROID = "Android";

	public static final String JWT_TEST_KEY = "jwt_test";
	public static final String JWT_OFFICIAL_KEY = "jwt_guanwang";


}
