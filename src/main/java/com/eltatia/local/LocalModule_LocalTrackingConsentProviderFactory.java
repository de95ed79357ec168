/*
 * Dagger factory for ILocalAcceptedTrackerCategoryProvider: create only wires the module and the
 * Database provider, and nothing is built until get(). Each get() passes a fresh provider result
 * to LocalModule.localTrackingConsentProvider through the static method of that name, which turns
 * a null return from the module into a NullPointerException with the fixed message.
 */
package com.eltatia.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalTrackingConsentProviderFactory implements Factory<ILocalAcceptedTrackerCategoryProvider> {
  private final LocalModule module;

  private final Provider<Database> dbProvider;

  public LocalModule_LocalTrackingConsentProviderFactory(LocalModule module,
      Provider<Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ILocalAcceptedTrackerCategoryProvider get() {
    return localTrackingConsentProvider(module, dbProvider.get());
  }

  public static LocalModule_LocalTrackingConsentProviderFactory create(LocalModule module,
      Provider<Database> dbProvider) {
    return new LocalModule_LocalTrackingConsentProviderFactory(module, dbProvider);
  }

  public static ILocalAcceptedTrackerCategoryProvider localTrackingConsentProvider(
      LocalModule module, Database db) {
    return Preconditions.checkNotNull(module.localTrackingConsentProvider(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
