/*
 * Dagger factory for the IObdHistoryProvider binding, delegating to
 * LocalModule.INSTANCE.localObdHistoryProvider$local_prodRelease. The LocaleScopeContainer is
 * resolved first, while the ObdHistoryProvider provider is passed unresolved, so the module
 * chooses whether to build one.
 */
package com.eltatia.local.room;

import com.eltatia.local.IObdHistoryProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalObdHistoryProvider$local_prodReleaseFactory implements Factory<IObdHistoryProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<ObdHistoryProvider> localObdHistoryProvider;

  public LocalModule_LocalObdHistoryProvider$local_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ObdHistoryProvider> localObdHistoryProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.localObdHistoryProvider = localObdHistoryProvider;
  }

  @Override
  public IObdHistoryProvider get() {
    // Each call resolves the locale container again and calls the module again; no result is
    // cached here.
    return localObdHistoryProvider$local_prodRelease(localeScopeContainerProvider.get(), localObdHistoryProvider);
  }

  public static LocalModule_LocalObdHistoryProvider$local_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ObdHistoryProvider> localObdHistoryProvider) {
    return new LocalModule_LocalObdHistoryProvider$local_prodReleaseFactory(localeScopeContainerProvider, localObdHistoryProvider);
  }

  /**
   * Static path usable without a factory instance; checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static IObdHistoryProvider localObdHistoryProvider$local_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<ObdHistoryProvider> localObdHistoryProvider) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.localObdHistoryProvider$local_prodRelease(localeScopeContainer, localObdHistoryProvider));
  }
}
