package org.talnetra;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.talnetra";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.1.3";
  public static final String ACTION_CABLE_URL = "wss://backend.example/";
  public static final String BACKEND_URL = "https://backend.example/";
}
