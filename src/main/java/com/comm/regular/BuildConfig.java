package com.comm.regular;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.comm.regular";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_LOG_ENABLED = false;
  public static final boolean IS_DEV_MODE = false;
  public static final boolean IS_DEBUG_TOOLS = false;
}
