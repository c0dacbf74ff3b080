package com.ellerix.chatart;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ellerix.chatart";

  public static final String APPLICATION_ID = "com.selrinor.chatai";

  public static final String BUILD_TYPE = "release";
}
