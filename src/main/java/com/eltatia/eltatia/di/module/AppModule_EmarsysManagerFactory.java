/*
 * Binds IEmarsysManager. Each get() resolves the locale scope container and passes it, together
 * with a Provider of EmarsysManager that is not resolved here, to
 * AppModule.INSTANCE.emarsysManager. The factory holds no instance of its own, so the module runs
 * on every call.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.emarsys.EmarsysManager;
import com.eltatia.eltatia.manager.emarsys.IEmarsysManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_EmarsysManagerFactory implements Factory<IEmarsysManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Typed to the concrete EmarsysManager and given to the module as a Provider.
   */
  private final Provider<EmarsysManager> emarsysManagerProvider;

  public AppModule_EmarsysManagerFactory(Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<EmarsysManager> emarsysManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.emarsysManagerProvider = emarsysManagerProvider;
  }

  @Override
  public IEmarsysManager get() {
    // Only the container is resolved before the call.
    return emarsysManager(localeScopeContainerProvider.get(), emarsysManagerProvider);
  }

  public static AppModule_EmarsysManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<EmarsysManager> emarsysManagerProvider) {
    return new AppModule_EmarsysManagerFactory(localeScopeContainerProvider, emarsysManagerProvider);
  }

  public static IEmarsysManager emarsysManager(LocaleScopeContainer localeScopeContainer,
      Provider<EmarsysManager> emarsysManager) {
    // A null from the module raises NullPointerException, so dependents never get a null
    // IEmarsysManager here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.emarsysManager(localeScopeContainer, emarsysManager));
  }
}
