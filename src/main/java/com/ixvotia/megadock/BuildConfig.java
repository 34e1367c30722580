package com.ixvotia.megadock;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.emitiger.emitiger";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "emitiger";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "3.12";
  public static final String API_URL = "https://login.app.example/";
  public static final Boolean IS_LIVE = false;
}
