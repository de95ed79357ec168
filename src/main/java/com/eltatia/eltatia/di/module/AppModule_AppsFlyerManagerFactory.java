/*
 * Binds IAppsFlyerManager for injection. Each get() resolves the locale scope container and hands
 * it, together with an unresolved Provider of AppsFlyerManager, to
 * AppModule.INSTANCE.appsFlyerManager. The class holds only these two Providers and repeats the
 * module call every time.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.appsFlyer.AppsFlyerManager;
import com.eltatia.eltatia.manager.appsFlyer.IAppsFlyerManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppsFlyerManagerFactory implements Factory<IAppsFlyerManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Passed to the module as a Provider, so get() itself does not construct an AppsFlyerManager.
   */
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  public AppModule_AppsFlyerManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  @Override
  public IAppsFlyerManager get() {
    // Resolves only the container before the module call.
    return appsFlyerManager(localeScopeContainerProvider.get(), appsFlyerManagerProvider);
  }

  public static AppModule_AppsFlyerManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new AppModule_AppsFlyerManagerFactory(localeScopeContainerProvider, appsFlyerManagerProvider);
  }

  public static IAppsFlyerManager appsFlyerManager(LocaleScopeContainer localeScopeContainer,
      Provider<AppsFlyerManager> appsFlyerManager) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so this path never
    // supplies a null IAppsFlyerManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appsFlyerManager(localeScopeContainer, appsFlyerManager));
  }
}
