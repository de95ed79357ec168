/*
 * Resolves the locale scope container on each get() and passes it, with the IxbeniaManager
 * Provider, to AppModule.INSTANCE.ixbeNiaManager, returning the module's IIxbeniaManager after a
 * null check. The static ixbeNiaManager method is shared by get() and callers that already hold
 * the container.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.ixbenia.IxbeniaManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds IIxbeniaManager to a deferred Provider of the concrete IxbeniaManager.
 */
public final class AppModule_IxbeNiaManagerFactory implements Factory<IIxbeniaManager> {
  /**
   * Asked for a value on every get(); the result is not kept.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Never has get() called on it by this class.
   */
  private final Provider<IxbeniaManager> ixbeniaManagerProvider;

  public AppModule_IxbeNiaManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<IxbeniaManager> ixbeniaManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
  }

  @Override
  public IIxbeniaManager get() {
    // Only the container is resolved; the manager Provider is forwarded untouched.
    return ixbeNiaManager(localeScopeContainerProvider.get(), ixbeniaManagerProvider);
  }

  public static AppModule_IxbeNiaManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<IxbeniaManager> ixbeniaManagerProvider) {
    return new AppModule_IxbeNiaManagerFactory(localeScopeContainerProvider, ixbeniaManagerProvider);
  }

  public static IIxbeniaManager ixbeNiaManager(LocaleScopeContainer localeScopeContainer,
      Provider<IxbeniaManager> ixbeniaManager) {
    // A null from the module becomes a NullPointerException rather than a null IIxbeniaManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.ixbeNiaManager(localeScopeContainer, ixbeniaManager));
  }
}
