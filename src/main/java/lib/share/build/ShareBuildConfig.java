/*
 * Compile-time constants for the share library: debug flag, application ID and build type.
 */
package lib.share.build;

public final class ShareBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.libshare";
  public static final String BUILD_TYPE = "release";
}
