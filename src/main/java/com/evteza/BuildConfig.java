package com.evteza;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
