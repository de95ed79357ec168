/*
 * Supplies SettingsScreenManager objects, which need no dependencies: one shared factory hands out
 * a new manager on each get().
 */
package com.eltatia.eltatia.scene.main.child.settings;

import dagger.internal.Factory;

public final class SettingsScreenManager_Factory implements Factory<SettingsScreenManager> {
  @Override
  public SettingsScreenManager get() {
    return newInstance();
  }

  public static SettingsScreenManager_Factory create() {
    // The holder class is loaded only on first use, so JVM class initialisation builds the single
    // factory lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsScreenManager newInstance() {
    return new SettingsScreenManager();
  }

  private static final class InstanceHolder {
    private static final SettingsScreenManager_Factory INSTANCE = new SettingsScreenManager_Factory();
  }
}
