/*
 * Supplies the AppAuth AuthorizationService. get() takes the locale scope container, an Android
 * Context and an AppAuthConfiguration from their Providers and forwards them to
 * AppModule.INSTANCE.appAuthService. The factory holds only the three Providers. Whether one
 * service is shared or a fresh call happens each time depends on how the graph scopes this
 * factory, not on this class.
 */
package com.eltatia.eltatia.di.module;

import android.content.Context;

import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

public final class AppModule_AppAuthServiceFactory implements Factory<AuthorizationService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Yields an AppAuthConfiguration, the type AppModule_AppAuthConfigurationFactory supplies.
   */
  private final Provider<AppAuthConfiguration> appAuthConfigurationProvider;

  public AppModule_AppAuthServiceFactory(Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.contextProvider = contextProvider;
    this.appAuthConfigurationProvider = appAuthConfigurationProvider;
  }

  @Override
  public AuthorizationService get() {
    // Resolves in argument order: container, then context, then configuration; a Provider that
    // throws stops the later ones from being asked.
    return appAuthService(localeScopeContainerProvider.get(), contextProvider.get(), appAuthConfigurationProvider.get());
  }

  public static AppModule_AppAuthServiceFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
    return new AppModule_AppAuthServiceFactory(localeScopeContainerProvider, contextProvider, appAuthConfigurationProvider);
  }

  public static AuthorizationService appAuthService(LocaleScopeContainer localeScopeContainer,
      Context context, AppAuthConfiguration appAuthConfiguration) {
    // Null from the module becomes a NullPointerException, so dependents never receive a null
    // AuthorizationService from here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appAuthService(localeScopeContainer, context, appAuthConfiguration));
  }
}
