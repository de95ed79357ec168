/*
 * Exposes SettingsModule.adapter() as a Dagger Factory. Each get() asks the module for an adapter
 * through the static adapter method, which throws NullPointerException on a null result. Nothing
 * is cached here; reuse comes only from the DoubleCheck wrapper the component adds.
 */
package com.eltatia.eltatia.scene.main.child.settings.list;

import com.eltatia.eltatia.scene.main.child.settings.list.adapter.SettingsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_AdapterFactory implements Factory<SettingsAdapter> {
  private final SettingsModule module;

  public SettingsModule_AdapterFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsAdapter get() {
    return adapter(module);
  }

  public static SettingsModule_AdapterFactory create(SettingsModule module) {
    return new SettingsModule_AdapterFactory(module);
  }

  public static SettingsAdapter adapter(SettingsModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
