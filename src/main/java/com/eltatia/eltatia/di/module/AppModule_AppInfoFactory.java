/*
 * Exposes an IAppVersionManager by calling AppModule.INSTANCE.appInfo with the resolved locale
 * scope container and a Provider of the concrete AppVersionManager. The Provider is passed on
 * untouched, so this factory never builds an AppVersionManager itself; any resolution happens
 * inside the module.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.version.AppVersionManager;
import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.IAppVersionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppInfoFactory implements Factory<IAppVersionManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Typed to the concrete class while get() returns the interface IAppVersionManager.
   */
  private final Provider<AppVersionManager> appVersionManagerProvider;

  public AppModule_AppInfoFactory(Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AppVersionManager> appVersionManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
  }

  @Override
  public IAppVersionManager get() {
    // Only the container is resolved; appVersionManagerProvider is forwarded as is.
    return appInfo(localeScopeContainerProvider.get(), appVersionManagerProvider);
  }

  public static AppModule_AppInfoFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AppVersionManager> appVersionManagerProvider) {
    return new AppModule_AppInfoFactory(localeScopeContainerProvider, appVersionManagerProvider);
  }

  public static IAppVersionManager appInfo(LocaleScopeContainer localeScopeContainer,
      Provider<AppVersionManager> appVersionManager) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appInfo(localeScopeContainer, appVersionManager));
  }
}
