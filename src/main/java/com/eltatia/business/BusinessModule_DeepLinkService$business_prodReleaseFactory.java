/*
 * Supplies IDeepLinkService instances for dependency injection through BusinessModule.INSTANCE.
 * Each get() resolves the LocaleScopeContainer right away but passes the DeepLinkService provider
 * on as is, leaving construction of a DeepLinkService to the module method.
 */
package com.eltatia.business;

import com.eltatia.business.service.IDeepLinkService;
import com.eltatia.business.service.impl.DeepLinkService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_DeepLinkService$business_prodReleaseFactory implements Factory<IDeepLinkService> {
  /**
   * Asked for a container on every get(); nothing is cached here.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<DeepLinkService> deepLinkServiceProvider;

  public BusinessModule_DeepLinkService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<DeepLinkService> deepLinkServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.deepLinkServiceProvider = deepLinkServiceProvider;
  }

  @Override
  public IDeepLinkService get() {
    // Passing deepLinkServiceProvider rather than its value means this factory never builds a
    // DeepLinkService itself.
    return deepLinkService$business_prodRelease(localeScopeContainerProvider.get(), deepLinkServiceProvider);
  }

  public static BusinessModule_DeepLinkService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<DeepLinkService> deepLinkServiceProvider) {
    return new BusinessModule_DeepLinkService$business_prodReleaseFactory(localeScopeContainerProvider, deepLinkServiceProvider);
  }

  public static IDeepLinkService deepLinkService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<DeepLinkService> deepLinkServiceProvider) {
    // The module result is checked, and a null return surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.deepLinkService$business_prodRelease(localeScopeContainer, deepLinkServiceProvider));
  }
}
