/*
 * Supplies the IPrefManager binding by delegating to
 * SharedModule.INSTANCE.prefManager$shared_prodRelease with a resolved LocaleScopeContainer and
 * the still-unresolved SharedPrefManager provider. create stores both providers, and get does the
 * resolution and delegation on each call.
 */
package com.eltatia.shared;

import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.IPrefManager;
import com.eltatia.shared.manager.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_PrefManager$shared_prodReleaseFactory implements Factory<IPrefManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public SharedModule_PrefManager$shared_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public IPrefManager get() {
    // The SharedPrefManager provider is handed over as is, so this call itself never constructs a
    // SharedPrefManager; the module method chooses whether to.
    return prefManager$shared_prodRelease(localeScopeContainerProvider.get(), sharedPrefManagerProvider);
  }

  public static SharedModule_PrefManager$shared_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new SharedModule_PrefManager$shared_prodReleaseFactory(localeScopeContainerProvider, sharedPrefManagerProvider);
  }

  public static IPrefManager prefManager$shared_prodRelease(LocaleScopeContainer localeScopeContainer,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null
    // IPrefManager.
    return Preconditions.checkNotNullFromProvides(SharedModule.INSTANCE.prefManager$shared_prodRelease(localeScopeContainer, sharedPrefManagerProvider));
  }
}
