/*
 * Produces IAppVersionService objects for dependency injection by calling BusinessModule.INSTANCE.
 * A get() call resolves the LocaleScopeContainer first, then passes it with the still-unresolved
 * AppVersionService provider to the module, which controls whether an AppVersionService is ever
 * constructed.
 */
package com.eltatia.business;

import com.eltatia.business.service.IAppVersionService;
import com.eltatia.business.service.impl.AppVersionService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_AppVersionService$business_prodReleaseFactory implements Factory<IAppVersionService> {
  /**
   * Each get() pulls the container from this provider again instead of keeping one.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<AppVersionService> appVersionServiceProvider;

  public BusinessModule_AppVersionService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AppVersionService> appVersionServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.appVersionServiceProvider = appVersionServiceProvider;
  }

  /**
   * Two steps run per call: the container provider is queried, then the static helper below
   * forwards both values to the module.
   */
  @Override
  public IAppVersionService get() {
    return appVersionService$business_prodRelease(localeScopeContainerProvider.get(), appVersionServiceProvider);
  }

  public static BusinessModule_AppVersionService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AppVersionService> appVersionServiceProvider) {
    return new BusinessModule_AppVersionService$business_prodReleaseFactory(localeScopeContainerProvider, appVersionServiceProvider);
  }

  public static IAppVersionService appVersionService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<AppVersionService> appVersionServiceProvider) {
    // checkNotNullFromProvides guards the module result and throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.appVersionService$business_prodRelease(localeScopeContainer, appVersionServiceProvider));
  }
}
