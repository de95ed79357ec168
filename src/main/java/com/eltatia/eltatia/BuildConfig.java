/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.eltatia.eltatia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eltatia.eltatia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 4726;
  public static final String VERSION_NAME = "1.0";
}
