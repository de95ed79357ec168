/*
 * Dagger factory for the ILocalDatabaseManager binding, delegating to
 * LocalModule.INSTANCE.localDatabaseManager$local_prodRelease. The LocaleScopeContainer is
 * resolved before the call, while the LocalDatabaseManager provider is handed over unresolved, so
 * the module decides whether and when a manager is built.
 */
package com.eltatia.local.room;

import com.eltatia.local.ILocalDatabaseManager;
import com.eltatia.local.room.converter.LocalDatabaseManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalDatabaseManager$local_prodReleaseFactory implements Factory<ILocalDatabaseManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<LocalDatabaseManager> localDatabaseManagerProvider;

  public LocalModule_LocalDatabaseManager$local_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<LocalDatabaseManager> localDatabaseManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.localDatabaseManagerProvider = localDatabaseManagerProvider;
  }

  @Override
  public ILocalDatabaseManager get() {
    // Nothing is kept between calls: calling get twice resolves the locale container twice and
    // calls the module twice.
    return localDatabaseManager$local_prodRelease(localeScopeContainerProvider.get(), localDatabaseManagerProvider);
  }

  public static LocalModule_LocalDatabaseManager$local_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<LocalDatabaseManager> localDatabaseManagerProvider) {
    return new LocalModule_LocalDatabaseManager$local_prodReleaseFactory(localeScopeContainerProvider, localDatabaseManagerProvider);
  }

  /**
   * Static path usable without a factory instance; checkNotNullFromProvides turns a null result
   * from the module into an exception.
   */
  public static ILocalDatabaseManager localDatabaseManager$local_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<LocalDatabaseManager> localDatabaseManager) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.localDatabaseManager$local_prodRelease(localeScopeContainer, localDatabaseManager));
  }
}
