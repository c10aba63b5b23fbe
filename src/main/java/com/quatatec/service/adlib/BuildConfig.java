package com.quatatec.service.adlib;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.quatatec.service.adlib";
  public static final String BUILD_TYPE = "release";
  public static final String CMS_PREFIX = "zhixin_";
}
