/*
 * Dagger factory for the IObdErrorCodeProvider binding, delegating to
 * LocalModule.INSTANCE.localObdErrorCodeProvider$local_prodRelease. The LocaleScopeContainer is
 * resolved first, while the ObdErrorCodeProvider provider is passed unresolved, so the module
 * chooses whether to build one.
 */
package com.eltatia.local.room;

import com.eltatia.local.IObdErrorCodeProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalObdErrorCodeProvider$local_prodReleaseFactory implements Factory<IObdErrorCodeProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<ObdErrorCodeProvider> obdErrorCodeProvider;

  public LocalModule_LocalObdErrorCodeProvider$local_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ObdErrorCodeProvider> obdErrorCodeProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.obdErrorCodeProvider = obdErrorCodeProvider;
  }

  @Override
  public IObdErrorCodeProvider get() {
    // Each call resolves the locale container again and calls the module again; no result is
    // cached here.
    return localObdErrorCodeProvider$local_prodRelease(localeScopeContainerProvider.get(), obdErrorCodeProvider);
  }

  public static LocalModule_LocalObdErrorCodeProvider$local_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ObdErrorCodeProvider> obdErrorCodeProvider) {
    return new LocalModule_LocalObdErrorCodeProvider$local_prodReleaseFactory(localeScopeContainerProvider, obdErrorCodeProvider);
  }

  /**
   * Static path usable without a factory instance; checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static IObdErrorCodeProvider localObdErrorCodeProvider$local_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<ObdErrorCodeProvider> obdErrorCodeProvider) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.localObdErrorCodeProvider$local_prodRelease(localeScopeContainer, obdErrorCodeProvider));
  }
}
