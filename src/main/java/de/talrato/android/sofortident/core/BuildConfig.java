package de.talrato.android.sofortident.core;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "de.talrato.android.sofortident.core";
  public static final String BUILD_TYPE = "release";
  // A release build: the loggers report to the crash and log servers, not to the console.
  public static final boolean isLocalBuild = false;
}
