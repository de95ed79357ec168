/*
 * Resolves the locale scope container and the Application from their Providers and passes both to
 * AppModule.INSTANCE.ixbeniaSdkBuilder. The builder it returns is checked for null before it is
 * handed out. The static ixbeniaSdkBuilder method does the module call, so get() adds only the
 * resolution of the two inputs.
 */
package com.eltatia.eltatia.di.module;

import android.app.Application;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a IxbeNiaSDK.Builder made from the Application. Each get() asks the module for a
 * builder again.
 */
public final class AppModule_IxbeniaSdkBuilderFactory implements Factory<IxbeNiaSDK.Builder> {
  /**
   * Resolved first on each get(), as the first argument.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Resolved on every get() and passed to the module as a ready value rather than a Provider.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_IxbeniaSdkBuilderFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<Application> applicationProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IxbeNiaSDK.Builder get() {
    // Unlike the manager factories, both inputs are resolved before the module call; the container
    // comes first, then the Application.
    return ixbeniaSdkBuilder(localeScopeContainerProvider.get(), applicationProvider.get());
  }

  public static AppModule_IxbeniaSdkBuilderFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_IxbeniaSdkBuilderFactory(localeScopeContainerProvider, applicationProvider);
  }

  public static IxbeNiaSDK.Builder ixbeniaSdkBuilder(LocaleScopeContainer localeScopeContainer,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null IxbeNiaSDK.Builder leaves here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.ixbeniaSdkBuilder(localeScopeContainer, application));
  }
}
