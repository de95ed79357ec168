/*
 * Supplies an AdminAdapter by asking the wrapped AdminModule for it, with each get delegating to
 * the static adapter method.
 */
package com.eltatia.eltatia.scene.admin;

import com.eltatia.eltatia.scene.admin.adapter.AdminAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminModule_AdapterFactory implements Factory<AdminAdapter> {
  private final AdminModule module;

  public AdminModule_AdapterFactory(AdminModule module) {
    this.module = module;
  }

  @Override
  public AdminAdapter get() {
    return adapter(module);
  }

  public static AdminModule_AdapterFactory create(AdminModule module) {
    return new AdminModule_AdapterFactory(module);
  }

  public static AdminAdapter adapter(AdminModule instance) {
    // A null from the module's adapter method is turned into a NullPointerException carrying this
    // message instead of being returned.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
