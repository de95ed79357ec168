/*
 * Supplies AdService objects that combine a remote promo-tool source with a deep-link service. The
 * constructor stores both providers, get() resolves them in that order, and newInstance performs
 * the actual construction so callers holding the two objects can skip the providers.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.IDeepLinkService;
import com.eltatia.remote.IRemotePromoToolProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdService_Factory implements Factory<AdService> {
  private final Provider<IRemotePromoToolProvider> remotePromoToolProvider;

  private final Provider<IDeepLinkService> deeplinkServiceProvider;

  public AdService_Factory(Provider<IRemotePromoToolProvider> remotePromoToolProvider,
      Provider<IDeepLinkService> deeplinkServiceProvider) {
    this.remotePromoToolProvider = remotePromoToolProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
  }

  @Override
  public AdService get() {
    // Every call constructs a new AdService; the deep-link service it receives is whatever its
    // provider returns at that moment.
    return newInstance(remotePromoToolProvider.get(), deeplinkServiceProvider.get());
  }

  public static AdService_Factory create(
      Provider<IRemotePromoToolProvider> remotePromoToolProvider,
      Provider<IDeepLinkService> deeplinkServiceProvider) {
    return new AdService_Factory(remotePromoToolProvider, deeplinkServiceProvider);
  }

  public static AdService newInstance(IRemotePromoToolProvider remotePromoToolProvider,
      IDeepLinkService deeplinkService) {
    // The argument order here must stay aligned with the AdService constructor's parameters.
    return new AdService(remotePromoToolProvider, deeplinkService);
  }
}
