/*
 * Exposes SettingsWebModule.providePresenter() as a Dagger Factory. Each get() goes through the
 * static providePresenter method, which calls the module anew and throws NullPointerException if
 * it returns null. The single shared presenter comes only from the DoubleCheck wrapper the
 * component puts around this factory.
 */
package com.eltatia.eltatia.scene.main.child.settings.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsWebModule_ProvidePresenterFactory implements Factory<SettingsWebPresenter> {
  private final SettingsWebModule module;

  public SettingsWebModule_ProvidePresenterFactory(SettingsWebModule module) {
    this.module = module;
  }

  @Override
  public SettingsWebPresenter get() {
    return providePresenter(module);
  }

  public static SettingsWebModule_ProvidePresenterFactory create(SettingsWebModule module) {
    return new SettingsWebModule_ProvidePresenterFactory(module);
  }

  public static SettingsWebPresenter providePresenter(SettingsWebModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
