/*
 * Creates a SettingsScreenManager by passing the string manager obtained from its provider to
 * MainModule.settingsScreenManager. Every get() fetches again and calls the module again. Only the
 * component's DoubleCheck wrapper makes the result shared.
 */
package com.eltatia.eltatia.scene.main;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.eltatia.scene.main.child.settings.SettingsScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_SettingsScreenManagerFactory implements Factory<SettingsScreenManager> {
  private final MainModule module;

  private final Provider<IStringManager> stringManagerProvider;

  public MainModule_SettingsScreenManagerFactory(MainModule module,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public SettingsScreenManager get() {
    return settingsScreenManager(module, stringManagerProvider.get());
  }

  public static MainModule_SettingsScreenManagerFactory create(MainModule module,
      Provider<IStringManager> stringManagerProvider) {
    return new MainModule_SettingsScreenManagerFactory(module, stringManagerProvider);
  }

  public static SettingsScreenManager settingsScreenManager(MainModule module,
      IStringManager stringManager) {
    // A null SettingsScreenManager from the module throws NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(module.settingsScreenManager(stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
