package com.elvorio.wsy;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.elvorio.jinligou";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jinligou";
  public static final int VERSION_CODE = 2019052009;
  public static final String VERSION_NAME = "2.12.2";
}
