package beltalin.org.uk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Field from build type: release
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "beltalin.org.uk";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.01";
}
