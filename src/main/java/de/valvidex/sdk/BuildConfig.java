package de.valvidex.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "de.valvidex.sdk";
  public static final String BUILD_TYPE = "release";

  public static final String CURRENT_VERSION = "7.8.0";
  public static final boolean IN_DEBUG_MODE = false;

}
