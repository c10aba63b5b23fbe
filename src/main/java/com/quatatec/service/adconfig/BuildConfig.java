package com.quatatec.service.adconfig;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.quatatec.service.adconfig";
  public static final String BUILD_TYPE = "release";
  public static final String CMS_PREFIX = "zhixin_";
  public static final String BAIDU_LOCK_APP_ID = "YOUR_BAIDU_LOCK_APP_ID";
}
