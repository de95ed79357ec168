/*
 * Dagger factory for ILocalVehicleProvider: each get() takes a Database from its provider and
 * passes it to LocalModule.localVehicleProvider, keeping nothing between calls. The static
 * localVehicleProvider method makes that same call directly and turns a null return from the
 * module into a NullPointerException with the fixed message.
 */
package com.eltatia.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalVehicleProviderFactory implements Factory<ILocalVehicleProvider> {
  private final LocalModule module;

  private final Provider<Database> dbProvider;

  public LocalModule_LocalVehicleProviderFactory(LocalModule module, Provider<Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ILocalVehicleProvider get() {
    return localVehicleProvider(module, dbProvider.get());
  }

  public static LocalModule_LocalVehicleProviderFactory create(LocalModule module,
      Provider<Database> dbProvider) {
    return new LocalModule_LocalVehicleProviderFactory(module, dbProvider);
  }

  public static ILocalVehicleProvider localVehicleProvider(LocalModule module, Database db) {
    return Preconditions.checkNotNull(module.localVehicleProvider(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
