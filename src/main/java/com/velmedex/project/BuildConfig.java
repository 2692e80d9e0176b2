package com.velmedex.project;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.master.qrcode";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lenovo";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "2.0.1";
}
