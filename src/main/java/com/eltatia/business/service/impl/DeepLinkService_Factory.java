/*
 * Builds DeepLinkService objects that need only a URL service. get() resolves that service and
 * passes it to newInstance, which calls the DeepLinkService constructor.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.IUrlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkService_Factory implements Factory<DeepLinkService> {
  private final Provider<IUrlService> urlServiceProvider;

  public DeepLinkService_Factory(Provider<IUrlService> urlServiceProvider) {
    this.urlServiceProvider = urlServiceProvider;
  }

  @Override
  public DeepLinkService get() {
    // Each call makes a new DeepLinkService; whether the URL service is shared depends on its
    // provider.
    return newInstance(urlServiceProvider.get());
  }

  public static DeepLinkService_Factory create(Provider<IUrlService> urlServiceProvider) {
    return new DeepLinkService_Factory(urlServiceProvider);
  }

  public static DeepLinkService newInstance(IUrlService urlService) {
    return new DeepLinkService(urlService);
  }
}
