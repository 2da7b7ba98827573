package de.talrato.c24;

/**
 * The build constants of the app, in the form the Android build generates them (this build has no
 * Android Gradle plugin to write them). The hosts are the app's own defaults (see
 * di/WebsiteUrlProvider.kt and di/TrackingUrlProvider.kt); the vendor keys are left empty.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.c24.bankapp";
  public static final String BUILD_TYPE = "release";
  public static final String APP_FLAVOR = "prod";
  public static final String WEBSITE_URL = "https://www.website.example";
  public static final String TRACKING_MATOMO_URL_PRODUCTION = "https://statistics.example/matomo.php";
  public static final String TRACKING_MATOMO_URL_STAGING = "https://statistics.sandbox.example/matomo.php";
  public static final String ADJUST_TOKEN = "";
  public static final String ID_NOW_CLIENT_IDENTIFIER = "";
  public static final String ID_NOW_LICENCE_URL = "";
}
