/*
 * Dagger factory for ILocalHistoryOBDProvider: each get() takes a Database from its provider and
 * hands it to LocalModule.localObdProvider, holding no result itself. The static localObdProvider
 * method makes the same call directly and turns a null return from the module into a
 * NullPointerException with the fixed message.
 */
package com.eltatia.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalObdProviderFactory implements Factory<ILocalHistoryOBDProvider> {
  private final LocalModule module;

  private final Provider<Database> dbProvider;

  public LocalModule_LocalObdProviderFactory(LocalModule module, Provider<Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ILocalHistoryOBDProvider get() {
    return localObdProvider(module, dbProvider.get());
  }

  public static LocalModule_LocalObdProviderFactory create(LocalModule module,
      Provider<Database> dbProvider) {
    return new LocalModule_LocalObdProviderFactory(module, dbProvider);
  }

  public static ILocalHistoryOBDProvider localObdProvider(LocalModule module, Database db) {
    return Preconditions.checkNotNull(module.localObdProvider(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
