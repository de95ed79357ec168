/*
 * Supplies AppVersionManager through Dagger with no dependencies: create always returns the one
 * factory held by InstanceHolder, built on first use, while every get builds a new manager.
 */
package com.eltatia.eltatia.manager.version;

import dagger.internal.Factory;

public final class AppVersionManager_Factory implements Factory<AppVersionManager> {
  @Override
  public AppVersionManager get() {
    return newInstance();
  }

  public static AppVersionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionManager newInstance() {
    return new AppVersionManager();
  }

  private static final class InstanceHolder {
    private static final AppVersionManager_Factory INSTANCE = new AppVersionManager_Factory();
  }
}
