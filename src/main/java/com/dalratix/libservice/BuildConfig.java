package com.dalratix.libservice;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalratix.libservice";
  public static final String BUILD_TYPE = "release";
}
