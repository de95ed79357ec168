/*
 * Provides IUrlService. get() fetches a LocaleScopeContainer, then asks BusinessModule for the
 * service, passing the UrlService provider without resolving it. The factory caches nothing, so
 * every get() reaches the module.
 */
package com.eltatia.business;

import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.impl.UrlService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_UrlService$business_prodReleaseFactory implements Factory<IUrlService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Left unresolved here, so creating a UrlService is entirely up to the module.
   */
  private final Provider<UrlService> urlServiceProvider;

  public BusinessModule_UrlService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<UrlService> urlServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.urlServiceProvider = urlServiceProvider;
  }

  @Override
  public IUrlService get() {
    // The container is fetched before the module call, so a failure in its provider stops the
    // request before the module is reached.
    return urlService$business_prodRelease(localeScopeContainerProvider.get(), urlServiceProvider);
  }

  public static BusinessModule_UrlService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<UrlService> urlServiceProvider) {
    return new BusinessModule_UrlService$business_prodReleaseFactory(localeScopeContainerProvider, urlServiceProvider);
  }

  public static IUrlService urlService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<UrlService> urlServiceProvider) {
    // A null module result surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.urlService$business_prodRelease(localeScopeContainer, urlServiceProvider));
  }
}
