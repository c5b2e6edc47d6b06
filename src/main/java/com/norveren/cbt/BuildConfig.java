package com.norveren.cbt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "it.tegal.online";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "official";
  public static final int VERSION_CODE = 431;
  public static final String VERSION_NAME = "3.6.3-28-gd12dae3";
  public static final long TIMESTAMP = 1680108243718L;
}
