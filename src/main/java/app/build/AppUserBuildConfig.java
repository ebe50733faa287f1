/*
 * Compile-time constants for the app build: debug flag, application ID, build type and timestamp.
 */
package app.build;

public final class AppUserBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.appuser";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "2025-12-09 16:27:24";
}
