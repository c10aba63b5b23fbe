package com.pelvivel.jk.shell;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.pelvivel.jk.weather.fission";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 112;
  public static final String VERSION_NAME = "5.8.080";
  public static final boolean DEBUG = false;
  public static final boolean FEATURE_FLAG_F = false;
  public static final boolean FEATURE_FLAG_G = false;
  public static final boolean FEATURE_FLAG_H = false;
  public static final boolean FEATURE_FLAG_I = false;
  public static final boolean FEATURE_FLAG_J = false;
}
