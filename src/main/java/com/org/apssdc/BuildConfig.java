package com.org.apssdc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.org.apssdc";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_LOGS = false;
  public static final boolean ENABLE_DEBUG = false;
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.6";
}
