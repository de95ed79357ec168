/*
 * Exposes the module's adapter() method as a Factory. get() delegates to the static adapter(),
 * which calls the module each time and throws NullPointerException on a null result. A single
 * shared adapter therefore depends on the component's DoubleCheck wrapper.
 */
package com.eltatia.eltatia.scene.main.child.settings.language;

import com.eltatia.eltatia.scene.main.child.settings.language.adapter.LanguageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageSettingModule_AdapterFactory implements Factory<LanguageAdapter> {
  private final LanguageSettingModule module;

  public LanguageSettingModule_AdapterFactory(LanguageSettingModule module) {
    this.module = module;
  }

  @Override
  public LanguageAdapter get() {
    return adapter(module);
  }

  public static LanguageSettingModule_AdapterFactory create(LanguageSettingModule module) {
    return new LanguageSettingModule_AdapterFactory(module);
  }

  public static LanguageAdapter adapter(LanguageSettingModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
