package com.bririnia.slambook;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
