package com.selrinor.chatai;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.selrinor.chatai";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ellerix_iCart";

  public static final int VERSION_CODE = 191;

  public static final String VERSION_NAME = "4.4.1";
}
