/*
 * Fixed build values held as compile-time constants: a debug flag set to false, the application
 * id, build type and build time.
 */
package app.config;

public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dalratix.appnovel";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_TIME = "2025-12-09 16:27:24";
}
