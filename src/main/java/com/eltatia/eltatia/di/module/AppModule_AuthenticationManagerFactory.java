/*
 * Supplies IAuthenticationManager by calling AppModule.INSTANCE.authenticationManager with the
 * resolved locale scope container and a Provider of AuthenticationManager. The concrete manager is
 * not built during get(); the module receives the Provider, and any resolution is up to it.
 * Nothing is cached here, so every get() makes a new module call.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.authentication.AuthenticationManager;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AuthenticationManagerFactory implements Factory<IAuthenticationManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Typed to the concrete AuthenticationManager, while the factory returns the interface.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public AppModule_AuthenticationManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public IAuthenticationManager get() {
    // The container is resolved on each call; authenticationManagerProvider is forwarded without
    // calling get().
    return authenticationManager(localeScopeContainerProvider.get(), authenticationManagerProvider);
  }

  public static AppModule_AuthenticationManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    // Only stores the two Providers; no dependency is resolved until get().
    return new AppModule_AuthenticationManagerFactory(localeScopeContainerProvider, authenticationManagerProvider);
  }

  public static IAuthenticationManager authenticationManager(LocaleScopeContainer localeScopeContainer,
      Provider<AuthenticationManager> authenticationManager) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authenticationManager(localeScopeContainer, authenticationManager));
  }
}
