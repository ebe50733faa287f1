/*
 * Compile-time constants for the base library: debug flag, application ID and build type.
 */
package lib.base.build;

public final class BaseBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.libbase";
  public static final String BUILD_TYPE = "release";
}
