/*
 * Collects fixed configuration values as public static final constants: opaque strings,
 * identifiers, keys, channel codes, flags, paths and addresses. There are no methods and no state
 * that changes. Every field is a primitive or String set from a constant expression, so Java
 * copies each value into the classes that read it at compile time. An edit here therefore reaches
 * those callers only when they are recompiled. Several values relate to each other and to the
 * shell BuildConfig, as noted on the fields.
 */
package com.pelvivel.jk.weather;

/**
 * Declared final, so it cannot be subclassed, and it holds only static fields.
 */
public final class AppConfig2 {
  /**
   * The ENCRYPTED_VALUE_ strings are used as they stand, and no code in this class transforms or
   * checks them.
   */
  public static final String ENCRYPTED_VALUE_A = "HO9gbqo35qYT91j0fiy/x37Icbkd2UoTnCN2eQ+Y1aFTxFB6Bi3BGI0WurW823fqjOEgvE7ZV1h7Ocf4EZoXBg==";
  public static final String ENCRYPTED_VALUE_B = "mDA+2UicASikWBs82nbK14Vt9Jc764HXfQ9rzsKfBb4U6933qdjhlc5l8U9hewntrA43WwTSxfLU1eJYTjMEGg==";
  public static final String ENCRYPTED_VALUE_C = "Dy5WK0YIUUE2CArFoDtrNZicTGv+HIu5729Ji+Y/j/bhqXUqrSgeROXXuR3m6Ajtsaa8u1m/Li8HptvzWMGuTA==";
  public static final String ENCRYPTED_VALUE_D = "KsFcXHNiSq0eSPdmkx1p6hyZlaV6O/qpv82N9kf8EHyVXCGcwFwONB3H7JQYVEPMrNFD4dS7rsiKxwMiLhJxtw==";
  public static final String ENCRYPTED_VALUE_E = "tK9+xnpcyEhjAxX1MflNdMSN4wvnN+fA2Sasj4NrqDrrpyaC5Axpb5RQsTTW9vtScNB/lxyud/7GiawKoMMLtA==";
  public static final String ENCRYPTED_VALUE_F = "nCR3AJKRIb4qC2fQgYN6YHEEQpzwT3VzIlo+hf+kdtQtCcrJQxj60BOzw7tWLRHMOWU17LkFwLKm57fxyMFphQ==";
  public static final boolean FLAG_G = false;
  /**
   * FLAG_H is the only boolean in this class set to true, and every other FLAG_ constant is false.
   */
  public static final boolean FLAG_H = true;
  public static final String SDK_ID_I = "YOUR_SDK_ID_I";
  /**
   * Held as a long because 5165000100 exceeds Integer.MAX_VALUE, 2147483647, so it would not fit
   * in an int.
   */
  public static final long SDK_ID_J = 5165000100L;
  public static final String BAIDU_URL = "https://cpu.baidu.com/1022/f865e30c";
  public static final String CHANNEL_ID_L = "64509";
  public static final boolean FLAG_M = false;
  public static final String CHANNEL_ID_N = "102096";
  public static final String CHANNEL_ID_O = "131001";
  public static final String CHANNEL_ID_P = "131";
  public static final boolean FLAG_Q = false;
  /**
   * Begins with the JWT_PREFIX value "jwt_" and then adds pdd, but it is written out in full
   * rather than built from JWT_PREFIX.
   */
  public static final String JWT_PREFIX_PDD = "jwt_pdd";
  public static final String SDK_ID_S = "YOUR_SDK_ID_S";
  public static final String SHA1_KEY = "YOUR_SHA1_KEY";
  /**
   * Ends with the same text as QUERY_SOURCE, written out rather than joined, so a change to
   * QUERY_SOURCE changes neither this path nor USER_PATH.
   */
  public static final String PRIVACY_PATH = "/protocol/privacy?source=zhixintq";
  public static final String SDK_KEY_V = "YOUR_SDK_KEY_V";
  public static final String SDK_ID_W = "YOUR_SDK_ID_W";
  public static final String SDK_KEY_X = "YOUR_SDK_KEY_X";
  /**
   * The pkgname query parameter here equals shell BuildConfig.APPLICATION_ID, not PACKAGE_NAME.
   */
  public static final String APP_STORE_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.pelvivel.jk.weather.fission";
  public static final String SALT_Z = "YOUR_SALT";
  public static final boolean FLAG_A = false;
  public static final String SDK_KEY_A0 = "YOUR_SDK_KEY_A0";
  /**
   * The shell BuildConfig.APPLICATION_ID is this value with ".fission" appended.
   */
  public static final String PACKAGE_NAME = "com.pelvivel.jk.weather";
  public static final String SDK_KEY_B0 = "YOUR_SDK_KEY_B0";
  /**
   * Has the same value as shell BuildConfig.BUILD_TYPE, but the two constants are separate and
   * nothing ties them together.
   */
  public static final String BUILD_TYPE = "release";
  public static final String SDK_KEY_C0 = "YOUR_SDK_KEY_C0";
  public static final String SDK_ID_D = "YOUR_SDK_ID_D";
  /**
   * CHANNEL_D0 and CHANNEL_E hold the same string, "2".
   */
  public static final String CHANNEL_D0 = "2";
  public static final String CHANNEL_E = "2";
  public static final String USER_PATH = "/protocol/user?source=zhixintq";
  public static final String SDK_ID_F = "YOUR_SDK_ID_F";
  public static final boolean FLAG_F0 = false;
  /**
   * Holds the same string as SDK_ID_F.
   */
  public static final String SDK_ID_G = "YOUR_SDK_ID_F";
  public static final String SCHEME_G0 = "zxtq";
  /**
   * Stored as a String, so a caller that needs a number must parse it: Integer.parseInt("18888")
   * gives 18888.
   */
  public static final String PORT_H = "18888";
  public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final boolean FLAG_I = false;
  public static final String WX_ORIGIN_ID = "YOUR_WECHAT_ORIGIN_ID";
  public static final String JWT_PREFIX = "jwt_";
  public static final String SDK_KEY_J0 = "YOUR_SDK_KEY_J0";
  public static final String ORDER_ID_K = "OP100020200615001";
  public static final String SDK_TAG_K0 = "jktq-az-hdgj_aymynq";
  public static final String ORDER_ID_L = "OP100020200619001";
  public static final String SDK_ID_L0 = "YOUR_SDK_ID_L0";
  public static final String ORDER_ID_M = "OP100020200613001";
  public static final String SAAS_URL = "https://saas.hixiaoman.com/";
  public static final String ORDER_ID_N = "OP100020200612001";
  public static final String SDK_KEY_N0 = "YOUR_SDK_KEY_N0";
  public static final boolean FLAG_O = false;
  public static final String SDK_KEY_O0 = "YOUR_SDK_KEY_O0";
  public static final String SDK_ID_P = "YOUR_SDK_ID_P";
  public static final String FEED_URL = "http://o.go2yd.com/open-api/op1064/";
  public static final String SDK_ID_Q = "YOUR_SDK_ID_Q";
  public static final String SDK_ID_Q0 = "YOUR_SDK_ID_Q0";
  public static final String SDK_TAG_R = "zhixintianqi_sdk";
  public static final String SDK_ID_R0 = "YOUR_SDK_ID_R0";
  public static final String SDK_KEY_S = "YOUR_SDK_KEY_S";
  public static final String SDK_ID_S0 = "YOUR_SDK_ID_S0";
  /**
   * Holds only the parameter's key and value with no leading "?" or "&", so a caller that appends
   * it to a path must add the separator.
   */
  public static final String QUERY_SOURCE = "source=zhixintq";
  public static final String ENCRYPTED_VALUE_U = "gMUoh3hIftoweQel/13zpABRZD2KWPaPsAwZA1BK5hcf9GoM7Q2uOd0ljXaueRGJmnvOh+rMjqxrUkXmt3xYsg==";
  public static final String ENCRYPTED_VALUE_V = "Z3zqJsDTXVeldqo6C2fDcqLyy0JvHCOAujLpX8A/0T38mUlGYFQL8FNPtrjU5OZr1gZVYz3/kQ/IGqz/aWKDVQ==";
  public static final String ENCRYPTED_VALUE_W = "dqhngAPOWQX6DzId6uNpOJjmMF1NtbBDZd6jrXZfZPXI7kT3JasuALzur2t+f6KWDD/F3/J1mBhF7D34s+mJtQ==";
  public static final String ENCRYPTED_VALUE_X = "ErVbrAcgeqx4rnvigsxU9KcF5yt4RJfsXOoBl9Mxqgp9O/vwd24KZzk2BpSCVpXVILvZSsWRaIjlrhB8DRT5Hw==";
  public static final String ENCRYPTED_VALUE_Y = "MX+SWMgU4DqH+euS75OOpxN3ROzeU7ap6VuiLx9ssWKmqOka9/DbmrXmtaJUW5T6VPgZRprkXDBgiBLsKZmcEA==";
  public static final String ENCRYPTED_VALUE_Z = "mtJrYxVbj/i0pSdxPY5TUO3hqNtcGhan8P/4wWLCRrnw7XcmXeoww6ir/tK4DSrA/CXNzoIXtAUJrPCNl7RGbA==";
}
