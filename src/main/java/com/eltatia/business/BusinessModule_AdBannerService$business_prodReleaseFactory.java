/*
 * Builds IAdService values for injection through
 * BusinessModule.INSTANCE.adBannerService$business_prodRelease. On each get() the locale container
 * is fetched from its provider, while the AdService provider goes to the module untouched, leaving
 * the module to choose if an AdService is created.
 */
package com.eltatia.business;

import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.impl.AdService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_AdBannerService$business_prodReleaseFactory implements Factory<IAdService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<AdService> adServiceProvider;

  public BusinessModule_AdBannerService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AdService> adServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.adServiceProvider = adServiceProvider;
  }

  @Override
  public IAdService get() {
    // Only the container is resolved here; adServiceProvider is forwarded as a Provider.
    return adBannerService$business_prodRelease(localeScopeContainerProvider.get(), adServiceProvider);
  }

  public static BusinessModule_AdBannerService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<AdService> adServiceProvider) {
    return new BusinessModule_AdBannerService$business_prodReleaseFactory(localeScopeContainerProvider, adServiceProvider);
  }

  public static IAdService adBannerService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<AdService> adServiceProvider) {
    // A null from the module method is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.adBannerService$business_prodRelease(localeScopeContainer, adServiceProvider));
  }
}
