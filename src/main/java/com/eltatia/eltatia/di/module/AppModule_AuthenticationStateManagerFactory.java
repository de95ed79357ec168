/*
 * Supplies IAuthenticationStateManager. Each get() resolves the locale scope container and passes
 * it with an unresolved Provider of AuthenticationStateManager to
 * AppModule.INSTANCE.authenticationStateManager. Because the Provider is not called here, building
 * the concrete state manager happens only if and when the module does it. The factory keeps no
 * instance between calls.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.authentication.AuthenticationStateManager;
import com.eltatia.eltatia.manager.authentication.IAuthenticationStateManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AuthenticationStateManagerFactory implements Factory<IAuthenticationStateManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Handed to the module unresolved rather than as an instance.
   */
  private final Provider<AuthenticationStateManager> authenticationStateManagerProvider;

  public AppModule_AuthenticationStateManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AuthenticationStateManager> authenticationStateManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.authenticationStateManagerProvider = authenticationStateManagerProvider;
  }

  @Override
  public IAuthenticationStateManager get() {
    // Only the container is resolved before the module call; the state manager Provider goes
    // through as is.
    return authenticationStateManager(localeScopeContainerProvider.get(), authenticationStateManagerProvider);
  }

  public static AppModule_AuthenticationStateManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AuthenticationStateManager> authenticationStateManagerProvider) {
    // Builds the factory from the two Providers without resolving either.
    return new AppModule_AuthenticationStateManagerFactory(localeScopeContainerProvider, authenticationStateManagerProvider);
  }

  public static IAuthenticationStateManager authenticationStateManager(
      LocaleScopeContainer localeScopeContainer,
      Provider<AuthenticationStateManager> authenticationStateManager) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so no null
    // IAuthenticationStateManager leaves this method.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authenticationStateManager(localeScopeContainer, authenticationStateManager));
  }
}
