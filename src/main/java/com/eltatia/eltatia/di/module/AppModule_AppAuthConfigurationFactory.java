/*
 * Supplies the AppAuth AppAuthConfiguration by resolving the locale scope container on each get()
 * and passing it to AppModule.INSTANCE.appAuthConfiguration; this class keeps no result between
 * calls.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

public final class AppModule_AppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  public AppModule_AppAuthConfigurationFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
  }

  @Override
  public AppAuthConfiguration get() {
    return appAuthConfiguration(localeScopeContainerProvider.get());
  }

  public static AppModule_AppAuthConfigurationFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider) {
    return new AppModule_AppAuthConfigurationFactory(localeScopeContainerProvider);
  }

  public static AppAuthConfiguration appAuthConfiguration(
      LocaleScopeContainer localeScopeContainer) {
    // A null from the module is turned into a NullPointerException here instead of being handed to
    // anything that injects the configuration.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appAuthConfiguration(localeScopeContainer));
  }
}
