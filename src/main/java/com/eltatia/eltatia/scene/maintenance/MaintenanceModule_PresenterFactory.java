/*
 * Adapts the module's presenter() method to a Dagger Factory. get() calls the static presenter(),
 * which calls the module once per call and throws a NullPointerException if it returns null. Any
 * caching is left to the caller's wrapper.
 */
package com.eltatia.eltatia.scene.maintenance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceModule_PresenterFactory implements Factory<MaintenancePresenter> {
  private final MaintenanceModule module;

  public MaintenanceModule_PresenterFactory(MaintenanceModule module) {
    this.module = module;
  }

  @Override
  public MaintenancePresenter get() {
    return presenter(module);
  }

  public static MaintenanceModule_PresenterFactory create(MaintenanceModule module) {
    return new MaintenanceModule_PresenterFactory(module);
  }

  public static MaintenancePresenter presenter(MaintenanceModule instance) {
    // Called on every get(), so each call may yield a new presenter unless the module itself
    // returns a shared one.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
